/*
 * Holds typed references to the featured-products screen's error text and product list, found once
 * from the inflated root. mapBindings fills a three-slot array, with the root at slot 0 and the
 * two id-mapped views at 1 and 2, and the constructor casts each slot to its field. No variables
 * are bound, so a rebind updates no views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

public class FeaturedProductsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.featured_product, 2);
    }
    // views
    public final TextView errorTextView;
    public final RecyclerView featuredProductsList;
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so a pending rebind is reported from construction; invalidateAll narrows
     * it to bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FeaturedProductsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.errorTextView = (TextView) bindings[1];
        this.featuredProductsList = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the whole rebind, ending the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
