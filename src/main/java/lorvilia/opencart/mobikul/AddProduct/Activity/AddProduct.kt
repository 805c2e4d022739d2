/*
 * Hosts the screen for adding or editing a product, where the presence of a "productid" intent
 * extra picks edit mode over add mode. onCreate binds the layout, sets up the toolbar, resets the
 * stored product id for a new product and, when a network is available, fetches which form tabs
 * are allowed. The returned tab flags are handed to the data binding and saved one by one through
 * ConnectionChecker. The save menu item submits the product and colours the general and data
 * sections by the error flags in the reply. Both requests show the shared loading dialog before
 * sending, and each of their callbacks hides it on success or failure.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.content.Context
import android.databinding.DataBindingUtil
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import com.arrow_tech.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.model.ProductFormFlags
import lorvilia.opencart.mobikul.AddProduct.model.tab.AllowedProductTabWrapper
import lorvilia.opencart.mobikul.AddProduct.options.ActivityNavigator
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.AddProductBinding
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class AddProduct : BaseActivity() {

    private lateinit var addProductBinding: AddProductBinding
    private var menu: Menu? = null

    /**
     * Sends the request for the product form's tab flags.
     */
    private fun loadProductForm() {

        // Hides the dialog first, so it closes even when the guard below returns early.
        val responseForProductForm = object : Callback<AllowedProductTabWrapper> {
            override fun onResponse(call: Call<AllowedProductTabWrapper>?, response: Response<AllowedProductTabWrapper>?) {
                LoadingDialog.LoadingDialogs.hide()

                // The tab visibility is only stored when there is a body whose status is not 1
                if ((response?.body()?.status ?: 1) == 1) {
                    return
                }

                // The binding gets the whole tab object, which may be null when the body is
                // missing.
                addProductBinding.setVisibilityState(response?.body()?.mpAllowedProductTab)

                // Each flag is read with !!, so every flag must be non-null here; a null flag
                // throws instead of being stored.
                ConnectionChecker.setGeneralVisible(this@AddProduct ,response?.body()?.mpAllowedProductTab?.isGeneral!! )
                ConnectionChecker.setDataVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isData!!)
                ConnectionChecker.setLinksVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isLinks!!)
                ConnectionChecker.setAttributeVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isAttribute!!)
                ConnectionChecker.setOptionVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isOption!!)
                ConnectionChecker.setDiscountVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isDiscount!!)
                ConnectionChecker.setSpecialVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isSpecial!!)
                ConnectionChecker.setImagesVisible(this@AddProduct ,response.body()?.mpAllowedProductTab?.isImages!!)

            }

            override fun onFailure(call: Call<AllowedProductTabWrapper>?, t: Throwable?) {
                LoadingDialog.LoadingDialogs.hide()
            }
        }


        // Shown before the call because both callbacks of responseForProductForm hide it.
        LoadingDialog.LoadingDialogs.getInstance().show(this)
        ApiClient.getProductForm(this, RetrofitCustomCallback(responseForProductForm, this))
    }


    private fun setupToolbar() {
        // Both views are looked up inside the included toolbar layout, so that include and its two
        // ids must exist.
        val toolbar : Toolbar = addProductBinding.toolbar!!.findViewById(R.id.toolbar)!!
        val title : TextView = addProductBinding.toolbar!!.findViewById(R.id.title)!!
        // Uses the same "productid" test as onCreate and saveProduct to tell edit mode from add
        // mode.
        if (intent.hasExtra("productid")) {
            title.setText(R.string.edit_product)
        } else {
            title.setText(R.string.add_product)
        }
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

    }

    private fun saveProduct() {

        val responseForSaveProduct = object : Callback<ProductFormFlags> {
            override fun onResponse(call: Call<ProductFormFlags>?, response: Response<ProductFormFlags>?) {
                LoadingDialog.LoadingDialogs.hide()

                // The toast shows the server message, which may be null if there is no body.
                Toast.makeText(this@AddProduct, response?.body()?.message, Toast.LENGTH_LONG).show()

                // Only a general flag of true picks the error background; false, null or no body
                // all give the normal one, and the data flag below works the same way.
                val generalBackground = ContextCompat.getDrawable(this@AddProduct, if(response?.body()?.general == true) R.drawable.addproduct_background_err else R.drawable.background_addproudct)
                addProductBinding.actionOneLayout.background = generalBackground

                val dataBackground = ContextCompat.getDrawable(this@AddProduct, if(response?.body()?.data == true) R.drawable.addproduct_background_err else R.drawable.background_addproudct)
                addProductBinding.actionTwoLayout.background = dataBackground

            }

            override fun onFailure(call: Call<ProductFormFlags>?, t: Throwable?) {
                LoadingDialog.LoadingDialogs.hide()
            }
        }

        // Outside edit mode the id is null, so the submit carries no existing product.
        val productId = if (intent.hasExtra("productid")) UriHelper.getProductId(this) else null
        LoadingDialog.LoadingDialogs.getInstance().show(this)
        ApiClient.submitProduct(this, productId, RetrofitCustomCallback(responseForSaveProduct, this))

    }

    /**
     * True when there is no active network, or the active one is not connected or not available.
     */
    val isNetworkUnavailable: Boolean
        get() {

            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo

            return networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addProductBinding = DataBindingUtil.setContentView<AddProductBinding>(this, R.layout.activity_add_product)

        setupToolbar()

        addProductBinding.actionHandler = ActivityNavigator(this)

        // A new product resets the id that UriHelper stores, so saveProduct and other readers of
        // that store do not see an earlier value.
        if (!intent.hasExtra("productid")){
            UriHelper.setProductId(this, "")
        }

        // Offline, the error is shown and the tab flags are never requested, so the binding keeps
        // its initial visibility state.
        if (isNetworkUnavailable){
            showNetworkError(this)
            return
        }

        loadProductForm()
    }

    /**
     * Returns true without inflating, because the save menu is inflated in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflated once: the menu keeps its items when it is prepared again.
        if (menu.findItem(R.id.save) == null) this.menuInflater.inflate(R.menu.save_product, menu)
        // Keeps the latest prepared menu.
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Calls the transition finish, then onBackPressed, in that order.
                finishWithTransition(this)
                onBackPressed()
            }
            R.id.save -> {

                saveProduct()
            }
        }

        // Returns true for every item, including ids this method does not handle.
        return true
    }


}
