/*
 * Binds a category list screen: the constructor maps twelve view slots, and a single
 * CategoryListHandler variable receives taps on the floating action button. setCategoryHandler
 * stores the handler and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings installs
 * the button's listener only when bit 0x2 is set. That listener reports source id 1 into
 * _internalCallbackOnClick, which reads the current handler at click time and passes it the tapped
 * view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.CategoryListHandler;

public class ListCategoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine views are found by id and fill slots 3 to 11; slots 0 to 2 (the root, the app bar
        // and fab) come from tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.listCategoryContainer, 4);
        sViewsWithIds.put(R.id.notificationLayout, 5);
        sViewsWithIds.put(R.id.notificationMessage, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.sort_by_button_layout, 8);
        sViewsWithIds.put(R.id.sort, 9);
        sViewsWithIds.put(R.id.view_list, 10);
        sViewsWithIds.put(R.id.listcategoryRequestBar, 11);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.view.View divider;
    public final android.widget.RelativeLayout listCategoryContainer;
    /**
     * Filled from the view with id listcategoryRequestBar in slot 11.
     */
    public final android.widget.ProgressBar requestProgressBar;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout notificationLayout;
    public final android.widget.TextView notificationMessage;
    public final android.widget.Button sortButton;
    public final android.widget.LinearLayout sortByButtonLayout;
    public final android.view.View toolbar;
    public final android.support.v7.widget.RecyclerView viewList;
    // variables
    @Nullable
    private CategoryListHandler mCategoryHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    private long mDirtyFlags = -1L;

    public ListCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        // The view with id line2 in slot 7; none of the views found by id has its tag reset.
        this.divider = (android.view.View) bindings[7];
        this.listCategoryContainer = (android.widget.RelativeLayout) bindings[4];
        this.requestProgressBar = (android.widget.ProgressBar) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationLayout = (android.widget.LinearLayout) bindings[5];
        this.notificationMessage = (android.widget.TextView) bindings[6];
        this.sortButton = (android.widget.Button) bindings[9];
        this.sortByButtonLayout = (android.widget.LinearLayout) bindings[8];
        this.toolbar = (android.view.View) bindings[3];
        this.viewList = (android.support.v7.widget.RecyclerView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0x2 marks a full invalidation, and it is the only bit that makes
                // executeBindings install the listener.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false and changes nothing.
        if (18 == variableId) {
            setCategoryHandler((CategoryListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryHandler(@Nullable CategoryListHandler CategoryHandler) {
        this.mCategoryHandler = CategoryHandler;
        synchronized(this) {
            // Bit 0x1 causes no view update, because the listener looks up mCategoryHandler on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public CategoryListHandler getCategoryHandler() {
        return mCategoryHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryListHandler categoryHandler = mCategoryHandler;
        // Runs on the first pass after construction and after any later invalidateAll; setting a
        // handler alone does not reinstall the listener, and it does not need to.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fab.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    // Listener for categoryHandler.onClickSortByViewMore()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryHandler.onClickSortByViewMore()
        CategoryListHandler categoryHandler = mCategoryHandler;
        // categoryHandler != null
        boolean categoryHandlerJavaLangObjectNull = false;
        // categoryHandler
        categoryHandlerJavaLangObjectNull = (categoryHandler) != (null);
        // Taps that arrive before a handler is set are ignored.
        if (categoryHandlerJavaLangObjectNull) {


            // Passes the tapped view, which is fab, since it is the only view given this listener.
            categoryHandler.onClickSortByViewMore(callbackArg_0);
        }
    }
}
