/*
 * Wraps one option_title row and exposes its LinearLayout container and its title TextView.
 * inflate always inflates the row without attaching it, then adds it to parent by hand when asked.
 * bind checks the root tag before the constructor maps the two tagged slots. Nothing is bound to
 * data, so the dirty flag only records the initial scheduled pass.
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
 * Binds one option_title row: the title of an option the product has.
 */
public class OptionTitleBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView title;
    private long mDirtyFlags = -1L;

    public OptionTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OptionTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds the root's layout params for that parent type while
        // still leaving the row detached.
        View view = inflater.inflate(R.layout.option_title, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(view);
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OptionTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check runs before the constructor. A wrong view therefore fails with a message
        // naming its tag rather than with a cast error.
        if (!"layout/option_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionTitleBinding(bindingComponent, view);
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
