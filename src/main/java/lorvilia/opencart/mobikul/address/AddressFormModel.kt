/*
 * Holds the editable fields of an address form as observable values for Android data binding. Each
 * setter first stores the new value and then calls notifyPropertyChanged with the matching
 * generated BR id, so bound views refresh after every assignment. Every field starts as an empty
 * string. Country and state are private and change only through their own setter methods.
 */
package lorvilia.opencart.mobikul.address

import android.databinding.BaseObservable
import android.databinding.Bindable

import lorvilia.opencart.mobikul.BR

class AddressFormModel : BaseObservable() {

    @get:Bindable
    var firstName: String = ""
        set(firstName) {
            field = firstName
            // The store comes before the notification, so a listener that reads firstName during
            // the callback already sees the new value.
            notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable
    var lastName: String = ""
        set(lastName) {
            field = lastName
            notifyPropertyChanged(BR.lastName)
        }

    @get:Bindable
    var email: String = ""
        set(email) {
            field = email
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable
    var telephone: String = ""
        set(telephone) {
            field = telephone
            notifyPropertyChanged(BR.telephone)
        }

    @get:Bindable
    var fax: String = ""
        set(fax) {
            field = fax
            notifyPropertyChanged(BR.fax)
        }

    @get:Bindable
    var company: String = ""
        set(company) {
            field = company
            notifyPropertyChanged(BR.company)
        }

    @get:Bindable
    var address1: String = ""
        set(address1) {
            field = address1
            notifyPropertyChanged(BR.address1)
        }

    @get:Bindable
    var address2: String = ""
        set(address2) {
            field = address2
            notifyPropertyChanged(BR.address2)
        }

    @get:Bindable
    var city: String = ""
        set(city) {
            field = city
            notifyPropertyChanged(BR.city)
        }

    @get:Bindable
    var zip: String = ""
        set(zip) {
            field = zip
            notifyPropertyChanged(BR.zip)
        }

    private var countryName = ""

    /**
     * countryName is private, so callers can only change it through this method, which still
     * raises a change event under BR.countryName.
     */
    fun setCountryName(countryName: String) {
        this.countryName = countryName
        notifyPropertyChanged(BR.countryName)
    }

    private var stateName = ""

    fun setStateName(stateName: String) {
        this.stateName = stateName
        notifyPropertyChanged(BR.stateName)
    }
}
