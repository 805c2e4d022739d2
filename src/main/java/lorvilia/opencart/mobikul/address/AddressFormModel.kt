package lorvilia.opencart.mobikul.address

import android.databinding.BaseObservable
import android.databinding.Bindable

import lorvilia.opencart.mobikul.BR

/**
 * Each setter stores the value before notifying its BR id, so bindings that re-read the getter get
 * the new value.
 */
class AddressFormModel : BaseObservable() {

    /**
     * All fields start as empty strings, never null, so bound inputs show blank.
     */
    @get:Bindable("firstName")
    var firstName: String = ""
        set(firstName) {
            field = firstName
            notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable("lastName")
    var lastName: String = ""
        set(lastName) {
            field = lastName
            notifyPropertyChanged(BR.lastName)
        }

    @get:Bindable("email")
    var email: String = ""
        set(email) {
            field = email
            notifyPropertyChanged(BR.email)
        }

    @get:Bindable("telephone")
    var telephone: String = ""
        set(telephone) {
            field = telephone
            notifyPropertyChanged(BR.telephone)
        }

    @get:Bindable("fax")
    var fax: String = ""
        set(fax) {
            field = fax
            notifyPropertyChanged(BR.fax)
        }

    @get:Bindable("company")
    var company: String = ""
        set(company) {
            field = company
            notifyPropertyChanged(BR.company)
        }

    @get:Bindable("address1")
    var address1: String = ""
        set(address1) {
            field = address1
            notifyPropertyChanged(BR.address1)
        }

    @get:Bindable("address2")
    var address2: String = ""
        set(address2) {
            field = address2
            notifyPropertyChanged(BR.address2)
        }

    @get:Bindable("city")
    var city: String = ""
        set(city) {
            field = city
            notifyPropertyChanged(BR.city)
        }

    @get:Bindable("zip")
    var zip: String = ""
        set(zip) {
            field = zip
            notifyPropertyChanged(BR.zip)
        }

    /**
     * Country and state names have no getter here. Their setters still notify, so dependent
     * bindings re-evaluate.
     */
    private var countryName = ""

    fun setCoutryName(coutryName: String) {
        this.countryName = coutryName
        notifyPropertyChanged(BR.coutryName)
    }

    private var stateName = ""

    fun setStateName(stateName: String) {
        this.stateName = stateName
        notifyPropertyChanged(BR.stateName)
    }
}
