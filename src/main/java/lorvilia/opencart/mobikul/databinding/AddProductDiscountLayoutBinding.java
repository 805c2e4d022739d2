package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.BR;

public class AddProductDiscountLayoutBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expressions and are found by resource id: the customer group
     * spinner, the quantity label and the remove button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_grp_spinner, 6);
        sViewsWithIds.put(R.id.qty_tv, 7);
        sViewsWithIds.put(R.id.remove, 8);
    }

    public final android.widget.Spinner customerGroup;
    public final android.widget.EditText dateEnd;
    private final android.widget.ScrollView root;
    private final android.widget.EditText priority;
    private final android.widget.EditText price;
    public final android.widget.EditText quantity;
    public final android.widget.TextView quantityText;
    public final android.widget.Button removeButton;
    public final android.widget.EditText dateStarted;
    /**
     * The bound record, observed through registration slot 0. It may be null, which blanks the
     * fields and makes every text watcher skip its write-back.
     */
    private lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData item;
    /**
     * The reverse path for the end date field. It runs on each text change and passes the whole
     * current text, not just the change, to setDateEnd.
     */
    private android.databinding.InverseBindingListener dateEndTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to item.setDateEnd
            java.lang.String itemDateEnd = android.databinding.adapters.TextViewBindingAdapter.getTextString(dateEnd);
            // item != null
            boolean hasItem = (item) != (null);
            if (hasItem) {
                item.setDateEnd(itemDateEnd);
            }
        }
    };
    /**
     * The same write-back for priority. The item is read when the text changes, so edits always go
     * to the record that was set most recently.
     */
    private android.databinding.InverseBindingListener priorityTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to item.setPriority
            java.lang.String itemPriority = android.databinding.adapters.TextViewBindingAdapter.getTextString(priority);
            // item != null
            boolean hasItem = (item) != (null);
            if (hasItem) {
                item.setPriority(itemPriority);
            }
        }
    };
    /**
     * The same write-back for price. The value stays a string; no number is parsed here.
     */
    private android.databinding.InverseBindingListener priceTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to item.setPrice
            java.lang.String itemPrice = android.databinding.adapters.TextViewBindingAdapter.getTextString(price);
            // item != null
            boolean hasItem = (item) != (null);
            if (hasItem) {
                item.setPrice(itemPrice);
            }
        }
    };
    /**
     * The same write-back for quantity.
     */
    private android.databinding.InverseBindingListener quantityTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to item.setQuantity
            java.lang.String itemQuanity = android.databinding.adapters.TextViewBindingAdapter.getTextString(quantity);
            // item != null
            boolean hasItem = (item) != (null);
            if (hasItem) {
                item.setQuantity(itemQuanity);
            }
        }
    };
    /**
     * The same write-back for the start date.
     */
    private android.databinding.InverseBindingListener dateStartedTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to item.setDateStarted
            java.lang.String itemDateStarted = android.databinding.adapters.TextViewBindingAdapter.getTextString(dateStarted);
            // item != null
            boolean hasItem = (item) != (null);
            if (hasItem) {
                item.setDateStarted(itemDateStarted);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the item was replaced or all its properties changed, 0x2 quantity, 0x4
     * priority, 0x8 price, 0x10 start date, 0x20 end date, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public AddProductDiscountLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which is used as local field id 0 for the item.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the scroll view root, 1 to 5 are the bound edit fields, and 6 to 8 are
        // the views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.customerGroup = (android.widget.Spinner) bindings[6];
        this.dateEnd = (android.widget.EditText) bindings[5];
        this.dateEnd.setTag(null);
        this.root = (android.widget.ScrollView) bindings[0];
        this.root.setTag(null);
        this.priority = (android.widget.EditText) bindings[2];
        this.priority.setTag(null);
        this.price = (android.widget.EditText) bindings[3];
        this.price.setTag(null);
        this.quantity = (android.widget.EditText) bindings[1];
        this.quantity.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[7];
        this.removeButton = (android.widget.Button) bindings[8];
        this.dateStarted = (android.widget.EditText) bindings[4];
        this.dateStarted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AddProductDiscountLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddProductDiscountLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller adds the root view to a container itself.
        return bind(inflater.inflate(R.layout.add_product_discount_layout, null, false), bindingComponent);
    }

    public static AddProductDiscountLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws a RuntimeException that
        // names the tag it found.
        if (!"layout/add_product_discount_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddProductDiscountLayoutBinding(bindingComponent, view);
    }

    /**
     * updateRegistration moves observation slot 0 to the new record first, then bit 0x1 is set.
     * Every field mask includes 0x1, so all five fields are refreshed on the next bind.
     */
    public void setItem(lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 8 :
                setItem((lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData) variable);
                return true;
        }
        return false;
    }

    /**
     * Turns a change event from the record into a dirty bit. BR._all marks every field through
     * 0x1, while each named property marks only its own bit. Any other property id returns false
     * and asks for no rebind.
     */
    private boolean onItemFieldChanged(lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // whole item
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.quantity: {
                // quantity
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.priority: {
                // priority
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.price: {
                // price
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.dateStarted: {
                // dateStarted
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.dateEnd: {
                // dateEnd
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        java.lang.String itemDateEnd = null;
        java.lang.String itemPriority = null;
        java.lang.String itemPrice = null;
        java.lang.String itemQuanity = null;
        java.lang.String itemDateStarted = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData discount;
        discount = item;
        // 0x7f matches any bit at all.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is the field's own bit plus 0x1 and 0x40; for example 0x51 = 0x10 | 0x1 |
            // 0x40 for the start date. A null record leaves the value null.
            if ((dirtyFlags & 0x51L) != 0 && discount != null) {
                itemDateStarted = discount.getDateStarted();
            }
            if ((dirtyFlags & 0x61L) != 0 && discount != null) {
                itemDateEnd = discount.getDateEnd();
            }
            if ((dirtyFlags & 0x43L) != 0 && discount != null) {
                itemQuanity = discount.getQuantity();
            }
            if ((dirtyFlags & 0x45L) != 0 && discount != null) {
                itemPriority = discount.getPriority();
            }
            if ((dirtyFlags & 0x49L) != 0 && discount != null) {
                itemPrice = discount.getPrice();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateEnd, itemDateEnd);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached once per full rebind. The three null arguments give no before, on or after
            // text hooks, so only the write-back listener runs.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateEnd, null, null, null, dateEndTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priority, null, null, null, priorityTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.price, null, null, null, priceTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantity, null, null, null, quantityTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateStarted, null, null, null, dateStartedTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // If the record announces a change after a write-back, this pass sees the same text
            // the user typed. The adapter's setText does nothing when the text is unchanged, which
            // keeps the edit from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priority, itemPriority);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, itemQuanity);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateStarted, itemDateStarted);
        }
    }
}
