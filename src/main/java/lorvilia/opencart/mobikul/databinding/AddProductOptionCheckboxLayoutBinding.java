/*
 * Holds direct references to the thirteen views of one option row, so a caller can fill and read
 * them without id lookups. Construction finds the views by their binding tags, clears those tags,
 * stores itself on the root and schedules one binding pass. That pass only clears the dirty flag,
 * because the row has no bound variables. Callers build the row through inflate, which runs bind's
 * tag check; the caller then sets the spinners and inputs itself.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arrow_tech.android.R;

/**
 * Binds one add_product_option_checkbox_layout row: a select, radio or checkbox option with one value and its
 * quantity, stock, price, points and weight.
 */
public class AddProductOptionCheckboxLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView optionId;
    public final android.widget.TextView title;
    public final android.widget.Spinner requiredSpinner;
    public final android.widget.Spinner optionSpinner;
    public final android.widget.EditText qty;
    public final android.widget.Spinner substockSpinner;
    public final android.widget.Spinner priceSpinner;
    public final android.widget.EditText priceInput;
    public final android.widget.Spinner pointSpinner;
    public final android.widget.EditText pointsInput;
    public final android.widget.Spinner weightSpinner;
    public final android.widget.EditText weightInput;
    /**
     * All bits are set until the first pass runs, so hasPendingBindings is true right after
     * construction; executeBindings sets the field to 0.
     */
    private long mDirtyFlags = -1L;

    public AddProductOptionCheckboxLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns a 13-slot array in which slot N is the view tagged binding_N in the layout, and
        // slot 0 is the root. The casts below follow those tag numbers, so a layout change that
        // renumbers the tags must change them too.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, null, null);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is found; the root's tag is then replaced by
        // setRootTag.
        this.root.setTag(null);
        this.optionId = (android.widget.TextView) bindings[1];
        this.optionId.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.requiredSpinner = (android.widget.Spinner) bindings[3];
        this.requiredSpinner.setTag(null);
        this.optionSpinner = (android.widget.Spinner) bindings[4];
        this.optionSpinner.setTag(null);
        this.qty = (android.widget.EditText) bindings[5];
        this.qty.setTag(null);
        this.substockSpinner = (android.widget.Spinner) bindings[6];
        this.substockSpinner.setTag(null);
        this.priceSpinner = (android.widget.Spinner) bindings[7];
        this.priceSpinner.setTag(null);
        this.priceInput = (android.widget.EditText) bindings[8];
        this.priceInput.setTag(null);
        this.pointSpinner = (android.widget.Spinner) bindings[9];
        this.pointSpinner.setTag(null);
        this.pointsInput = (android.widget.EditText) bindings[10];
        this.pointsInput.setTag(null);
        this.weightSpinner = (android.widget.Spinner) bindings[11];
        this.weightSpinner.setTag(null);
        this.weightInput = (android.widget.EditText) bindings[12];
        this.weightInput.setTag(null);
        // Stores this binding on the root, so a later lookup of the root view returns this binding
        // instead of making a new one.
        setRootTag(root);
        invalidateAll();
    }

    public static AddProductOptionCheckboxLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the row comes back detached; the root's
        // layout_ attributes are not applied until the caller adds the row to a container.
        return bind(inflater.inflate(R.layout.add_product_option_checkbox_layout, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static AddProductOptionCheckboxLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's root tag, for example an
        // add_product_text_option row, so the constructor's casts never meet a view from another
        // layout.
        if (!"layout/add_product_option_checkbox_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddProductOptionCheckboxLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it and requesting a rebind schedules exactly one
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
