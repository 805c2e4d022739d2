/*
 * Gives typed access to the views of the image_item layout: a LinearLayout root, an ImageView, a
 * TextView and three Buttons. inflate builds the row from the layout with no parent. bind checks
 * the root's layout tag, and the constructor then maps the six tagged views, slots 0 to 5, into
 * fields and clears each tag. There are no variables and no observed objects, so the dirty flag
 * only records whether the first scheduled pass has run.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.arrow_tech.android.R;

/**
 * Binds the image_item layout: one image of the product with its sort order, and buttons to upload,
 * reset and remove it. It has no variables.
 */
public class ImageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null, because every view here is found by its layout tag and none by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView img;
    public final android.widget.TextView titleText;
    public final android.widget.Button uploadButton;
    public final android.widget.Button resetButton;
    public final android.widget.Button removeButton;

    private long mDirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots, one per tagged view, and each tag is cleared right after its view
        // is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        img = (android.widget.ImageView) bindings[1];
        img.setTag(null);
        titleText = (android.widget.TextView) bindings[2];
        titleText.setTag(null);
        uploadButton = (android.widget.Button) bindings[3];
        uploadButton.setTag(null);
        resetButton = (android.widget.Button) bindings[4];
        resetButton.setTag(null);
        removeButton = (android.widget.Button) bindings[5];
        removeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, passing the app-wide default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the row comes back unattached, so the
        // caller has to add it to a container.
        return bind(inflater.inflate(R.layout.image_item, null, false), bindingComponent);
    }

    public static ImageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root has to carry the exact tag of this layout's outer element. A view from any
        // other layout throws here, before any field is cast.
        if (!"layout/image_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells callers that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
