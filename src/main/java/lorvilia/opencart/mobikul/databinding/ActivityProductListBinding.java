/*
 * Holds the views of the seller product list screen for code that fills them directly.
 * sViewsWithIds tells mapBindings which slot each view found by id goes in, and slot 0 is the root
 * LinearLayout. Nothing is bound, so the dirty flags only track whether a pass is pending.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

/**
 * Binds the seller's product list screen: its toolbar, the list, the progress bar shown while a
 * further page loads, and the text shown when there is nothing to list. It has no variables.
 */
public class ActivityProductListBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array: toolbar 1, product_list 2,
        // listcategoryRequestBar 3 and error_tv 4; the fields below read those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.product_list, 2);
        sViewsWithIds.put(R.id.listcategoryRequestBar, 3);
        sViewsWithIds.put(R.id.error_tv, 4);
    }
    // views
    public final android.view.View toolbar;
    public final android.support.v7.widget.RecyclerView productList;
    public final android.view.View listcategoryRequestBar;
    public final android.widget.TextView errorTv;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityProductListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root plus the four ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (android.view.View) bindings[1];
        this.productList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.listcategoryRequestBar = (android.view.View) bindings[3];
        this.errorTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view with a tag to clear; the others are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
