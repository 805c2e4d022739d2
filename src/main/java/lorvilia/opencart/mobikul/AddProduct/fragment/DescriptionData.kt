package lorvilia.opencart.mobikul.AddProduct.fragment

import android.databinding.BaseObservable
import android.databinding.Bindable

/**
 * Text for a product in one language. Each text field starts as "" and notifies bound views
 * whenever it is set.
 */
class DescriptionData : BaseObservable() {
    /**
     * This is the only nullable field, and it is not bindable, so assigning it notifies nothing.
     */
    var languageId: String? = ""

    @Bindable
    var productName = ""
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }
    @Bindable
    var description = ""
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }
    @Bindable
    var metaTagKeyDescription = ""
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    @Bindable
    var metaTagKeywords = ""
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }
    @Bindable
    var metaTagTitle = ""
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }
    @Bindable
    var productTag = ""
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

}
