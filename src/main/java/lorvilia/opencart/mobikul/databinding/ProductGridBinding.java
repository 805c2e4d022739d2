/*
 * Fills a product card from a ProductItem and sends card and heart taps to a HomeClickHandler.
 * setData stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies
 * the item's fields into the views, while bit 0x2, set only by invalidateAll, attaches the two
 * click listeners. The dirty flags are guarded by synchronizing on the binding. The handler is
 * read only when a tap arrives, so it may be set before or after the data.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.HomeClickHandler;
import lorvilia.opencart.mobikul.model.ProductItem;

/**
 * One product card: its image, name, price and special price. A tap on the card opens the product
 * and a tap on the heart toggles it in the wishlist, through the handler.
 */
public class ProductGridBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions; mapBindings puts each one at the array
        // slot given here, after slots 0 to 5, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 6);
        sViewsWithIds.put(R.id.product_layout, 7);
        sViewsWithIds.put(R.id.ll_main, 8);
        sViewsWithIds.put(R.id.ll_view_more, 9);
    }
    // views
    public final CardView productCardv;
    public final ImageView productImage;
    private final TextView productName;
    public final TextView productprice;
    public final TextView specialProductPrice;
    public final ImageView wishlist;
    public final LinearLayout llParent;
    public final LinearLayout productLayout;
    public final LinearLayout llMain;
    public final LinearLayout llViewMore;
    // variables
    private ProductItem mData;
    private HomeClickHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ProductGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 5 are the bound views and 6 to 9 are the id-only layouts, and the casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.productCardv = (CardView) bindings[0];
        this.productCardv.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag(null);
        this.productprice = (TextView) bindings[3];
        this.productprice.setTag(null);
        this.specialProductPrice = (TextView) bindings[4];
        this.specialProductPrice.setTag(null);
        this.wishlist = (ImageView) bindings[5];
        this.wishlist.setTag(null);
        this.llParent = (LinearLayout) bindings[6];
        this.productLayout = (LinearLayout) bindings[7];
        this.llMain = (LinearLayout) bindings[8];
        this.llViewMore = (LinearLayout) bindings[9];
        setRootTag(root);
        // Source ids 1 and 2 come back to _internalCallbackOnClick and decide which handler method
        // runs.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void setData(ProductItem data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts, so observers of that property are
        // told of the change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public ProductItem getData() {
        return mData;
    }

    public void setHandler(HomeClickHandler handler) {
        // No dirty bit or rebind is needed, because the click callback reads this field when the
        // tap happens.
        this.mHandler = handler;
    }

    public HomeClickHandler getHandler() {
        return mHandler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setData((ProductItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x3.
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
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a bit that a setter marks during the
            // pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            String special = data != null ? data.getSpecialPrice() : null;
            // An empty special price counts as none: "" gives GONE, and "12.00" gives VISIBLE with
            // that text.
            boolean hasSpecial = special != null && !special.isEmpty();
            TextViewBindingAdapter.setText(this.productName, data != null ? data.getName() : null);
            TextViewBindingAdapter.setText(this.productprice, data != null ? data.getPrice() : null);
            TextViewBindingAdapter.setText(this.specialProductPrice, special);
            this.specialProductPrice.setVisibility(hasSpecial ? View.VISIBLE : View.GONE);
            // A null item leaves the heart unselected and every text null.
            this.wishlist.setSelected(data != null && data.getWishlistStatus());
            lorvilia.opencart.mobikul.binding.ImageBinding.loadImage(this.productImage, data != null ? data.getImage() : null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on the 0x2 pass that invalidateAll starts, since they
            // never change afterwards.
            this.productCardv.setOnClickListener(mCallback1);
            this.wishlist.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeClickHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Card taps arrive with id 1 and open the product; any other id, which here can only be
        // the heart's 2, toggles the wishlist. The current mData is passed on, and it is null if
        // no item was set.
        if (sourceId == 1) {
            handler.onClickProduct(callbackArg_0, mData);
        } else {
            handler.onClickWishlist(callbackArg_0, mData);
        }
    }
}
