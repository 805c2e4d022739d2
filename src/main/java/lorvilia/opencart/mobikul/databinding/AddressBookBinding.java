/*
 * Holds typed references to the address book screen's views, looked up once from the inflated root
 * and exposed as fields. The static id table gives each view a slot in the array that mapBindings
 * fills, and the constructor casts each slot to its field. No variables or observed fields are
 * declared, so the dirty flags only record whether a rebind is pending, and a rebind changes no
 * view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.arrow_tech.android.R;

public class AddressBookBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 8 of the bindings array; slot 0 holds the root, which is why
     * mapBindings is asked for 9 slots, and any new id needs a slot below that size.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_address, 1);
        sViewsWithIds.put(R.id.addrbookContainer, 2);
        sViewsWithIds.put(R.id.addNewAddress, 3);
        sViewsWithIds.put(R.id.addrbookdataContainer, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
        sViewsWithIds.put(R.id.addrbookitemslayout, 6);
        sViewsWithIds.put(R.id.addrbookprogress, 7);
        sViewsWithIds.put(R.id.shadow_view, 8);
    }
    // views
    public final Button addNewAddressButton;
    public final LinearLayout addressBookContainer;
    public final LinearLayout addressBookDataContainer;
    public final LinearLayout addressBookItemsLayout;
    public final ProgressBar addressBookProgress;
    public final RecyclerView addressLayout;
    private final RelativeLayout rootLayout;
    public final LinearLayout newAddressLayout;
    public final View shadowView;

    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public AddressBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addNewAddressButton = (Button) bindings[3];
        this.addressBookContainer = (LinearLayout) bindings[2];
        this.addressBookDataContainer = (LinearLayout) bindings[4];
        this.addressBookItemsLayout = (LinearLayout) bindings[6];
        this.addressBookProgress = (ProgressBar) bindings[7];
        this.addressLayout = (RecyclerView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newAddressLayout = (LinearLayout) bindings[1];
        this.shadowView = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with bit 0 alone; hasPendingBindings stays true
            // until executeBindings zeroes the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is all a rebind does here; it ends the
        // pending state without touching any view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
