/*
 * Holds typed references to a bottom-sheet layout with gallery and camera option rows. It binds no
 * variables, so executeBindings only clears pending flags, and callers wire up the option views
 * themselves.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

public class AddProductBottomSheetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both option rows are found by id, gallery in slot 1 and camera in slot 2; slot 0 is the
        // root, found by tag.
        sViewsWithIds.put(R.id.gallery, 1);
        sViewsWithIds.put(R.id.camera, 2);
    }
    // views
    public final android.widget.LinearLayout cameraOption;
    public final android.widget.LinearLayout galleryOption;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AddProductBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        cameraOption = (android.widget.LinearLayout) bindings[2];
        galleryOption = (android.widget.LinearLayout) bindings[1];
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root, found by tag, has its tag reset; the option rows, found by id, are left
        // unchanged.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AddProductBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddProductBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container or dialog.
        return bind(inflater.inflate(R.layout.add_product_bottom_sheet, null, false), bindingComponent);
    }
    public static AddProductBottomSheetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this exact layout; otherwise the call throws a
        // RuntimeException that names the tag it found, which prints as null when no tag is set.
        if (!"layout/add_product_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddProductBottomSheetBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this single bit only keeps hasPendingBindings true until the
                // next pass.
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
            // Clearing the flags is the whole pass; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
