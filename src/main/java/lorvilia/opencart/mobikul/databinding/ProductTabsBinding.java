/*
 * Binds a product editor screen with a tab layout, a view pager and an action button, and sends
 * action button clicks to a GeneralHandler presenter's submitGeneral. The constructor maps the
 * views, creates one callback and calls invalidateAll, and the scheduled pass attaches the
 * callback. The presenter is looked up at click time, so it can be set whenever, and clicks while
 * it is null are dropped.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.arrow_tech.android.R;
import lorvilia.opencart.mobikul.AddProduct.options.GeneralHandler;

public class ProductTabsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 3 to 5 (toolbar, tab layout, pager) come from view ids; 0 to 2 (root, app bar, action
     * button) come from binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final Button actionButton;
    public final AppBarLayout appBar;
    public final ViewPager pager;
    public final android.support.design.widget.TabLayout tabLayout;
    public final View toolbar;
    private final LinearLayout rootContainer;
    private final android.view.View.OnClickListener clickListener;
    private GeneralHandler presenter;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind; invalidateAll in the constructor
     * replaces -1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tablayout, 4);
        viewIds.put(R.id.pager, 5);
    }

    /**
     * Sets bit 0x1, notifies property id 17 and requests a rebind; only bit 0x2 attaches the
     * listener, so this changes no listener.
     */
    public void setPresenter(GeneralHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ProductTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5; the pager and tab layout are exposed for callers, and nothing
        // here links them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.toolbar = (View) bindings[3];
        this.pager = (ViewPager) bindings[5];
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Placed after the listener is built, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or setPresenter until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; a value of another type throws ClassCastException and other ids
        // return false.
        if (17 == variableId) {
            setPresenter((GeneralHandler) variable);
        } else {
            variableSet = false;
        }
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
            // Snapshot and clear together under the lock so flags raised mid-pass trigger another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GeneralHandler presenter = this.presenter;
        // Example: 0x3 after the constructor and setPresenter contains 0x2, so the listener is
        // attached; 0x1 from a later setPresenter does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Only one callback exists, with source id 1, so sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final GeneralHandler presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.submitGeneral();
        }
    }
}
