/*
 * Shows a sub-category chip's name and passes taps on it to a SubCategoryChipHandler. setItem sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then writes the name. Bit 0x2, set only
 * by invalidateAll, attaches the click listener once. The handler and item are read when the chip
 * is tapped, so the order in which they are set does not matter.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.SubCategoryChipHandler;
import lorvilia.opencart.mobikul.model.SubCategoryItem;

/**
 * One sub-category chip: its name. A tap on it highlights it and picks its category, through the
 * handler.
 */
public class SubCategoryChipBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    // views
    public final LinearLayout ll;
    public final TextView categoryName;
    // variables
    private SubCategoryItem mItem;
    private SubCategoryChipHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback1;

    public SubCategoryChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the chip's root layout, then the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.ll = (LinearLayout) bindings[0];
        this.ll.setTag(null);
        this.categoryName = (TextView) bindings[1];
        this.categoryName.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static SubCategoryChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the sub_category_chip layout to this class and builds it
        // through the constructor.
        return DataBindingUtil.inflate(inflater, R.layout.sub_category_chip, root, attachToRoot);
    }

    public void setItem(SubCategoryItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public SubCategoryItem getItem() {
        return mItem;
    }

    public void setHandler(SubCategoryChipHandler handler) {
        // Has no dirty bit; the click path reads the field directly, so a handler set after
        // binding still receives taps.
        this.mHandler = handler;
    }

    public SubCategoryChipHandler getHandler() {
        return mHandler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns false; item and handler are set only through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x3.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, so the first pass writes the name, which is null before setItem, and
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
            // Copy-and-clear under the lock keeps a concurrent setItem from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubCategoryItem item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item clears the name instead of leaving the previous chip's text.
            TextViewBindingAdapter.setText(this.categoryName, item != null ? item.getName() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ll.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SubCategoryChipHandler handler = mHandler;
        // A tap is dropped unless both a handler and an item are present, so the handler never
        // receives a null item.
        if (handler != null && mItem != null) {
            handler.onClickChip(callbackArg_0, mItem);
        }
    }
}
