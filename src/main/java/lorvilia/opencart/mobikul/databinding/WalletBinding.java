/*
 * Exposes typed references to a wallet screen layout: balance text, an amount field, an
 * add-balance button, terms text, and a tab layout with a view pager. No variables or listeners
 * are bound, so executeBindings only clears pending flags, and the screen code reads and writes
 * these views directly. Unlike the bottom-sheet and attribute bindings, it has no static inflate
 * or bind helpers; it is built through its constructor from a root that is already inflated.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.arrow_tech.android.R;

public class WalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views found by id fill slots 2 to 8; the root (slot 0) and the app bar (slot 1)
        // come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.wallet_balance, 3);
        sViewsWithIds.put(R.id.editxt_amt, 4);
        sViewsWithIds.put(R.id.add_balance, 5);
        sViewsWithIds.put(R.id.terms_conditons, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    public final android.widget.Button addBalanceButton;
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.EditText amountEditText;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView termsConditionsText;
    public final android.view.View toolbar;
    public final android.widget.TextView walletBalanceText;

    private long mDirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, which cover indexes 0 to 8 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        addBalanceButton = (android.widget.Button) bindings[5];
        appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        // Only the two views found by tag, the app bar and the root, have their tags reset.
        this.appBarLayout.setTag(null);
        amountEditText = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot numbers follow sViewsWithIds, with pager in 8 and tablayout in 7; swapping those
        // entries would swap these casts and throw ClassCastException.
        viewPager = (android.support.v4.view.ViewPager) bindings[8];
        tabLayout = (android.support.design.widget.TabLayout) bindings[7];
        termsConditionsText = (android.widget.TextView) bindings[6];
        toolbar = (android.view.View) bindings[2];
        walletBalanceText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no expression depends on which change happened.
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
        // Copies and zeroes the flags under the lock; no view is written afterwards, so the pass
        // only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
