/*
 * Keeps references to the five views of one text-option row: its root, id, title, required spinner
 * and value field. The constructor finds them by tag and schedules one pass, which only clears the
 * dirty flag. All values are therefore set and read by the caller through these fields.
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
 * Binds one add_product_text_option row: a text option with its required choice and value.
 */
public class AddProductTextOptionBinding extends ViewDataBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView optionId;
    public final android.widget.TextView title;
    public final android.widget.Spinner requiredSpinner;
    public final android.widget.EditText textValue;
    private long mDirtyFlags = -1L;

    public AddProductTextOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, one per view tagged binding_0 to binding_4; the casts below depend on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.optionId = (android.widget.TextView) bindings[1];
        this.optionId.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.requiredSpinner = (android.widget.Spinner) bindings[3];
        this.requiredSpinner.setTag(null);
        this.textValue = (android.widget.EditText) bindings[4];
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AddProductTextOptionBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false: the row comes back detached, for the caller to add.
        return bind(inflater.inflate(R.layout.add_product_text_option, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static AddProductTextOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here with a
        // RuntimeException, rather than with a ClassCastException later in the constructor.
        if (!"layout/add_product_text_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddProductTextOptionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once, and true again after each
            // invalidateAll.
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
