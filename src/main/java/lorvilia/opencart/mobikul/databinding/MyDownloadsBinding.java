/*
 * Holds typed references to the downloads screen's views and has no bound variables. The
 * constructor reads nine layout slots through mapBindings and then runs invalidateAll, which sets
 * bit 0x1 and requests a rebind. executeBindings only takes and clears that bit, so a pass leaves
 * the views as the layout and calling code set them. hasPendingBindings is true from construction
 * until that first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class MyDownloadsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are located by id; only the root (slot 0) and the app bar (slot 1) come
        // from binding tags and have their tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.arrow_tech.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.arrow_tech.android.R.id.mydownloadsContainer, 3);
        sViewsWithIds.put(com.arrow_tech.android.R.id.listContainer, 4);
        sViewsWithIds.put(com.arrow_tech.android.R.id.error_tv, 5);
        sViewsWithIds.put(com.arrow_tech.android.R.id.myDownloadableProductRequestBar, 6);
        sViewsWithIds.put(com.arrow_tech.android.R.id.mydownloadsLayout, 7);
        sViewsWithIds.put(com.arrow_tech.android.R.id.mydownloadsprogress, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.RelativeLayout listContainer;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar requestProgressBar;
    @NonNull
    public final android.widget.LinearLayout downloadsContainer;
    @NonNull
    public final android.widget.ListView downloadsList;
    @NonNull
    public final android.widget.ProgressBar downloadsProgress;
    @NonNull
    public final android.view.View toolbar;

    /**
     * The 0 passed to super means no observed slots, which matches the empty switch in
     * onFieldChange.
     */
    public MyDownloadsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.errorText = (android.widget.TextView) bindings[5];
        this.listContainer = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestProgressBar = (android.widget.ProgressBar) bindings[6];
        this.downloadsContainer = (android.widget.LinearLayout) bindings[3];
        this.downloadsList = (android.widget.ListView) bindings[7];
        this.downloadsProgress = (android.widget.ProgressBar) bindings[8];
        this.toolbar = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so every notification falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; the pass only clears the flags, after which hasPendingBindings
        // returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
