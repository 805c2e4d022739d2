package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.arrow_tech.android.R;

import lorvilia.opencart.mobikul.BR;

public class AddProductDiscountSingleItemBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two inner layouts, found by resource id, that carry no binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_item, 7);
        sViewsWithIds.put(R.id.discount_layout, 8);
    }

    public final android.widget.LinearLayout discountLayout;
    private final android.support.v7.widget.CardView root;
    private final android.widget.TextView customerGroupText;
    private final android.widget.TextView quantityText;
    private final android.widget.TextView priorityText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView dateStartedText;
    private final android.widget.TextView dateEndText;
    public final android.widget.LinearLayout singleItem;
    /**
     * Observed through registration slot 0. A null value blanks all six labels on the next bind.
     */
    private lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData item;
    /**
     * Dirty bits: 0x1 means the item was replaced or everything changed, 0x2 customer group, 0x4
     * quantity, 0x8 priority, 0x10 price, 0x20 start date, 0x40 end date, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    public AddProductDiscountSingleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the card root, slots 1 to 6 are the six labels, and slots 7 and 8 are the
        // inner layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.discountLayout = (android.widget.LinearLayout) bindings[8];
        this.root = (android.support.v7.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.customerGroupText = (android.widget.TextView) bindings[1];
        this.customerGroupText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[2];
        this.quantityText.setTag(null);
        this.priorityText = (android.widget.TextView) bindings[3];
        this.priorityText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.dateStartedText = (android.widget.TextView) bindings[5];
        this.dateStartedText.setTag(null);
        this.dateEndText = (android.widget.TextView) bindings[6];
        this.dateEndText.setTag(null);
        this.singleItem = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static AddProductDiscountSingleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddProductDiscountSingleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row through the binding utility. attachToRoot decides whether it is added
        // to root.
        return android.databinding.DataBindingUtil.<AddProductDiscountSingleItemBinding>inflate(inflater, R.layout.add_product_discount_single_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Moves observation slot 0 to the new record, then sets 0x1. Every label's mask includes 0x1,
     * so all six labels are redrawn.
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
     * BR._all maps to 0x1 and refreshes every label, while each named property sets only its own
     * bit. Any other property id returns false and asks for no rebind.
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
            case BR.customerGroup: {
                // customer group
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.quantity: {
                // quantity
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.priority: {
                // priority
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.price: {
                // price
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.dateStarted: {
                // dateStarted
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.dateEnd: {
                // dateEnd
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
                mDirtyFlags = 0x80L;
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
        java.lang.String itemCustomerGroup = null;
        java.lang.String itemDateEnd = null;
        java.lang.String itemQuanity = null;
        java.lang.String itemPriority = null;
        java.lang.String itemPrice = null;
        java.lang.String itemDateStarted = null;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData discount;
        discount = item;
        // 0xff matches any bit. With a null record every value stays null and the labels are
        // cleared.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0 && discount != null) {
                itemDateStarted = discount.getDateStarted();
            }
            if ((dirtyFlags & 0x83L) != 0 && discount != null) {
                itemCustomerGroup = discount.getCustomerGroup();
            }
            if ((dirtyFlags & 0xc1L) != 0 && discount != null) {
                itemDateEnd = discount.getDateEnd();
            }
            if ((dirtyFlags & 0x85L) != 0 && discount != null) {
                itemQuanity = discount.getQuantity();
            }
            if ((dirtyFlags & 0x89L) != 0 && discount != null) {
                itemPriority = discount.getPriority();
            }
            if ((dirtyFlags & 0x91L) != 0 && discount != null) {
                itemPrice = discount.getPrice();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerGroupText, itemCustomerGroup);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, itemQuanity);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priorityText, itemPriority);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateStartedText, itemDateStarted);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateEndText, itemDateEnd);
        }
    }
}
