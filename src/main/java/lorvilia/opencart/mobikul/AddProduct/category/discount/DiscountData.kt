/*
 * Holds one discount row as observable strings for data binding; each @Bindable setter stores the
 * value, then calls notifyPropertyChanged with the matching BR id so bound views refresh.
 */
package lorvilia.opencart.mobikul.AddProduct.category.discount

import android.databinding.BaseObservable
import android.databinding.Bindable
import lorvilia.opencart.mobikul.BR

class DiscountData : BaseObservable() {
    /**
     * Not bindable, so setting it never notifies a view. Every field here starts as an empty
     * string, not null.
     */
    var customerGroupId = ""
    @Bindable
    var customerGroup = ""
        set(value) {
            field = value
            // Notifying after the assignment lets listeners read the new value rather than the old
            // one.
            notifyPropertyChanged(BR.customerGroup)
        }
    @Bindable
    var quantity = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.quantity)
        }
    @Bindable
    var priority = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.priority)
        }
    @Bindable
    var price = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.price)
        }
    @Bindable
    var dateStarted = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateStarted)
        }
    @Bindable
    var dateEnd = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateEnd)
        }

}
