/*
 * Connects the category listing screen to a CategoryListHandler. The shop-by text, sort-by text
 * and view-switcher button forward taps to the handler's matching methods. The static inflate and
 * bind methods build the binding from the category layout, and bind rejects any root view whose
 * tag does not name that layout. setPresenter only records the handler and marks bit 0x1.
 * executeBindings attaches the three listeners only when the full-invalidate bit 0x2 is set. The
 * handler is read at tap time, and taps are ignored while it is null.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.CategoryListHandler;

public class CategoryActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 19 are views located by id. Slots 0 to 4 are the root and the four views that
        // carry binding tags: the app bar, the shop-by text, the sort-by text and the
        // view-switcher button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.listCategoryContainer, 6);
        sViewsWithIds.put(R.id.notificationLayout, 7);
        sViewsWithIds.put(R.id.notificationMessage, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.funtionBar, 10);
        sViewsWithIds.put(R.id.shop_by_button_layout, 11);
        sViewsWithIds.put(R.id.sort_by_button_layout, 12);
        sViewsWithIds.put(R.id.view_switcher_button_layout, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.subCategoryRecyclerView, 16);
        sViewsWithIds.put(R.id.error_tv, 17);
        sViewsWithIds.put(R.id.my_recycler_view, 18);
        sViewsWithIds.put(R.id.listcategoryRequestBar, 19);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView shopByText;
    @NonNull
    public final LinearLayout functionBar;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout listCategoryContainer;
    @NonNull
    public final ProgressBar requestProgress;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final LinearLayout notificationLayout;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final LinearLayout shopByLayout;
    @NonNull
    public final TextView sortByText;
    @NonNull
    public final LinearLayout sortByLayout;
    @NonNull
    public final RecyclerView subCategoryRecyclerView;
    @NonNull
    public final View toolbar;
    @NonNull
    public final View shopByDivider;
    @NonNull
    public final View sortByDivider;
    @NonNull
    public final ImageButton viewSwitcherButton;
    @NonNull
    public final LinearLayout viewSwitcherLayout;
    // variables
    @Nullable
    private CategoryListHandler mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * All bits start set, but invalidateAll at the end of the constructor replaces them with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CategoryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has twenty slots, indices 0 to 19. A slot whose view does not have the cast
        // type throws ClassCastException while the binding is being built.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        // The tag that located this view is cleared once the view is resolved. Views from
        // sViewsWithIds, such as errorText, are skipped here.
        this.appBar.setTag(null);
        this.errorText = (TextView) bindings[17];
        this.shopByText = (TextView) bindings[2];
        this.shopByText.setTag(null);
        this.functionBar = (LinearLayout) bindings[10];
        this.line = (View) bindings[9];
        this.listCategoryContainer = (RelativeLayout) bindings[6];
        this.requestProgress = (ProgressBar) bindings[19];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myRecyclerView = (RecyclerView) bindings[18];
        this.notificationLayout = (LinearLayout) bindings[7];
        this.notificationText = (TextView) bindings[8];
        this.shopByLayout = (LinearLayout) bindings[11];
        this.sortByText = (TextView) bindings[3];
        this.sortByText.setTag(null);
        this.sortByLayout = (LinearLayout) bindings[12];
        this.subCategoryRecyclerView = (RecyclerView) bindings[16];
        this.toolbar = (View) bindings[5];
        this.shopByDivider = (View) bindings[14];
        this.sortByDivider = (View) bindings[15];
        this.viewSwitcherButton = (ImageButton) bindings[4];
        this.viewSwitcherButton.setTag(null);
        this.viewSwitcherLayout = (LinearLayout) bindings[13];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the dirty bits with 0x2, so the next pass reattaches all three listeners.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((CategoryListHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x1 and notifies observers of property 18. Null is accepted
     * and makes all three taps no-ops.
     */
    public void setPresenter(@Nullable CategoryListHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local, so the null check and the call see the same
        // handler even if setPresenter runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CategoryListHandler presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickShopBy(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CategoryListHandler presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickViewSwitcher(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CategoryListHandler presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickSortBy(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under one lock, so a setter that runs during the update
        // schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        CategoryListHandler presenter = mPresenter;

        // For example, setPresenter alone leaves dirtyFlags at 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not touched. They already route to whatever handler is current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.shopByText.setOnClickListener(mCallback1);
            this.sortByText.setOnClickListener(mCallback2);
            this.viewSwitcherButton.setOnClickListener(mCallback3);
        }
    }
    /**
     * Uses the default binding component returned by DataBindingUtil.
     */
    public static @NonNull CategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot set to false, so the caller must add the returned
     * root view to a hierarchy. The inflated root is then checked in bind.
     */
    public static @NonNull CategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category, null, false), bindingComponent);
    }
    /**
     * Builds a binding over an existing view, but only if that view is the root of the category
     * layout.
     */
    public static @NonNull CategoryActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException. For example, a root with no tag gives the message "view tag isn't
        // correct on view:null".
        if (!"layout/activity_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
