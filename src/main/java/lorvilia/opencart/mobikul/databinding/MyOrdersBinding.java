/*
 * Gives typed access to the orders screen's views: error text, order list, progress bar and
 * toolbar. It accepts an OrderModel under variable id 8 but only stores it; no dirty bit is set,
 * and executeBindings just takes and clears the flag word, so the views are driven from outside.
 * invalidateAll, called by the constructor, sets the single flag bit 0x2 and requests a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class MyOrdersBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are located by id; the root (slot 0) and its inner LinearLayout (slot 1)
        // are reached by binding tag, so only those two get setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.arrow_tech.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.arrow_tech.android.R.id.error_tv, 3);
        sViewsWithIds.put(com.arrow_tech.android.R.id.myorder_recylcerview, 4);
        sViewsWithIds.put(com.arrow_tech.android.R.id.progress_bar, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView orderList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.view.View toolbar;
    // variables
    @Nullable
    private lorvilia.opencart.mobikul.model.OrderModel mOrderModel;

    public MyOrdersBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observed slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.errorText = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.toolbar = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in use; bit 0x1 is never set by this binding.
                mDirtyFlags = 0x2L;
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
        // Id 8 routes to setOrderModel; any other id returns false.
        if (8 == variableId) {
            setOrderModel((lorvilia.opencart.mobikul.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, so setting it never
     * starts a pass.
     */
    public void setOrderModel(@Nullable lorvilia.opencart.mobikul.model.OrderModel OrderModel) {
        this.mOrderModel = OrderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
