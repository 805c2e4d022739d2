/*
 * Exposes the views of an item detail screen as fields: an app bar, a toolbar, a button row with
 * clear and filter buttons, and fragment containers. Callers wire them up themselves, because the
 * binding declares no variables or callbacks. invalidateAll in the constructor schedules a pass
 * that only resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.arrow_tech.android.R;

public class ItemDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 to 7 come from these view ids; slots 0 and 1, the root and the app bar, are found by
     * binding tags, which the constructor then clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final LinearLayout buttonLayout;
    public final Button clearButton;
    public final Button filterButton;
    public final LinearLayout fragmentLayout;
    public final FrameLayout itemDetailContainer;
    private final RelativeLayout rootLayout;
    public final View toolbar;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.btnLayout, 3);
        viewIds.put(R.id.clearBtn, 4);
        viewIds.put(R.id.filterBtn, 5);
        viewIds.put(R.id.fragmentLayout, 6);
        viewIds.put(R.id.item_detail_container, 7);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indexes 0 to 7; each cast below assumes the layout supplies that view
        // type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[3];
        this.clearButton = (Button) bindings[4];
        this.filterButton = (Button) bindings[5];
        this.fragmentLayout = (LinearLayout) bindings[6];
        this.itemDetailContainer = (FrameLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (View) bindings[2];
        // Registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as there are no variables whose changes need separate
            // tracking.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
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
            // Reading and zeroing happen in one synchronized block, so hasPendingBindings never
            // sees a half-finished pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
