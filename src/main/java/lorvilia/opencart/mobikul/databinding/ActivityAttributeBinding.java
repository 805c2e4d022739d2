/*
 * Holds the views of the attribute form and connects its submit button to an AttributeSubmitter.
 * The constructor maps the five views, then invalidateAll marks the one dirty bit so that the next
 * binding pass attaches the click listener. A click reaches _internalCallbackOnClick, which calls
 * submitAttributes on whichever submitter is set at that moment.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.AddProduct.options.AttributeSubmitter;

/**
 * Binds the product's attribute form: a row per attribute in attributeContainer, and the button that posts
 * them through the AttributeSubmitter.
 */
public class ActivityAttributeBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final View toolbarLayout;
    public final RecyclerView recyclerview;
    public final LinearLayout attributeContainer;
    public final Button submitButton;
    private final View.OnClickListener submitCallback;
    private AttributeSubmitter submitter;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to bit 1; 0 means nothing
     * is left to bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttributeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 4 hold the toolbar, the list, the container and the
        // button, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((View) bindings[0]).setTag(null);
        this.toolbarLayout = (View) bindings[1];
        this.toolbarLayout.setTag(null);
        this.recyclerview = (RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.attributeContainer = (LinearLayout) bindings[3];
        this.attributeContainer.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source id 1 marks clicks from this button; with only one button, the callback ignores
        // the id.
        this.submitCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public AttributeSubmitter getSubmitter() {
        return submitter;
    }

    /**
     * No rebind is needed, because the listener reads this field at click time; a submitter set
     * after binding still gets the click.
     */
    public void setSubmitter(AttributeSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click before setSubmitter does nothing.
        if (submitter != null) {
            submitter.submitAttributes();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is known, so every call is refused and the submitter is set only through
        // setSubmitter.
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
            // Flags are read and cleared under the lock, so a concurrent invalidateAll lands
            // either in this pass or in the next.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Attached only on a pass with bit 1 set; once the flags are 0, later passes leave the
            // listener as it is.
            this.submitButton.setOnClickListener(submitCallback);
        }
    }
}
