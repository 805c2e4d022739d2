/*
 * Holds references to a directory path label, a list and a select button taken from the inflated
 * layout. It has no bound variables or listeners, so each binding pass only clears the dirty flag,
 * and callers wire the views themselves.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.arrow_tech.android.R;

public class DirectoryBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 3 are found by view id; slot 0 is the tagged root, giving the 4-slot array below.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    public final TextView dirPath;
    public final ListView listView;
    public final Button selectButton;
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootContainer;

    static {
        viewIds.put(R.id.dir_path, 1);
        viewIds.put(R.id.list, 2);
        viewIds.put(R.id.select, 3);
    }

    public DirectoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.dirPath = (TextView) bindings[1];
        this.listView = (ListView) bindings[2];
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it is held in the field.
        this.rootContainer.setTag(null);
        this.selectButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; zeroing the flags under the lock is what makes hasPendingBindings
        // return false after the first pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
