/*
 * Holds typed references to the option_dialog views: a title TextView, an EditText and a
 * RecyclerView. inflate creates the view tree with no parent and the default binding component.
 * bind checks the root tag, and the constructor maps the four tagged slots into fields. No data is
 * bound, so the dirty flag only tracks the first scheduled pass.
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
 * Binds the option_dialog picker: its title, search text and result list.
 */
public class OptionDialogBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.EditText addOption;
    public final android.support.v7.widget.RecyclerView optionRecyclerview;
    private long mDirtyFlags = -1L;

    public OptionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots. Slot 0 is the root LinearLayout, which is kept in no field and
        // only has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.addOption = (android.widget.EditText) bindings[2];
        this.addOption.setTag(null);
        this.optionRecyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.optionRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OptionDialogBinding inflate(LayoutInflater inflater) {
        // The view is returned unattached, so whoever shows it has to place it in a window or
        // container.
        return bind(inflater.inflate(R.layout.option_dialog, null, false), DataBindingUtil.getDefaultComponent());
    }

    public static OptionDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag is rejected with a RuntimeException whose message
        // includes the tag it did have.
        if (!"layout/option_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionDialogBinding(bindingComponent, view);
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
