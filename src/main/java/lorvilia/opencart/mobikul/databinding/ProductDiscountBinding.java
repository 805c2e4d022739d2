/*
 * Binds a product discount screen's views and sends clicks on its action button to a
 * DiscountHandler presenter's submitDiscounts. The constructor maps the views, creates one
 * callback with source id 1 and calls invalidateAll, and the pass this schedules attaches the
 * callback to the button. Because the presenter is read at click time, setPresenter may run before
 * or after that pass. A click while the presenter is null does nothing.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.arrow_tech.android.R;
import lorvilia.opencart.mobikul.AddProduct.options.DiscountHandler;

public class ProductDiscountBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 3 to 6 come from view ids; slots 0 to 2, the root, app bar and action button, are
     * found by binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final android.widget.LinearLayout rootContainer;
    public final LinearLayout discountContainer;
    public final Button actionButton;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final View toolbar;
    private final android.view.View.OnClickListener clickListener;
    private DiscountHandler presenter;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind; -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.recyclerview, 4);
        viewIds.put(R.id.scrollView, 5);
        viewIds.put(R.id.discount_container, 6);
    }

    /**
     * Sets bit 0x1, notifies property id 17 and schedules a rebind; this bit alone does not
     * reattach the listener, which fetches the presenter on each click.
     */
    public void setPresenter(DiscountHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ProductDiscountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots span indexes 0 to 6; the recycler view, scroll view and discount container
        // are exposed but not bound to anything here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.discountContainer = (LinearLayout) bindings[6];
        this.recyclerView = (RecyclerView) bindings[4];
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.scrollView = (ScrollView) bindings[5];
        this.toolbar = (View) bindings[3];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener exists, so the pass it schedules has a listener to attach.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled; a value of another type throws ClassCastException, and other ids
        // return false.
        if (17 == variableId) {
            setPresenter((DiscountHandler) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DiscountHandler presenter = this.presenter;
        // Only a full invalidation attaches the listener: flags 0x3, from the constructor plus
        // setPresenter, include 0x2, but 0x1 from a later setPresenter does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * The one callback uses source id 1, so sourceId needs no check.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final DiscountHandler presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.submitDiscounts();
        }
    }
}
