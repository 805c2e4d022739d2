/*
 * Binds a product images screen's views and sends clicks on its action button to an ImagesHandler
 * presenter's submitImages. The constructor maps the views, builds one click callback and calls
 * invalidateAll, and the pass this schedules attaches the callback. The presenter is read on each
 * click, so setting or replacing it needs no listener change, and a click with no presenter is
 * ignored.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.arrow_tech.android.R;
import lorvilia.opencart.mobikul.AddProduct.options.ImagesHandler;

public class ProductImagesBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 3 to 6 come from view ids; 0 to 2, the root, app bar and action button, come from
     * binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final Button actionButton;
    public final Button addButton;
    public final AppBarLayout appBar;
    public final LinearLayout bottomContainer;
    public final LinearLayout imageContainer;
    public final View toolbar;
    private final LinearLayout rootContainer;
    private final android.view.View.OnClickListener clickListener;
    private ImagesHandler presenter;
    /**
     * Bit 0x1 records a presenter change and bit 0x2 a full rebind; the constructor's
     * invalidateAll replaces -1.
     */
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.image_container, 4);
        viewIds.put(R.id.bottom_container, 5);
        viewIds.put(R.id.add, 6);
    }

    /**
     * Marks bit 0x1, notifies property id 17 and schedules a rebind; the listener stays as
     * attached, since it reads the presenter when clicked.
     */
    public void setPresenter(ImagesHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ProductImagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indexes 0 to 6; the add button at slot 6 is found by id and gets no
        // listener from this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.addButton = (Button) bindings[6];
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[5];
        this.toolbar = (View) bindings[3];
        this.imageContainer = (LinearLayout) bindings[4];
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Must follow the listener's creation so the scheduled pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2, which still attaches the listener because the
            // presenter is read on click.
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
        // Only id 17 is handled; a wrongly typed value throws ClassCastException and other ids
        // return false.
        if (17 == variableId) {
            setPresenter((ImagesHandler) variable);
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
        final ImagesHandler presenter = this.presenter;
        // Example: the constructor plus setPresenter leave 0x3, and 0x3 & 0x2 is nonzero, so the
        // listener is set; a later setPresenter yields 0x1, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * With a single callback of source id 1, sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final ImagesHandler presenter = this.presenter;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.submitImages();
        }
    }
}
