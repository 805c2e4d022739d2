/*
 * Each setter stores the value and notifies its BR id, so bound views refresh; it notifies even
 * when the value is unchanged.
 */
package lorvilia.opencart.mobikul.model

import android.databinding.BaseObservable
import android.databinding.Bindable
import lorvilia.opencart.mobikul.BR

/** What the customer types to sign in; the login form's fields and this model follow each other. */
class LoginModel : BaseObservable() {

    @get:Bindable
    var username: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.username)
        }

    @get:Bindable
    var password: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }
}
