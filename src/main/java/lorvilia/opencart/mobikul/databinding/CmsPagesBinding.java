/*
 * Gives the information page screen a typed reference to its toolbar; the root is kept privately.
 * The constructor finds both views by binding tag, stores itself on the root and schedules a pass.
 * That pass only clears the dirty flag, since nothing is bound.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

/**
 * Binds an information page's screen (cms_pages) to its toolbar.
 */
public class CmsPagesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty: both views come from binding tags, so no id is looked up.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot in the array mapBindings returns; the views tagged binding_N take the slots before them.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    public final android.view.View toolbarLayout;
    private final android.widget.LinearLayout rootView;

    /** The views hold no bound values, so only the first pass is pending. */
    private long mDirtyFlags = -1;

    public CmsPagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarLayout = (android.view.View) bindings[1];
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // hasPendingBindings reports true from here until the scheduled executeBindings has run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
