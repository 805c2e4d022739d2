/*
 * Binds the wish list screen's layout, which declares no variables, so the binding only hands out
 * its views. The constructor asks mapBindings for eight slots and uses sViewsWithIds to place the
 * views found by id. It stores each view in its field and clears the tags of the two views found
 * by binding tag. invalidateAll sets the single dirty bit and the first executeBindings clears it,
 * after which hasPendingBindings reports false.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

/**
 * Binds the wish list screen (activity_my_wishlist) to its views.
 */
public class WishlistBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot in the array mapBindings returns; the views tagged binding_N take the slots before them.
        sViewsWithIds = new SparseIntArray();
        // For example, the progress bar takes slot 2, after the root at 0 and the toolbar at 1.
        sViewsWithIds.put(R.id.mywishlistprogress, 2);
        sViewsWithIds.put(R.id.wishlistScrollView, 3);
        sViewsWithIds.put(R.id.mywishlistContainer, 4);
        sViewsWithIds.put(R.id.wishlistRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyWishlistLayout, 6);
        sViewsWithIds.put(R.id.emptyWishlistText, 7);
    }

    // views
    public final android.view.View toolbarLayout;
    public final android.widget.ProgressBar mywishlistprogress;
    public final android.view.View wishlistScrollView;
    public final android.widget.LinearLayout mywishlistContainer;
    public final android.support.v7.widget.RecyclerView wishlistRecyclerView;
    public final android.widget.LinearLayout emptyWishlistLayout;
    public final android.widget.TextView emptyWishlistText;
    private final android.widget.LinearLayout rootView;

    /** The views hold no bound values, so only the first pass is pending. */
    private long mDirtyFlags = -1;

    public WishlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, one view reached by tag, and the six ids of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarLayout = (android.view.View) bindings[1];
        this.toolbarLayout.setTag(null);
        // Views reached by id keep their tags; only the root and the toolbar, reached by binding
        // tag, had theirs cleared.
        this.mywishlistprogress = (android.widget.ProgressBar) bindings[2];
        this.wishlistScrollView = (android.view.View) bindings[3];
        this.mywishlistContainer = (android.widget.LinearLayout) bindings[4];
        this.wishlistRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.emptyWishlistLayout = (android.widget.LinearLayout) bindings[6];
        this.emptyWishlistText = (android.widget.TextView) bindings[7];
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
        // There is nothing to push to the views; clearing the bit just ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
