/*
 * Binds one category row, a card with a title, a checkbox and an image, to a category item and a
 * click listener. Setters store the item or the listener, mark a dirty bit and ask for a rebind.
 * executeBindings later copies the item's name, id and count into the views and picks whether the
 * image or the checkbox is shown. Clicks on all three views go through one callback method, which
 * reads the current item and listener at click time and forwards them. The dirty bits are shared
 * between the setters and executeBindings, and they are only changed while holding the object's
 * lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.arrow_tech.android.R;

public class AddProductChooseCategoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id, not by binding tag. Here that is only the container,
     * which is stored at slot 4 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select, 4);
    }

    public final android.widget.ImageView categoryImage;
    public final android.widget.CheckBox selectCheckBox;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView categoryTitle;
    private final android.support.v7.widget.CardView card;
    private final android.view.View.OnClickListener titleCallback;
    private final android.view.View.OnClickListener selectCallback;
    private final android.view.View.OnClickListener imageCallback;
    /**
     * This is the current row data and may be null. In that case executeBindings clears the title
     * text and passes a count of 0 to the zero check.
     */
    private lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory categoryItem;
    /**
     * The receiver of row clicks. It is read when a click happens, so a new listener takes effect
     * on the next click without any rebind.
     */
    private lorvilia.opencart.mobikul.AddProduct.options.LinkSelector categoryListener;
    /**
     * Pending-change bits: 0x1 means the listener was set, 0x2 the item was set, 0x4 a full
     * rebind. The field starts as all ones, but the constructor's invalidateAll replaces that with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public AddProductChooseCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's five views into slots 0 to 4. Slot 4 comes from sViewsWithIds; the
        // others are views that carry binding expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.categoryImage = (android.widget.ImageView) bindings[3];
        // Clears the tag once the view has been found. The title's tag is used again later to hold
        // the category id.
        this.categoryImage.setTag(null);
        this.selectCheckBox = (android.widget.CheckBox) bindings[2];
        this.selectCheckBox.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[4];
        this.categoryTitle = (android.widget.TextView) bindings[1];
        this.categoryTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.titleCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.selectCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.imageCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which is also the point where the click listeners are
        // attached.
        invalidateAll();
    }

    public static AddProductChooseCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the category row layout through the binding utility, which builds this class for
     * it. attachToRoot decides whether the row is added to root.
     */
    public static AddProductChooseCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddProductChooseCategoryBinding>inflate(inflater, R.layout.add_product_choose_category, root, attachToRoot, bindingComponent);
    }

    /**
     * One handler for all three click callbacks. The item and listener are read from the fields at
     * click time rather than from the last bind, so a click right after setCategoryItem already
     * sees the new item. With no listener the click is dropped, and an unknown source id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        final boolean hasListener;
        final lorvilia.opencart.mobikul.AddProduct.options.LinkSelector listener;
        final lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory item;
        switch (sourceId) {
            // The title and the image (case 3) both report a plain click. Only the checkbox
            // reports a check.
            case 1: {
                // title click
                item = this.categoryItem;
                listener = this.categoryListener;
                hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onCategoryClicked(item);
                }
                break;
            }
            case 2: {
                // check box click
                final lorvilia.opencart.mobikul.AddProduct.options.LinkSelector checkedListener = this.categoryListener;
                final lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory checkedItem = this.categoryItem;
                final boolean hasCheckedListener = (checkedListener) != (null);
                if (hasCheckedListener) {
                    // Only the item is forwarded; the checkbox's own checked state is not passed
                    // on.
                    checkedListener.onCategoryChecked(checkedItem);
                }
                break;
            }
            case 3: {
                // image click
                item = this.categoryItem;
                listener = this.categoryListener;
                hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onCategoryClicked(item);
                }
                break;
            }
        }
    }

    /**
     * Stores the listener, sets bit 0x1, announces property 17 and asks for a rebind. The views
     * only reach the listener through the click callbacks, which look it up on each click.
     */
    public void setCategoryListener(lorvilia.opencart.mobikul.AddProduct.options.LinkSelector CategoryListener) {
        this.categoryListener = CategoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Stores the item, sets bit 0x2 and announces property 8. The rebind it asks for refreshes the
     * title text, the title tag and whether the image or the checkbox is visible.
     */
    public void setCategoryItem(lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory CategoryItem) {
        this.categoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sends variable ids 17 (listener) and 8 (item) to the typed setters and returns false for any
     * other id. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 17 :
                setCategoryListener((lorvilia.opencart.mobikul.AddProduct.options.LinkSelector) variable);
                return true;
            case 8 :
                setCategoryItem((lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int categoryItemCount = 0;
        String categoryItemCategoryId = null;
        boolean categoryItemCountZero = false;
        java.lang.String categoryItemCategoryName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final lorvilia.opencart.mobikul.AddProduct.options.LinkSelector listener;
        final lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory item;
        int imageVisibility = 0;
        int checkBoxVisibility = 0;
        listener = categoryListener;
        item = categoryItem;
        // Mask 0x6 matches when the item changed (0x2) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item the count stays 0 and the name and id stay null, so the title is
            // cleared.
            if (item != null) {
                // read categoryItem.getCount()
                categoryItemCount = item.getCount();
                // read categoryItem.getCategoryId()
                categoryItemCategoryId = item.getCategoryId();
                // read categoryItem.getCategoryName()
                categoryItemCategoryName = item.getCategoryName();
            }
            // read UriHelper.isZero(categoryItem.getCount())
            categoryItemCountZero = lorvilia.opencart.mobikul.AddProduct.picker.UriHelper.isZero(categoryItemCount);
            if((dirtyFlags & 0x6L) != 0) {
                if(categoryItemCountZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read UriHelper.isZero(categoryItem.getCount()) ? View.GONE : View.VISIBLE
            imageVisibility = ((categoryItemCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read UriHelper.isZero(categoryItem.getCount()) ? View.VISIBLE : View.GONE
            checkBoxVisibility = ((categoryItemCountZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.categoryImage.setOnClickListener(this.imageCallback);
            this.selectCheckBox.setOnClickListener(this.selectCallback);
            this.categoryTitle.setOnClickListener(this.titleCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.categoryImage.setVisibility(imageVisibility);
            this.selectCheckBox.setVisibility(checkBoxVisibility);
            // The category id is stored in the title's tag, so code holding the view can read
            // which category it shows.
            this.categoryTitle.setTag(categoryItemCategoryId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, categoryItemCategoryName);
        }
    }

    public lorvilia.opencart.mobikul.AddProduct.options.LinkSelector getCategoryListener() {
        return categoryListener;
    }

    public lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory getCategoryItem() {
        return categoryItem;
    }
}
