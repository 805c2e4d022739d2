/*
 * Gives field access to the buttons of a payment result screen: a success button and a bottom
 * layout, plus retry and cancel buttons in a button container. No variables or click callbacks are
 * bound here, so callers attach behaviour themselves. Binding passes only reset the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.arrow_tech.android.R;

public class PaymentResultBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 5 are found by view id; only the root, slot 0, is found by its binding tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout bottomLayout;
    public final Button cancelButton;
    public final Button paymentSuccessButton;
    public final Button retryButton;
    public final LinearLayout buttonContainer;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        viewIds.put(R.id.bottom_layout, 1);
        viewIds.put(R.id.btn_payment_success, 2);
        viewIds.put(R.id.ll_button, 3);
        viewIds.put(R.id.btn_retry, 4);
        viewIds.put(R.id.btn_cancel, 5);
    }

    public PaymentResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5; the bottom layout, the button container and all three buttons
        // come from id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.cancelButton = (Button) bindings[5];
        this.paymentSuccessButton = (Button) bindings[2];
        this.retryButton = (Button) bindings[4];
        this.buttonContainer = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings report true until the scheduled pass
            // runs.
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
        // Accepts any id and stores nothing.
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
            // Clearing the flags is the entire bind step.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
