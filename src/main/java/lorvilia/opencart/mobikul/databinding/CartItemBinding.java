/*
 * Connects one cart row to a CartProduct and a ProductActionHandler. The product's name is written
 * to nameText, and taps on the edit and remove icons go to the handler together with the product
 * bound at that moment. Three dirty bits track the handler (0x1), the product (0x2) and a full
 * invalidate (0x4). executeBindings acts only on the product and full-invalidate bits, because the
 * click path reads the handler and product again when the tap happens.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.ProductActionHandler;
import lorvilia.opencart.mobikul.model.CartProduct;

public class CartItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views that have ids but no expressions. Slots 0 to 3 are the root,
        // the edit icon, the name text and the remove icon.
        sViewsWithIds.put(R.id.newTheme_layout, 4);
        sViewsWithIds.put(R.id.qtyLayout, 5);
    }
    // views
    @NonNull
    public final ImageView removeButton;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout qtyContainer;
    @NonNull
    public final ImageView editButton;
    @NonNull
    private final RelativeLayout themeLayout;
    // variables
    @Nullable
    private ProductActionHandler mHandler;
    @Nullable
    private CartProduct mProduct;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public CartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, indices 0 to 5. The casts below depend on each slot's widget
        // type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.removeButton = (ImageView) bindings[3];
        this.removeButton.setTag(null);
        this.themeLayout = (RelativeLayout) bindings[0];
        this.themeLayout.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[4];
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.qtyContainer = (LinearLayout) bindings[5];
        this.editButton = (ImageView) bindings[1];
        this.editButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which is the one bit that makes executeBindings attach the two
            // listeners.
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
        boolean variableSet = true;
        // Id 17 goes to the handler and id 8 to the product. Any other id returns false.
        if (17 == variableId) {
            setHandler((ProductActionHandler) variable);
        }
        else if (8 == variableId) {
            setProduct((CartProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, but no view reads the handler during binding, so this only matters for the
     * later notification and the click path.
     */
    public void setHandler(@Nullable ProductActionHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 so the next pass rereads the name. Setting a null product sets the name text
     * to null.
     */
    public void setProduct(@Nullable CartProduct Product) {
        this.mProduct = Product;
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
        // Source 1 is the edit icon and source 2 is the remove icon, as attached in
        // executeBindings. The product passed is whatever is bound at tap time and may be null. A
        // null handler ignores the tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                ProductActionHandler handler = mHandler;
                // product
                CartProduct product = mProduct;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickEdit(callbackArg_0, product);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                ProductActionHandler handler = mHandler;
                // product
                CartProduct product = mProduct;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickRemove(callbackArg_0, product);
                }
                break;
            }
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
        // handler
        ProductActionHandler handler = mHandler;
        // product
        CartProduct product = mProduct;
        // product.getName()
        String productName = null;
        // product != null
        boolean productJavaLangObjectNull = false;

        // Mask 0x6 covers a product change or a full invalidate. For example, after setHandler
        // alone dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the name is left as it is. After
        // setProduct it is 0x2, so the name is read again.
        if ((dirtyFlags & 0x6L) != 0) {
                // read product != null
                productJavaLangObjectNull = (product) != (null);
            // With no product, productName stays null and nameText is set to null below.
            if (productJavaLangObjectNull) {
                // read product.getName()
                productName = product.getName();
            }
        }
        // Listeners are attached only on a full invalidate, which the constructor requests once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.removeButton.setOnClickListener(mCallback2);
            this.editButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, productName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
