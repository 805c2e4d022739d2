/*
 * Lets a customer sign up. The form's choices go to CreateAccountPresenter as they are made:
 * gender, newsletter, country and zone. Countries come from the store when the screen opens.
 * Choosing a country rebuilds the zone spinner from that country's own zone list, so zones always
 * holds the list the zone spinner shows, and a zone position indexes into it directly.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.address.CreateAccountListener
import lorvilia.opencart.mobikul.category.CreateAccountPresenter
import lorvilia.opencart.mobikul.data.address.CountryListResponse
import lorvilia.opencart.mobikul.databinding.CreateAccountFormBinding
import lorvilia.opencart.mobikul.model.address.Country
import lorvilia.opencart.mobikul.model.address.Zone
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The sign-up screen: the form's choices go to CreateAccountPresenter as they are made, and its
 * register button hands the form to the presenter, which checks it and registers the customer.
 */
class CreateAccountActivity : BaseActivity(), CreateAccountListener {
    lateinit var binding: CreateAccountFormBinding
    private lateinit var presenter: CreateAccountPresenter
    private var countries: List<Country> = emptyList()
    private var zones: List<Zone> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.create_account_form)
        val toolbar = binding.toolbarLayout.findViewById<Toolbar>(R.id.toolbar)!!
        setToolbar(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.findViewById<TextView>(R.id.title)!!.text = getString(R.string.account_create_title)
        presenter = CreateAccountPresenter(this)
        // The presenter gets the binding before any listener below can call into it.
        presenter.setBinding(binding)
        binding.genderGroup.setOnCheckedChangeListener { _, id -> presenter.setSelectedGenderId(id) }
        binding.newsletterGroup.setOnCheckedChangeListener { _, id -> presenter.setSelectedNewsletterId(id) }
        // The checkbox only shows or hides the newsletter field; the presenter is not told of it.
        binding.newsletterCheckbox.setOnCheckedChangeListener { _, checked ->
            binding.newsletterField.visibility = if (checked) View.VISIBLE else View.GONE
        }
        binding.countrySpinner.onItemSelectedListener = selected { selectCountry(it) }
        // Positions match because the zone adapter is built from zones in the same order.
        binding.zoneSpinner.onItemSelectedListener = selected { presenter.setStateId(zones[it].zoneId) }
        binding.registerButton.setOnClickListener { presenter.submitRegistration(it, this) }
        ApiClient.getCountries(this, RetrofitCustomCallback(object : Callback<CountryListResponse> {
            // A failed country request is ignored: the spinner stays empty and the presenter gets
            // no country or zone.
            override fun onFailure(call: Call<CountryListResponse>, t: Throwable) {}

            override fun onResponse(call: Call<CountryListResponse>, response: Response<CountryListResponse>) {
                // A missing body counts as no countries, which leaves the spinner empty and
                // nothing chosen.
                countries = response.body()?.countries ?: emptyList()
                binding.countrySpinner.adapter = ArrayAdapter(this@CreateAccountActivity,
                    android.R.layout.simple_spinner_dropdown_item, countries.map { it.name })
                if (countries.isNotEmpty()) {
                    // Chooses the first country at once, so the presenter has a country, and a
                    // zone where one exists, even before the spinner reports a selection.
                    selectCountry(0)
                }
            }
        }, this))
    }

    /** Gives the presenter the country at [position] and lists its zones, the first one chosen. */
    private fun selectCountry(position: Int) {
        presenter.setCountryId(countries[position].countryId)
        // Replaced before the zone adapter is set, so the zone listener never indexes into the
        // previous country's list.
        zones = countries[position].zones ?: emptyList()
        binding.zoneSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, zones.map { it.name })
        // A country with no zones gives the presenter no zone here.
        if (zones.isNotEmpty()) {
            presenter.setStateId(zones[0].zoneId)
        }
    }

    /**
     * Wraps a position-only callback so each spinner needs just one lambda.
     */
    private fun selected(choose: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = choose(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * A JVM static field, so Java code reads and writes it directly; it is one value shared by all
     * instances and holds until reassigned.
     */
    companion object {
        /** Whether the sign-up was opened from the checkout, which then gets RESULT_OK when it closes. */
        @JvmField
        var isCheckout = false
    }
}
