/*
 * Shows a sub-category grid cell, its image and name taken from a Category, and passes a tap on it
 * to a GridCategoryNavigator. setCategory sets dirty bit 0x1 and requests a rebind;
 * executeBindings then writes the name and loads the thumbnail through ImageBinding. Bit 0x2, set
 * only by invalidateAll, attaches the click listener to the inner relative layout. The navigator
 * is read when the cell is tapped and not during rebinds.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.binding.ImageBinding;
import lorvilia.opencart.mobikul.category.GridCategoryNavigator;
import lorvilia.opencart.mobikul.search.home.Category;

/**
 * One cell of the sub-category grid: the category's image and name. A tap on the cell opens the
 * category through the navigator.
 */
public class SubCategoryGridBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    // views
    public final RelativeLayout rlParent;
    public final ImageView subCategoryImage;
    public final LinearLayout subcategoryLayout;
    public final TextView subcategoryTxt;
    // variables
    private Category mCategory;
    private GridCategoryNavigator mNavigator;
    // listeners
    private final View.OnClickListener mCallback1;

    public SubCategoryGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root is slot 0 and is not kept in a field, then the relative layout,
        // image, text layout and name follow in slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((View) bindings[0]).setTag(null);
        this.rlParent = (RelativeLayout) bindings[1];
        this.rlParent.setTag(null);
        this.subCategoryImage = (ImageView) bindings[2];
        this.subCategoryImage.setTag(null);
        this.subcategoryLayout = (LinearLayout) bindings[3];
        this.subcategoryLayout.setTag(null);
        this.subcategoryTxt = (TextView) bindings[4];
        this.subcategoryTxt.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static SubCategoryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil maps the sub_category_grid layout to this class and builds it through
        // the constructor.
        return DataBindingUtil.inflate(inflater, R.layout.sub_category_grid, root, attachToRoot);
    }

    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Category getCategory() {
        return mCategory;
    }

    public void setNavigator(GridCategoryNavigator navigator) {
        // No dirty bit or rebind: the click path reads the navigator when a tap arrives.
        this.mNavigator = navigator;
    }

    public GridCategoryNavigator getNavigator() {
        return mNavigator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so category and navigator are supplied through their
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x3.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, so the first pass writes the text and image, null before
            // setCategory, and attaches the listener.
            mDirtyFlags = 0x3L;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setCategory during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.subcategoryTxt, category != null ? category.getName() : null);
            // Name and image update together on bit 0x1. With a null category both are passed
            // null, so a reused cell does not keep the previous category's content.
            ImageBinding.loadImage(this.subCategoryImage, category != null ? category.getThumb() : null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener goes on the inner relative layout, not the root, so only taps inside
            // that layout reach the navigator.
            this.rlParent.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GridCategoryNavigator navigator = mNavigator;
        // Only the navigator is checked; mCategory is passed as it is and is null if no category
        // has been set.
        if (navigator != null) {
            navigator.onClickCategory(callbackArg_0, mCategory);
        }
    }
}
