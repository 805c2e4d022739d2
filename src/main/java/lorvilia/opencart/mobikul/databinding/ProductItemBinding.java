/*
 * Connects a product thumbnail to a ProductPicture. The picture's image URL and placeholder are
 * passed to ImageBinding.loadImage, and a tap on the thumbnail calls the presenter's
 * onClickProduct with the bound picture. Only two views are bound: the root ConstraintLayout and
 * the thumbnail. Dirty bits 0x1, 0x2 and 0x4 track the presenter, the item and a full invalidate.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.data.ProductPicture;
import lorvilia.opencart.mobikul.category.ProductActionHandler;
import lorvilia.opencart.mobikul.binding.ImageBinding;

public class ProductItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so mapBindings fills both slots from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    private ProductActionHandler mPresenter;

    @Nullable
    private ProductPicture mItem;
    private long mDirtyFlags = -1L;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The two slots are 0 for the root layout and 1 for the thumbnail.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Overwrites the bits with 0x4, which both attaches the listener and reloads
                    // the image on the next pass.
                    mDirtyFlags = 0x4L;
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
        // Id 17 goes to the presenter and id 8 to the item. Any other id returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((ProductActionHandler) variable);
        }
        else if (8 == variableId) {
            setItem((ProductPicture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ProductActionHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 so the next pass reloads the thumbnail from the new item.
     */
    public void setItem(@Nullable ProductPicture Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        ProductActionHandler Presenter = mPresenter;
        // Item
        ProductPicture Item = mItem;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onClickProduct(Item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Presenter
        ProductActionHandler Presenter = mPresenter;
        // Item
        ProductPicture Item = mItem;
        // Item.getPlaceholder()
        String ItemPlaceholder = null;
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item.getImageUrl()
        String ItemImageUrl = null;

        // Mask 0x6 means the item changed or everything was invalidated. For example, setPresenter
        // alone leaves 0x1, and 0x1 & 0x6 is 0, so the image is not loaded again.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Item != null
                ItemJavaLangObjectNull = (Item) != (null);
            // With no item, both strings stay null and loadImage receives two nulls.
            if (ItemJavaLangObjectNull) {
                // read Item.getPlaceholder()
                ItemPlaceholder = Item.getPlaceholder();
                // read Item.getImageUrl()
                ItemImageUrl = Item.getImageUrl();
            }
        }
        // The thumbnail listener is attached only on a full invalidate, which the constructor
        // requests once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.thumbnail.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBinding.loadImage(this.thumbnail, ItemImageUrl, ItemPlaceholder);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
