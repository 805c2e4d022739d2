/*
 * Gives the address book screen typed references to its toolbar, shadow, progress bar, data
 * container and list. The mapBindings call finds the views in two ways: the root and the toolbar
 * by their binding tags, the rest by the ids in sViewsWithIds. No values are bound, so the one
 * pass scheduled at construction only clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

/**
 * Binds the address book screen (activity_addr_book) to its views. AddressBookBinding binds a
 * layout of the same views under other names; this one has the toolbar too.
 */
public class AddrBookBinding extends ViewDataBinding {

    /**
     * No layouts are included, so no include slots are reserved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot in the array mapBindings returns; the views tagged binding_N take the slots before them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_view, 2);
        sViewsWithIds.put(R.id.addrbookprogress, 3);
        sViewsWithIds.put(R.id.addrbookdataContainer, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
    }

    // views
    public final android.view.View toolbarLayout;
    public final android.view.View shadowView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout dataContainer;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.RelativeLayout rootView;

    /** The views hold no bound values, so only the first pass is pending. */
    private long mDirtyFlags = -1;

    public AddrBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 and 1 are filled from tags, 2 to 5 from sViewsWithIds. The count must be
        // larger than the highest slot number, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarLayout = (android.view.View) bindings[1];
        this.toolbarLayout.setTag(null);
        // Views found by id carry no binding tag, so their tags are left as they are.
        this.shadowView = (android.view.View) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.dataContainer = (android.widget.LinearLayout) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // This binding holds no layout variables, so every id passed in is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
