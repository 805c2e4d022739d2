/*
 * Shows, fills and saves one address. Loading runs as a chain under a single loading dialog.
 * Countries come first, and only after they arrive is the address fetched, because its country is
 * found by id in that list. The country spinner and showZones keep shownCountry in step with the
 * zone spinner. save reads the zone from shownCountry, so the zone saved is always one of the
 * listed country's zones.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.address.AddressFormModel
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.binding.LoginHandler
import lorvilia.opencart.mobikul.data.address.AddressResponse
import lorvilia.opencart.mobikul.data.address.CountryListResponse
import lorvilia.opencart.mobikul.model.address.Country
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address form the address book opens: an empty form adds an address, and with the "addressId"
 * extra the form shows that address and saves the changes to it. Once the store has saved it, the
 * form closes with RESULT_OK.
 */
class NewAddressForm : BaseActivity() {
    /**
     * Filled from the loaded address and again from the fields at save, then sent field by field.
     */
    private val model = AddressFormModel()
    /**
     * Stays "" when the form opens without the "addressId" extra, and is passed to saveAddress
     * exactly as it is.
     */
    private var addressId = ""
    private var countries: List<Country> = emptyList()
    /**
     * The country whose zones the zone spinner lists; save and the country listener both depend on
     * it matching that spinner.
     */
    private var shownCountry: Country? = null

    private lateinit var firstName: EditText
    private lateinit var lastName: EditText
    private lateinit var company: EditText
    private lateinit var address1: EditText
    private lateinit var address2: EditText
    private lateinit var city: EditText
    private lateinit var postcode: EditText
    private lateinit var countrySpinner: Spinner
    private lateinit var zoneSpinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_address_form)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setToolbar(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.findViewById<TextView>(R.id.title)!!.text = intent.getStringExtra("activity_title")
        addressId = intent.getStringExtra("addressId") ?: ""
        firstName = findViewById<EditText>(R.id.address_first_name)!!
        lastName = findViewById<EditText>(R.id.address_last_name)!!
        company = findViewById<EditText>(R.id.address_company)!!
        address1 = findViewById<EditText>(R.id.address_address_1)!!
        address2 = findViewById<EditText>(R.id.address_address_2)!!
        city = findViewById<EditText>(R.id.address_city)!!
        postcode = findViewById<EditText>(R.id.address_postcode)!!
        countrySpinner = findViewById<Spinner>(R.id.address_country)!!
        zoneSpinner = findViewById<Spinner>(R.id.address_zone)!!
        countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Identity check: a report for the country already shown is ignored. This keeps
                // the zone chosen by addressCallback, which a rebuild with a null zone would reset
                // to the first zone. It also skips the first report after countriesCallback has
                // already shown country 0.
                if (countries[position] !== shownCountry) {
                    showZones(countries[position], null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        findViewById<View>(R.id.address_save)!!.setOnClickListener { save() }
        // One dialog covers the whole load chain; whichever callback ends the chain dismisses it.
        LoadingDialog().show(this)
        ApiClient.getCountries(this, RetrofitCustomCallback(countriesCallback, this))
    }

    private val countriesCallback = object : Callback<CountryListResponse> {
        override fun onFailure(call: Call<CountryListResponse>, t: Throwable) {
            // If countries fail, the address is never fetched and the form stays empty.
            LoadingDialog.dismiss()
        }

        override fun onResponse(call: Call<CountryListResponse>, response: Response<CountryListResponse>) {
            countries = response.body()?.countries ?: emptyList()
            countrySpinner.adapter = ArrayAdapter(this@NewAddressForm, android.R.layout.simple_spinner_dropdown_item, countries.map { it.name })
            if (countries.isNotEmpty()) {
                // The first country is shown by default, so the zone spinner is never empty while
                // countries exist.
                showZones(countries[0], null)
            }
            // A new address stops here; an existing one is fetched only now that the country list
            // exists to match it against.
            if (addressId.isEmpty()) {
                LoadingDialog.dismiss()
            } else {
                ApiClient.getAddress(this@NewAddressForm, addressId, RetrofitCustomCallback(addressCallback, this@NewAddressForm))
            }
        }
    }

    private val addressCallback = object : Callback<AddressResponse> {
        override fun onFailure(call: Call<AddressResponse>, t: Throwable) {
            LoadingDialog.dismiss()
        }

        override fun onResponse(call: Call<AddressResponse>, response: Response<AddressResponse>) {
            LoadingDialog.dismiss()
            val address = response.body()?.address
            // A missing address shows the store's message and leaves the fields as they were.
            if (address == null) {
                LoginHandler().showError(this@NewAddressForm, response.body()?.message)
                return
            }
            // Null fields become "" so the model and the text fields never hold null.
            model.firstName = address.firstName ?: ""
            model.lastName = address.lastName ?: ""
            model.company = address.company ?: ""
            model.address1 = address.address1 ?: ""
            model.address2 = address.address2 ?: ""
            model.city = address.city ?: ""
            model.zip = address.postcode ?: ""
            firstName.setText(model.firstName)
            lastName.setText(model.lastName)
            company.setText(model.company)
            address1.setText(model.address1)
            address2.setText(model.address2)
            city.setText(model.city)
            postcode.setText(model.zip)
            // indexOfFirst gives -1 when the address's country is not listed, and the first
            // country then stays shown.
            val position = countries.indexOfFirst { it.countryId == address.countryId }
            if (position >= 0) {
                countrySpinner.setSelection(position)
                // Called directly, with the address's zone, so shownCountry already matches when
                // the spinner reports this selection, and the listener leaves the zone alone.
                showZones(countries[position], address.zoneId)
            }
        }
    }

    /** Lists the zones of [country] and selects the one with [zoneId], or the first. */
    private fun showZones(country: Country, zoneId: String?) {
        shownCountry = country
        model.setCountryName(country.name ?: "")
        val zones = country.zones ?: emptyList()
        zoneSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, zones.map { it.name })
        // No match gives -1, which maxOf lifts to 0: a null zoneId selects the first zone.
        zoneSpinner.setSelection(maxOf(0, zones.indexOfFirst { it.zoneId == zoneId }))
    }

    private fun save() {
        // Values are trimmed but not checked here; whether they are acceptable is left to the
        // store's answer.
        model.firstName = firstName.text.toString().trim()
        model.lastName = lastName.text.toString().trim()
        model.company = company.text.toString().trim()
        model.address1 = address1.text.toString().trim()
        model.address2 = address2.text.toString().trim()
        model.city = city.text.toString().trim()
        model.zip = postcode.text.toString().trim()
        // getOrNull covers a selected position of -1 (nothing selected, or no zones), giving an
        // empty zone name and id instead of an exception.
        val zone = shownCountry?.zones?.getOrNull(zoneSpinner.selectedItemPosition)
        model.setStateName(zone?.name ?: "")
        LoadingDialog().show(this)
        ApiClient.saveAddress(this, addressId, model.firstName, model.lastName, model.company, model.address1, model.address2,
            model.city, model.zip, shownCountry?.countryId ?: "", zone?.zoneId ?: "",
            RetrofitCustomCallback(object : Callback<BaseResponse> {
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    LoadingDialog.dismiss()
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    LoadingDialog.dismiss()
                    // Only an error of exactly 0 counts as saved; a missing body gives null, which
                    // is not 0, so the store's message (possibly null) is shown instead.
                    if (response.body()?.error == 0) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        LoginHandler().showError(this@NewAddressForm, response.body()?.message)
                    }
                }
            }, this))
    }
}
