/*
 * Shows the signed-in customer's address book as a list fetched from the server and opens an
 * address form to add or edit entries. onCreate checks connectivity, builds the views, creates one
 * Retrofit callback and requests the list. The same callback is reused by onActivityResult to
 * reload after the form returns RESULT_OK. The callback refills addressList, then switches the
 * progress bar, content container and error text. The calling screen gets RESULT_OK after a saved
 * change, or backResultCode when the user leaves with back.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.databinding.DataBindingUtil
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.arrow_tech.android.R

import lorvilia.opencart.mobikul.adapter.AddrBookAdapter
import lorvilia.opencart.mobikul.databinding.AddrBookBinding
import lorvilia.opencart.mobikul.model.AddressItem
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.data.address.AddressListResponse
import lorvilia.opencart.mobikul.helper.AppConstants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddrBookActivity : BaseActivity() {
    //******for view*******
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AddrBookAdapter
    private lateinit var addressList: ArrayList<AddressItem>
    private lateinit var viewCache: HashMap<Int, View?>
    private lateinit var progressBar: ProgressBar
    lateinit var layoutParams: LinearLayout.LayoutParams
    lateinit var addrbookdataContainer: LinearLayout
    private var margin: Int = 0
    /**
     * Set as the result on back. At 201 it differs from RESULT_OK (-1) and RESULT_CANCELED (0), so
     * the caller can tell the cases apart.
     */
    private val backResultCode = 201
    /**
     * Both form launches use this code, and onActivityResult only reacts to results that carry it.
     */
    private var requestCode: Int = 1

    internal var defaultAddress: String? = null
    private var isConnected: Boolean = false
    private lateinit var sharedPreferences: SharedPreferences
    //******for view end *******
    private lateinit var contentContainer: LinearLayout
    private lateinit var binding: AddrBookBinding
    private var titleView: TextView? = null
    /**
     * Created once in onCreate and shared by the first load and every reload, so the list handling
     * lives in one place.
     */
    private var callback: Callback<AddressListResponse>? = null

    override fun updateConnectionState() {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // All three checks must pass; a null networkInfo means there is no active network, so
        // isConnected becomes false.
        isConnected = networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
    }

    /**
     * Sends only the title; changeAddress sends the same title plus an addressId.
     */
    fun addNewAddress(v: View) {
        val i = Intent(this, NewAddressForm::class.java)
        i.putExtra("activity_title", this.resources.getString(R.string.add_new_add))
        startActivityForResult(i, requestCode)
    }

    fun changeAddress(v: View) {
        // The tapped row's tag holds the address id, and it is turned into a String extra for the
        // form.
        val tag = v.tag.toString()
        val i = Intent(this, NewAddressForm::class.java)
        i.putExtra("addressId", tag)
        i.putExtra("activity_title", this.resources.getString(R.string.add_new_add))
        startActivityForResult(i, requestCode)//requestCode -> 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The address book reloads only when the form opened by this screen returns RESULT_OK.
        // RESULT_OK is passed on so the caller also knows addresses changed, unless the screen is
        // left with back, which reports backResultCode.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            //code to reload new address book
            ApiClient.getAddressBook(this, RetrofitCustomCallback<AddressListResponse>(callback, this))
        }
    }

     override fun onBackPressed() {
        // Set before super so the result is in place when the activity finishes, replacing any
        // earlier RESULT_OK.
        setResult(backResultCode)
         super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateConnectionState()
        // Returns before any layout, callback or request is set up.
        if (!isConnected) {
            showNetworkError(this)
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addr_book)
        // On API 21 and newer the separate shadow view is hidden.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.shadowView.visibility = View.GONE
        }
        setToolbar(binding.toolbarLayout.findViewById<Toolbar>(R.id.toolbar))
        setSupportActionBar(toolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //updating the action bar title
        titleView = binding.toolbarLayout.findViewById<View>(R.id.title) as TextView
        titleView?.text = getString(R.string.addrbook_action_title)
        recyclerView = binding.recyclerView
        recyclerView.isNestedScrollingEnabled = false
        contentContainer = binding.dataContainer
        progressBar = binding.progressBar
        // Stays hidden until a successful response makes it visible, while the progress bar shows.
        contentContainer.visibility = View.GONE
        val scale = resources.displayMetrics.density
        // Converts 10dp to pixels, for example density 2.0 gives 20 and density 1.5 gives 15.
        margin = (10 * scale).toInt()
        addrbookdataContainer = binding.dataContainer
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addrbookdataContainer.layoutParams = layoutParams
        sharedPreferences = this.getSharedPreferences("customerData", Context.MODE_PRIVATE)
        // A customer who is not logged in is sent to LoginActivity, but this screen still goes on
        // to request the address book.
        if (!sharedPreferences.getBoolean("isLoggedIn", false)) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        addressList = ArrayList()
        callback = object : Callback<AddressListResponse> {
            override fun onFailure(call: Call<AddressListResponse>, t: Throwable) {}
            override fun onResponse(call: Call<AddressListResponse>, response: Response<AddressListResponse>) {
                // A body with any error value other than 1 counts as success.
                if (response.body() != null && response.body()!!.getError() != 1) {
                    progressBar.visibility = View.GONE
                    contentContainer.visibility = View.VISIBLE
                    // Old rows and items are cleared first, so a reload replaces the list instead
                    // of appending to it.
                    binding.recyclerView.removeAllViews()
                    if (addressList.size != 0) {
                        addressList.clear()
                    }
                    // An empty address list shows error_tv, and a non-empty one hides it.
                    if (response.body()?.getAddressData()?.size == 0) {
                        (getView(R.id.error_tv) as? TextView)?.visibility = View.VISIBLE
                    } else {
                        (getView(R.id.error_tv) as? TextView)?.visibility = View.GONE
                    }
                    // Each entry becomes an AddressItem holding its id, its display value and the
                    // response-wide default address, so every item can compare itself with the
                    // default.
                    for (i in 0 until response.body()!!.getAddressData()!!.size) {
                        addressList.add(AddressItem(
                                response.body()!!.getAddressData()!![i]!!.getAddressId(),
                                response.body()?.getAddressData()!![i]!!.getValue()!!,
                                response.body()!!.getDefaultAddress()
                        ))
                        // Adapter and layout manager are set again on each pass, so after the last
                        // pass the adapter holds the whole list.
                        adapter = AddrBookAdapter(this@AddrBookActivity, addressList)
                        recyclerView.layoutManager = LinearLayoutManager(this@AddrBookActivity, LinearLayoutManager.VERTICAL, false)
                        recyclerView.adapter = adapter
                    }
                } else {
                    // An error value of 1 shows the server's message in error_tv. Any other
                    // failure, such as a null body, only hides the progress bar.
                    if (response.body()?.getError() == 1) {
                        progressBar.visibility = View.GONE
                        (getView(R.id.error_tv) as? TextView)?.visibility = View.VISIBLE
                        (getView(R.id.error_tv) as? TextView)?.text = response.body()?.getMessage()
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
        ApiClient.getAddressBook(this, RetrofitCustomCallback<AddressListResponse>(callback, this))
    }

    /**
     * Lazily creates the cache and keys it by view id. A null lookup is stored, but it reads back
     * as a miss, so the lookup is tried again next time.
     */
    private fun getView(id: Int): View? {
        if (!::viewCache.isInitialized) {
            viewCache = HashMap()
        }
        var view: View? = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view
    }

    override fun onResume() {
        // Refreshes the cart badge from the stored "cartItems" count, which defaults to "0", only
        // when the cart menu item exists.
        if (cartMenuItem() != null) {
            val sharedPreferences = getSharedPreferences(AppConstants.getCartSharedPrefName(), Context.MODE_PRIVATE)
            val icon = cartMenuItem()!!.icon as LayerDrawable
            BadgeUpdater.updateBadgeCount(this, icon, sharedPreferences.getString("cartItems", "0"))
        }
        super.onResume()
    }
}
