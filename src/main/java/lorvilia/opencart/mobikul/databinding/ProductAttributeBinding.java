/*
 * Gives typed access to one product-attribute card layout: an auto-complete name field, a text
 * container and a remove button. It holds no variables and no listeners, so executeBindings only
 * clears pending flags; callers fill the views and handle the remove button themselves.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

public class ProductAttributeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three children are found by id in slots 1 to 3; slot 0 is the CardView root, found by
        // tag.
        sViewsWithIds.put(R.id.attribute_name, 1);
        sViewsWithIds.put(R.id.attribute_text, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }
    // views
    public final android.widget.AutoCompleteTextView attributeName;
    public final android.widget.LinearLayout attributeText;
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.Button removeButton;

    private long mDirtyFlags = -1L;

    public ProductAttributeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        attributeName = (android.widget.AutoCompleteTextView) bindings[1];
        attributeText = (android.widget.LinearLayout) bindings[2];
        mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Only the root's tag is reset; the three views found by id are left unchanged.
        mboundView0.setTag(null);
        removeButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ProductAttributeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductAttributeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates add_product_attribute_layout without a parent or attaching, so the caller adds
        // the card to a container.
        return bind(inflater.inflate(R.layout.add_product_attribute_layout, null, false), bindingComponent);
    }
    public static ProductAttributeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, throwing a RuntimeException
        // rather than mapping slots onto the wrong layout.
        if (!"layout/add_product_attribute_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductAttributeBinding(bindingComponent, view);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock; with no bound expressions, that ends the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
