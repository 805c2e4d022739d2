/*
 * Holds the views of the option form and routes its submit button to an OptionHandler.
 * Construction maps the five views and calls invalidateAll, which sets dirty bit 1 and asks for a
 * rebind. The next executeBindings sees that bit and attaches the click listener once. Clicks then
 * arrive in _internalCallbackOnClick and call submit on the handler held at that time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.AddProduct.options.OptionHandler;

/**
 * Binds the product's option form: the list of the product's options, the rows being edited in optionContainer,
 * and the button that posts them through the OptionHandler.
 */
public class ActivityOptionBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final View toolbarLayout;
    public final RecyclerView recyclerview;
    public final LinearLayout optionContainer;
    public final Button submitButton;
    private final View.OnClickListener submitCallback;
    private OptionHandler handler;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with bit 1, and each
     * binding pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills five slots: 0 is the root, and 1 to 4 are toolbarLayout, recyclerview,
        // optionContainer and submitButton. Each view's tag is cleared once a field holds it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (View) bindings[1];
        this.toolbarLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.optionContainer = (LinearLayout) bindings[3];
        this.optionContainer.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // The listener forwards clicks to _internalCallbackOnClick with source id 1.
        this.submitCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public OptionHandler getHandler() {
        return handler;
    }

    /**
     * The field is read at click time, so setting or replacing the handler after binding needs no
     * rebind.
     */
    public void setHandler(OptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Without a handler, a click is dropped.
        if (handler != null) {
            handler.submit();
        }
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
            // True until the first pass after construction or after any invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The handler is not a layout variable, so every id is refused and the handler is set only
        // through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps two passes from both acting
            // on the same bit.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Set on a dirty pass only; with the flags at 0, a later pass changes nothing.
            this.submitButton.setOnClickListener(submitCallback);
        }
    }
}
