/*
 * Shows one search result's name and sends a tap on the row to a ProductClickListener. setData
 * sets dirty bit 0x1 and requests a rebind, and executeBindings then writes the name. Bit 0x2
 * comes only from invalidateAll and attaches the row's click listener once. The product image view
 * is exposed but never written here.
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
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.ProductClickListener;
import lorvilia.opencart.mobikul.search.SearchResult;

/**
 * One product found by a search: its picture (loaded by the adapter) and name. A tap on the row
 * opens the product through the handler.
 */
public class SearchItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    // views
    public final LinearLayout mainLinear;
    public final ImageView productImage;
    public final TextView search;
    // variables
    private SearchResult mData;
    private ProductClickListener mHandler;
    // listeners
    private final View.OnClickListener mCallback1;

    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all bound views in layout order: row, image, name. There is no id-only view
        // map.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mainLinear = (LinearLayout) bindings[0];
        this.mainLinear.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.search = (TextView) bindings[2];
        this.search.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks this binding class for the search_item layout and calls the
        // constructor.
        return DataBindingUtil.inflate(inflater, R.layout.search_item, root, attachToRoot);
    }

    public void setData(SearchResult data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setHandler(ProductClickListener handler) {
        // Changes no dirty bit, because the handler is read when the row is tapped rather than
        // during a rebind.
        this.mHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so data and handler must go through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits: the first pass writes the name, which is null until data is set, and
            // attaches the listener.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setData that races the pass still
            // leaves a bit for the next one.
            mDirtyFlags = 0;
        }
        SearchResult data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.search, data != null ? data.getName() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mainLinear.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProductClickListener handler = mHandler;
        // Only the handler is checked; mData is passed as it is, which is null when no result has
        // been set.
        if (handler != null) {
            handler.onClickProduct(callbackArg_0, mData);
        }
    }
}
