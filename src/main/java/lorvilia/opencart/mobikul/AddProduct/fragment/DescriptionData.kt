/*
 * Holds one language's product texts as bindable strings; each setter assigns the field, then
 * notifies its BR id so a bound form updates.
 */
package lorvilia.opencart.mobikul.AddProduct.fragment

import android.databinding.BaseObservable
import android.databinding.Bindable
import lorvilia.opencart.mobikul.BR

class DescriptionData : BaseObservable() {
    var languageId: String? = ""

    @Bindable
    var productName = ""
        set(value) {
            field = value
            // The assignment comes before the notify, so a listener that reads productName during
            // the callback sees the new text.
            notifyPropertyChanged(BR.productName)
        }
    @Bindable
    var description = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }
    @Bindable
    var metaTagKeyDescription = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.metaTagKeyDescription)
        }
    @Bindable
    var metaTagKeywords = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.metaTagKeywords)
        }
    @Bindable
    var metaTagTitle = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.metaTagTitle)
        }
    @Bindable
    var productTag = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.productTag)
        }

}
