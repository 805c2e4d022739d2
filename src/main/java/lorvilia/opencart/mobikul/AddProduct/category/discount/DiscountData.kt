package lorvilia.opencart.mobikul.AddProduct.category.discount

import android.databinding.BaseObservable
import android.databinding.Bindable

/**
 * One discount entry. Every field is a non-null String starting at "", so an unset value reads as
 * "" rather than null.
 */
class DiscountData : BaseObservable() {
    var customerGroupId = ""
    @Bindable
    var customerGroup = ""
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }
    @Bindable
    var quantity = ""
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }
    @Bindable
    var priority = ""
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }
    @Bindable
    var price = ""
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }
    /**
     * Dates are stored as raw text with no parsing or range check.
     */
    @Bindable
    var dateStarted = ""
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }
    @Bindable
    var dateEnd = ""
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

}
