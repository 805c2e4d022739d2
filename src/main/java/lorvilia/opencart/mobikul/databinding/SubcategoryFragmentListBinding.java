/*
 * Binds the sub-category grid layout, which holds only a RecyclerView and declares no variables.
 * The constructor maps the root and the list, clears their binding tags and asks for a rebind. The
 * other overrides are empty because there is nothing to bind, so whatever holds this binding sets
 * the list's adapter and layout manager.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arrow_tech.android.R;

/**
 * The grid of a category's sub-categories.
 */
public class SubcategoryFragmentListBinding extends ViewDataBinding {

    // views
    public final RecyclerView categoriesRecyclerView;

    public SubcategoryFragmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots and no id table: slot 0 is the root and slot 1 the RecyclerView, both found by
        // their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((View) bindings[0]).setTag(null);
        this.categoriesRecyclerView = (RecyclerView) bindings[1];
        this.categoriesRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SubcategoryFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.subcategory_fragment_list, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing here is ever marked dirty, so a requested rebind has no work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
