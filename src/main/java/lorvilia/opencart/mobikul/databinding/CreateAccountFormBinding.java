/*
 * Hands the sign-up presenter direct references to every input on the form, from gender and name
 * through address, password and newsletter choices to the privacy check and the register button.
 * The root and the toolbar are found by binding tag; the other twenty-five views are found by the
 * ids in sViewsWithIds. Nothing is written into the views here, because the scheduled pass only
 * clears the dirty flag. All text, selections and spinner contents are set and read by other code
 * through these fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

/**
 * Binds the sign-up form (create_account_form) to its fields; CreateAccountPresenter reads and
 * checks them.
 */
public class CreateAccountFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so the id-to-slot table is built once for the class and shared by every form
     * instance.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot in the array mapBindings returns; the views tagged binding_N take the slots before them.
        sViewsWithIds = new SparseIntArray();
        // The scroll view takes slot 2 because slots 0 and 1 are already held by the root and the
        // toolbar.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.gender_group, 3);
        sViewsWithIds.put(R.id.gender_male, 4);
        sViewsWithIds.put(R.id.first_name_field, 5);
        sViewsWithIds.put(R.id.last_name_field, 6);
        sViewsWithIds.put(R.id.email_field, 7);
        sViewsWithIds.put(R.id.telephone_field, 8);
        sViewsWithIds.put(R.id.fax_field, 9);
        sViewsWithIds.put(R.id.company_field, 10);
        sViewsWithIds.put(R.id.address1_field, 11);
        sViewsWithIds.put(R.id.address2_field, 12);
        sViewsWithIds.put(R.id.city_field, 13);
        sViewsWithIds.put(R.id.postcode_field, 14);
        sViewsWithIds.put(R.id.country_spinner, 15);
        sViewsWithIds.put(R.id.zone_spinner, 16);
        // The password wrapper, a TextInputLayout, and the field inside it get separate slots, so
        // both can be reached; the same holds for the confirm pair.
        sViewsWithIds.put(R.id.password_layout, 17);
        sViewsWithIds.put(R.id.password_field, 18);
        sViewsWithIds.put(R.id.confirm_password_layout, 19);
        sViewsWithIds.put(R.id.confirm_password_field, 20);
        sViewsWithIds.put(R.id.newsletter_group, 21);
        sViewsWithIds.put(R.id.newsletter_yes, 22);
        // The newsletter choice has slots for a radio group with its yes button and also for a
        // checkbox and a field, each reachable separately.
        sViewsWithIds.put(R.id.newsletter_checkbox, 23);
        sViewsWithIds.put(R.id.newsletter_field, 24);
        sViewsWithIds.put(R.id.privacy_checkbox, 25);
        sViewsWithIds.put(R.id.register_button, 26);
    }

    // views
    public final android.view.View toolbarLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.RadioGroup genderGroup;
    public final android.widget.RadioButton genderMale;
    public final android.widget.EditText firstNameField;
    public final android.widget.EditText lastNameField;
    public final android.widget.EditText emailField;
    public final android.widget.EditText telephoneField;
    public final android.widget.EditText faxField;
    public final android.widget.EditText companyField;
    public final android.widget.EditText address1Field;
    public final android.widget.EditText address2Field;
    public final android.widget.EditText cityField;
    public final android.widget.EditText postcodeField;
    public final android.widget.Spinner countrySpinner;
    public final android.widget.Spinner zoneSpinner;
    public final android.support.design.widget.TextInputLayout passwordLayout;
    public final android.widget.EditText passwordField;
    public final android.support.design.widget.TextInputLayout confirmPasswordLayout;
    public final android.widget.EditText confirmPasswordField;
    public final android.widget.RadioGroup newsletterGroup;
    public final android.widget.RadioButton newsletterYes;
    public final android.widget.CheckBox newsletterCheckbox;
    public final android.widget.EditText newsletterField;
    public final android.widget.CheckBox privacyCheckbox;
    public final android.widget.Button registerButton;
    private final android.widget.LinearLayout rootView;

    /** The views hold no bound values, so only the first pass is pending. */
    private long mDirtyFlags = -1;

    public CreateAccountFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 slots, one more than the highest slot, 26; adding an id with a higher slot requires
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Only the two views found by tag have tags to clear; the views found by id keep theirs.
        this.rootView.setTag(null);
        this.toolbarLayout = (android.view.View) bindings[1];
        this.toolbarLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.genderGroup = (android.widget.RadioGroup) bindings[3];
        this.genderMale = (android.widget.RadioButton) bindings[4];
        this.firstNameField = (android.widget.EditText) bindings[5];
        this.lastNameField = (android.widget.EditText) bindings[6];
        this.emailField = (android.widget.EditText) bindings[7];
        this.telephoneField = (android.widget.EditText) bindings[8];
        this.faxField = (android.widget.EditText) bindings[9];
        this.companyField = (android.widget.EditText) bindings[10];
        this.address1Field = (android.widget.EditText) bindings[11];
        this.address2Field = (android.widget.EditText) bindings[12];
        this.cityField = (android.widget.EditText) bindings[13];
        this.postcodeField = (android.widget.EditText) bindings[14];
        // This class gives neither spinner an adapter, so the owner of the form must fill them
        // before a selection can be read.
        this.countrySpinner = (android.widget.Spinner) bindings[15];
        this.zoneSpinner = (android.widget.Spinner) bindings[16];
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[17];
        this.passwordField = (android.widget.EditText) bindings[18];
        this.confirmPasswordLayout = (android.support.design.widget.TextInputLayout) bindings[19];
        this.confirmPasswordField = (android.widget.EditText) bindings[20];
        this.newsletterGroup = (android.widget.RadioGroup) bindings[21];
        this.newsletterYes = (android.widget.RadioButton) bindings[22];
        this.newsletterCheckbox = (android.widget.CheckBox) bindings[23];
        this.newsletterField = (android.widget.EditText) bindings[24];
        this.privacyCheckbox = (android.widget.CheckBox) bindings[25];
        // This class attaches no click listener to registerButton or to any other view; any
        // handling has to be set on these fields from outside.
        this.registerButton = (android.widget.Button) bindings[26];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole form; it requests a pass that does nothing beyond clearing
            // the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass, then false until the next
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The form has no bound variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
