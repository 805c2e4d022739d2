/*
 * Binds one product card to a ProductItem and routes taps on the card to a ViewMoreNavigator.
 * setItem stores the item and marks bit 0x1, and invalidateAll marks 0x1 and 0x2. executeBindings
 * copies and clears the bits under the object's lock. For 0x1 it refreshes the name, prices, image
 * and wishlist state, and for 0x2 it attaches the click listener. The listener calls back into
 * _internalCallbackOnClick, which reads the navigator and item at tap time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.binding.ImageBinding;
import lorvilia.opencart.mobikul.category.ViewMoreNavigator;
import lorvilia.opencart.mobikul.model.ProductItem;

/**
 * One product of a category's list: its image, name, price and special price, and whether it is in
 * the wishlist. A tap on the card opens the product through the navigator.
 */
public class ViewMoreItemLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    // views
    public final CardView productCardv;
    public final LinearLayout llParent;
    public final ImageView productImage;
    public final ImageView wishlist;
    private final TextView productName;
    public final TextView productprice;
    public final TextView specialProductPrice;
    // variables
    private ProductItem mItem;
    private ViewMoreNavigator mNavigator;
    // listeners
    private final View.OnClickListener mCallback1;

    public ViewMoreItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        this.productCardv = (CardView) bindings[0];
        this.productCardv.setTag(null);
        this.llParent = (LinearLayout) bindings[1];
        this.llParent.setTag(null);
        this.productImage = (ImageView) bindings[2];
        this.productImage.setTag(null);
        this.wishlist = (ImageView) bindings[3];
        this.wishlist.setTag(null);
        this.productName = (TextView) bindings[4];
        this.productName.setTag(null);
        this.productprice = (TextView) bindings[5];
        this.productprice.setTag(null);
        this.specialProductPrice = (TextView) bindings[6];
        this.specialProductPrice.setTag(null);
        setRootTag(root);
        // Source id 1 points back at this binding; the one listener is built here and reused on
        // every bind.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ViewMoreItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_more_item_layout, root, attachToRoot);
    }

    /**
     * The field is written outside the lock and only the dirty bit inside it; executeBindings
     * reads mItem after it has taken the bits.
     */
    public void setItem(ProductItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ProductItem getItem() {
        return mItem;
    }

    /**
     * No dirty bit is needed: the navigator is read when the card is tapped, not when the views
     * are bound.
     */
    public void setNavigator(ViewMoreNavigator navigator) {
        this.mNavigator = navigator;
    }

    public ViewMoreNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Returns false for every id, so a generic setter by variable id changes nothing; setItem and
     * setNavigator are the only way in.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 covers the item's views and bit 0x2 the card's click listener. The -1 start is
     * replaced by 0x3 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Taking and zeroing the bits together means that a setItem arriving during this pass sets
        // 0x1 again and gets a pass of its own.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null item every text is null, the special price is hidden and the wishlist
            // icon is unselected.
            String special = item != null ? item.getSpecialPrice() : null;
            TextViewBindingAdapter.setText(this.productName, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.productprice, item != null ? item.getPrice() : null);
            TextViewBindingAdapter.setText(this.specialProductPrice, special);
            // Shown only for a non-empty special price: "$90.00" shows it, while null or ""
            // removes it from the layout with GONE.
            this.specialProductPrice.setVisibility(special != null && !special.isEmpty() ? View.VISIBLE : View.GONE);
            this.wishlist.setSelected(item != null && item.getWishlistStatus());
            ImageBinding.loadImage(this.productImage, item != null ? item.getImage() : null, null);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after a
        // full invalidate, not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            this.productCardv.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is ignored because this layout has one callback. With no navigator set, a tap does
     * nothing; otherwise the tapped view and the current item are passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ViewMoreNavigator navigator = mNavigator;
        if (navigator != null) {
            navigator.onClickProduct(callbackArg_0, mItem);
        }
    }
}
