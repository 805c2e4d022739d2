/*
 * Binds the login form to a LoginModel in both directions. setLoginModel observes the model
 * through slot 0 and marks it dirty, and executeBindings then writes the model's username and
 * password into the two edit texts, choosing which ones by dirty bits. On a full rebind it also
 * attaches text watchers, and each watcher copies the edited text back through setUsername or
 * setPassword. Property notifications from the model come back through onFieldChange as per-field
 * dirty bits, while setViewModel only stores its value.
 */
package lorvilia.opencart.mobikul.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorvilia.opencart.mobikul.BR;

public class LoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are located by id; executeBindings never touches these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.arrow_tech.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.arrow_tech.android.R.id.userlayout11, 5);
        sViewsWithIds.put(com.arrow_tech.android.R.id.passLayout11, 6);
        sViewsWithIds.put(com.arrow_tech.android.R.id.forgot_password, 7);
        sViewsWithIds.put(com.arrow_tech.android.R.id.login, 8);
        sViewsWithIds.put(com.arrow_tech.android.R.id.register, 9);
        sViewsWithIds.put(com.arrow_tech.android.R.id.login_through_fp, 10);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.design.widget.TextInputEditText password;
    @NonNull
    public final android.support.design.widget.TextInputEditText username;
    @NonNull
    public final android.widget.TextView forgotPassword;
    @NonNull
    public final android.support.design.button.MaterialButton loginButton;
    @NonNull
    public final android.widget.ImageView loginThroughFp;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.support.design.widget.TextInputLayout passLayout;
    @NonNull
    public final android.widget.TextView register;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.support.design.widget.TextInputLayout userLayout;
    // variables
    @Nullable
    private lorvilia.opencart.mobikul.category.LoginViewModel mViewModel;
    /**
     * Observed through slot 0 after setLoginModel. Both watchers and executeBindings read it fresh
     * each time, so with a null model edits go nowhere and a rebind passes null text to the
     * fields.
     */
    @Nullable
    private lorvilia.opencart.mobikul.model.LoginModel mLoginModel;

    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener passwordTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each edit of the password field: copies the field's current text into
        // loginModel.setPassword, and skips the copy when no model is set.
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            //         is loginModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            lorvilia.opencart.mobikul.model.LoginModel loginModel = mLoginModel;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                loginModel.setPassword(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener usernameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Username counterpart of the password listener: pushes the field's text into setUsername
        // when a model is set.
        @Override
        public void onChange() {
            // Inverse of loginModel.username
            //         is loginModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // loginModel
            lorvilia.opencart.mobikul.model.LoginModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {
                loginModel.setUsername(callbackArg_0);
            }
        }
    };

    /**
     * The 1 passed to super matches the single observed slot (0, the login model) that
     * onFieldChange handles. mapBindings reads 11 slots, and only the views reached by binding tag
     * (slots 0 to 3) have their tags cleared.
     */
    public LoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.password = (android.support.design.widget.TextInputEditText) bindings[3];
        this.password.setTag(null);
        this.username = (android.support.design.widget.TextInputEditText) bindings[2];
        this.username.setTag(null);
        this.forgotPassword = (android.widget.TextView) bindings[7];
        this.loginButton = (android.support.design.button.MaterialButton) bindings[8];
        this.loginThroughFp = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passLayout = (android.support.design.widget.TextInputLayout) bindings[6];
        this.register = (android.widget.TextView) bindings[9];
        this.toolbar = (android.view.View) bindings[4];
        this.userLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        setRootTag(root);
        // The only bit left set is 0x10, so the first pass sets both texts and attaches both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 goes to the view model and 8 to the login model; any other id returns
        // false.
        if (17 == variableId) {
            setViewModel((lorvilia.opencart.mobikul.category.LoginViewModel) variable);
        }
        else if (8 == variableId) {
            setLoginModel((lorvilia.opencart.mobikul.model.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only; no dirty bit is set and executeBindings does not read it.
     */
    public void setViewModel(@Nullable lorvilia.opencart.mobikul.category.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setLoginModel(@Nullable lorvilia.opencart.mobikul.model.LoginModel LoginModel) {
        // Moves slot 0's observation to the new model before storing it, so notifications from the
        // previous model stop marking this binding dirty.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x1 is in both the 0x15 and 0x19 masks, so both fields are rewritten from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel((lorvilia.opencart.mobikul.model.LoginModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model notification to a bit: BR._all sets 0x1 (rewrite both fields), BR.username sets
     * 0x4 and BR.password sets 0x8; any other property returns false and schedules nothing.
     */
    private boolean onChangeLoginModel(lorvilia.opencart.mobikul.model.LoginModel LoginModel, int fieldId) {
        // whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // username changed
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // password changed
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0x1d is any of 0x1, 0x4, 0x8 or 0x10; 0x19 (0x1, 0x8, 0x10) drives the password text
     * and 0x15 (0x1, 0x4, 0x10) the username text. Example: a BR.username notice sets 0x4, so 0x4
     * & 0x15 ≠ 0 rewrites the username, while 0x4 & 0x19 = 0 leaves the password untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelUsername = null;
        java.lang.String loginModelPassword = null;
        // localize variables for thread safety
        // loginModel
        lorvilia.opencart.mobikul.model.LoginModel loginModel = mLoginModel;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null model the value stays null, and null is what gets bound to the
                // field.
                if (loginModel != null) {
                    // read loginModel.password
                    loginModelPassword = loginModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (loginModel != null) {
                    // read loginModel.username
                    loginModelUsername = loginModel.getUsername();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginModelPassword);
        }
        // Watchers are attached only on a full rebind. The three nulls leave the before-, on- and
        // after-change callbacks unset, so the only listener is the one that writes back to the
        // model.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, null, null, null, usernameTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, loginModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 2 (0x4L): loginModel.username
        flag 3 (0x8L): loginModel.password
        flag 4 (0x10L): null
    flag mapping end*/
}
