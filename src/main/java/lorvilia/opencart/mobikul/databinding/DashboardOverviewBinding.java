/*
 * Wraps the inflated dashboard layout so callers reach its views through typed fields instead of
 * repeated lookups. The constructor has the base class walk the view tree once. That walk gathers
 * the two tag-found views and the nine views listed in viewIds into one array, and each slot is
 * then cast into a field. Nothing here is tied to data, so the dirty-flag methods only track
 * whether the single scheduled pass has run, and executeBindings writes to no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arrow_tech.android.R;

/**
 * Binds the dashboard overview: a banner under a collapsing toolbar, a heading, and the recent orders
 * and newsletters sections. It has no variables, so it only exposes view references and keeps a
 * single dirty bit.
 */
public class DashboardOverviewBinding extends ViewDataBinding {
    /**
     * null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final ImageView bannerImage;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout dashboardContainer;
    public final ProgressBar dashboardProgress;
    public final TextView heading;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView newslettersHeading;
    public final TextView newslettersInfo;
    public final TextView recentOrdersHeading;
    public final View toolbar;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed because those views are found through their layout tags.
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.appbar, 3);
        viewIds.put(R.id.banner_dashboard, 4);
        viewIds.put(R.id.dashboardContainer, 5);
        viewIds.put(R.id.heading, 6);
        viewIds.put(R.id.recentordersheading, 7);
        viewIds.put(R.id.newslettersheading, 8);
        viewIds.put(R.id.newslettersinfo, 9);
        viewIds.put(R.id.dashboardprogress, 10);
    }

    public DashboardOverviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observer slots, because this layout watches no objects.
        super(bindingComponent, root, 0);
        // The array has 11 slots because the highest slot used is 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIds);
        // Each cast depends on the slot holding a widget of that type. If a layout change puts a
        // different widget at one of these ids, construction fails with a ClassCastException.
        this.appBar = (AppBarLayout) bindings[3];
        this.bannerImage = (ImageView) bindings[4];
        this.dashboardContainer = (LinearLayout) bindings[5];
        this.dashboardProgress = (ProgressBar) bindings[10];
        this.heading = (TextView) bindings[6];
        this.newslettersHeading = (TextView) bindings[8];
        this.newslettersInfo = (TextView) bindings[9];
        this.recentOrdersHeading = (TextView) bindings[7];
        this.toolbar = (View) bindings[2];
        // Slot 1 is one of the two views found by its tag. Unlike slots 2 to 10, which are found
        // by id, its tag has to be cleared below.
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        // The tag was needed only to locate this view during mapping, so it is cleared once the
        // view is read.
        this.toolbarLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // This records the binding on the root view, so the base class can find this binding again
        // from that view.
        setRootTag(root);
        // Scheduling a pass here keeps hasPendingBindings true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this layout uses, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // The pass is only scheduled here. executeBindings does not run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same one held by invalidateAll and executeBindings, so this read sees
        // their latest write to the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the same lock as invalidateAll, so a request
            // made meanwhile stays pending for the next pass. Nothing depends on them here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
