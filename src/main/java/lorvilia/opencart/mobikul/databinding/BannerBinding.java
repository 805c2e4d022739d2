/*
 * Shows one category's name in a banner and turns a tap on the banner into a navigator call
 * carrying that category. setModel marks the name dirty and requests a rebind; executeBindings
 * then writes the name and, on the first pass, attaches the click listener. The click reads the
 * navigator and the model at the moment it happens. Changing either later therefore needs no
 * rebind for the click to use the new value.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.category.CategoryNavigator;
import lorvilia.opencart.mobikul.model.CategoryModel;

/**
 * One category banner: its image and name. A tap on it opens the category through the navigator.
 */
public class BannerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    // views
    private final RelativeLayout bannerLayout;
    public final ImageView image;
    private final TextView name;
    // variables
    private CategoryModel mModel;
    private CategoryNavigator mNavigator;
    // listeners
    private final View.OnClickListener mCallback1;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.bannerLayout = (RelativeLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.banner, root, attachToRoot);
    }

    public void setModel(CategoryModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0 marks the name; the OR keeps any other pending bit, such as the listener bit,
            // from being lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public CategoryModel getModel() {
        return mModel;
    }

    public void setNavigator(CategoryNavigator navigator) {
        // No dirty bit and no rebind: the navigator is only read when a click comes in.
        this.mNavigator = navigator;
    }

    public CategoryNavigator getNavigator() {
        return mNavigator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // 0x3 sets both bits: 0x1 for the name text and 0x2 for attaching the click listener.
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
            // The flags are copied and cleared under the lock, so a setModel call made during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        CategoryModel model = mModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null model clears the name text instead of failing.
            TextViewBindingAdapter.setText(this.name, model != null ? model.getName() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.bannerLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CategoryNavigator navigator = mNavigator;
        if (navigator != null) {
            // The model passed here is the one held at click time. If a rebind is still pending,
            // it may be newer than the name on screen.
            navigator.openCategory(callbackArg_0, mModel);
        }
    }
}
