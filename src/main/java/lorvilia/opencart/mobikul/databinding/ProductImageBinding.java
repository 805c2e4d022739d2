/*
 * Fills one seller product row from a Product and sends its three buttons to a ProductActions.
 * setProduct and setActions each set their own dirty bit and request a rebind. executeBindings
 * then writes name, price and quantity when the product bit or the invalidate bit is set, and
 * attaches the listeners only on the invalidate pass. The listeners never hold the product or
 * actions. Each click reads both fields at the moment of the tap, so swapping either one needs no
 * new listeners.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.AddProduct.model.product.Product;
import lorvilia.opencart.mobikul.AddProduct.options.ProductActions;

/**
 * Binds one row of the seller's product list: the product's picture, name, price and quantity, and
 * its view, edit and delete buttons, whose clicks go to the row's ProductActions.
 */
public class ProductImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 and 8, after the seven bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.ll_main, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    // views
    public final android.widget.LinearLayout llMain;
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private Product mProduct;
    private ProductActions mActions;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): actions
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root row, 1 to 6 the bound texts and buttons, and 7 and 8 the
        // id-only views; the casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.llMain = (android.widget.LinearLayout) bindings[7];
        this.image = (android.widget.ImageView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    public static ProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates product_image and binds it through bind, so the root tag check below applies to
        // this path too.
        return bind(inflater.inflate(R.layout.product_image, root, attachToRoot), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag that data binding writes for product_image. Any other
        // view, or one with no tag, fails here instead of being cast into the wrong binding.
        if (!"layout/product_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductImageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit, but the 0x5 mask in executeBindings includes it, so a
            // full pass refreshes the texts as well as the listeners.
            mDirtyFlags = 0x4L;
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
        // Returns false for every id, so the product and actions can be supplied only through
        // their typed setters.
        return false;
    }

    public void setProduct(Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Product getProduct() {
        return mProduct;
    }

    public void setActions(ProductActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // Bit 0x2 alone matches neither branch in executeBindings, so the pass it starts
            // changes no view; the actions are read when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public ProductActions getActions() {
        return mActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        String productName = null;
        String productPrice = null;
        String productQuantity = null;
        // Mask 0x5 is the product bit or the invalidate bit. For example, setProduct gives flags
        // 0x1 and refreshes only the texts, while invalidateAll gives 0x4 and refreshes the texts
        // and the listeners.
        if ((dirtyFlags & 0x5L) != 0 && product != null) {
            productName = product.getName();
            productPrice = product.getPrice();
            productQuantity = product.getQuantity();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no product the three texts are set to null, which clears any values left from
            // an earlier product.
            TextViewBindingAdapter.setText(this.mboundView1, productName);
            TextViewBindingAdapter.setText(this.mboundView2, productPrice);
            TextViewBindingAdapter.setText(this.mboundView3, productQuantity);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These views are the view, edit and delete buttons, in the same order as callback ids
            // 1 to 3.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    // A click with no actions or no product set does nothing.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProductActions actions = mActions;
        Product product = mProduct;
        if (actions == null || product == null) {
            return;
        }
        // An id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                actions.openProductView(product);
                break;
            case 2:
                actions.openProductEdit(product);
                break;
            case 3:
                actions.showDeleteDialog(product);
                break;
        }
    }
}
