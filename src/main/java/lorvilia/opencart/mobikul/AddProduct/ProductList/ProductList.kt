/*
 * Shows a paged product list. onCreate checks connectivity and then either shows the network error
 * or fetches page one through loadProducts. Each page's products are appended to one shared list
 * by updateProductList, which creates the adapter on its first call and only refreshes it
 * afterwards. PaginationScrollListener watches the last visible position. When that position
 * reaches the final loaded item while fewer than productTotal items are held and no request is
 * pending, it raises pageNumber, sets loading and calls loadMoreProducts, whose callbacks clear
 * loading again.
 */
package lorvilia.opencart.mobikul.AddProduct.ProductList

import android.content.Context
import android.content.res.Resources
import android.databinding.DataBindingUtil
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.arrow_tech.android.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.AddProduct.adapter.ProductImageAdapter
import lorvilia.opencart.mobikul.AddProduct.model.product.Product
import lorvilia.opencart.mobikul.AddProduct.model.product.ProductListResponse
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ActivityProductListBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class ProductList : BaseActivity(){

    /**
     * Created by the first updateProductList call; null means no page has been shown yet.
     */
    private var adapter: ProductImageAdapter? = null
    private lateinit var mProductListBinding: ActivityProductListBinding

    /**
     * Page number sent with each request, starting at 1; raised before a load-more call and
     * lowered again if that call fails.
     */
    private var pageNumber = 1
    private var pageLimit = 10
    /**
     * Starts equal to pageLimit until a successful response replaces it with the server's total.
     */
    private var productTotal = 10
    /**
     * True while a load-more request is pending, which stops the scroll listener from asking for
     * another page.
     */
    private var loading : Boolean = false
    /**
     * Copy of products.size after each update, compared with the last visible position and with
     * productTotal.
     */
    private var totalItems = 0
    /**
     * One Toast is kept and its text updated on each scroll event, so repeated scrolls do not
     * queue new toasts.
     */
    private var toast : Toast? = null
    /**
     * The same list is handed to the adapter; pages are appended to it and never replace it.
     */
    private val products = ArrayList<Product>()

    // Shows the item position toast and requests the next page once the last loaded item is visible
    private inner class PaginationScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The toast shows the last visible position as a 1-based count.
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            try {
                if(toast != null)
                    toast!!.setText((lastVisibleItemPosition+1).toString() +resources.getString(R.string.of_toast_for_no_of_item) + productTotal)
                else
                    toast = Toast.makeText(this@ProductList,
                            (lastVisibleItemPosition+1).toString()+
                                 resources.getString(R.string.of_toast_for_no_of_item) + productTotal ,
                            Toast.LENGTH_SHORT)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            // Only a downward scroll of more than 5 pixels in one event displays the toast.
            if (dy > 5) {
                toast!!.show()
            }

            try {
                println(" pppp === " + lastVisibleItemPosition + " " + totalItems + "   " + productTotal + "  pagelimit " + pageLimit + " pageNumber == " + pageNumber)

                // Example: with 10 items loaded and productTotal 25, reaching position 9 requests
                // page 2. Once 25 items are held, totalItems < productTotal fails and no further
                // page is requested.
                if (lastVisibleItemPosition == totalItems - 1 && ( totalItems < productTotal && !loading)) {
                    mProductListBinding.listcategoryRequestBar.visibility = View.VISIBLE
                    loading = true
                    pageNumber += 1
                    println("onScrolled: ------------>LastPostion$lastVisibleItemPosition" + "Total Items:-->" + totalItems + "ProductTotal:-->" + productTotal + "  pageNumber " + pageNumber)
                    loadMoreProducts()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }

    }

    private val scrollListener = PaginationScrollListener()

    /**
     * Appends the new page and syncs totalItems. The first call attaches the adapter and a
     * vertical LinearLayoutManager; later calls only notify. An empty page leaves products
     * unchanged but still triggers a refresh.
     */
    private fun updateProductList(productNewList: List<Product>) {

        if(productNewList.isNotEmpty()){
            for (i in 0..productNewList.size-1) {
                products.add(productNewList[i])
            }
        }

        totalItems = products.size
        // The adapter holds this same products list, so notifyDataSetChanged is enough to show the
        // appended rows.
        if (adapter == null) {
            adapter = ProductImageAdapter(this,products)
            mProductListBinding.productList.adapter = adapter
            mProductListBinding.productList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        } else {
            adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Fetches the first page behind the shared loading dialog; called from onCreate.
     */
    private fun loadProducts() {
        LoadingDialog.LoadingDialogs.getInstance().showDialog(this)
        ApiClient.getProductList(this, pageNumber, pageLimit,RetrofitCustomCallback(object : Callback<ProductListResponse> {
            override fun onFailure(call: Call<ProductListResponse>?, t: Throwable?) {
                LoadingDialog.LoadingDialogs.dismissDialog()
            }
            override fun onResponse(call: Call<ProductListResponse>?, response: Response<ProductListResponse>?) {
                LoadingDialog.LoadingDialogs.dismissDialog()
                mProductListBinding.listcategoryRequestBar.visibility = View.GONE
                val responseModel = response?.body()
                val products = responseModel?.products
                // An error flag of 1 or a missing or empty page hides the list and shows the error
                // text instead.
                if (responseModel?.error == 1 || products.isNullOrEmpty()) {
                    mProductListBinding.productList.visibility = View.GONE
                    mProductListBinding.errorTv.visibility = View.VISIBLE
                } else {
                    mProductListBinding.errorTv.visibility = View.GONE
                    // Items are appended before productTotal is replaced by the response's total.
                    updateProductList(responseModel!!.products!!)
                    productTotal = responseModel.total!!
                }
            }
        },this))
    }

    /**
     * The scroll listener is attached before any data arrives; it has nothing to act on until the
     * first page fills the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProductListBinding = DataBindingUtil.setContentView(this,R.layout.activity_product_list)

        mProductListBinding.productList.addOnScrollListener(scrollListener)

        setupToolbar()
        mProductListBinding.listcategoryRequestBar.visibility = View.GONE
        // With no connection no request is made and showNetworkError takes over.
        if(isNetworkUnavailable()){
           showNetworkError(this)
        }
        else {
            loadProducts()
        }
    }

    /**
     * Looks up the Toolbar and title view inside the included toolbar layout, sets the title and
     * enables the up arrow when an action bar exists.
     */
    private fun setupToolbar() {
        val toolbar = mProductListBinding.toolbar.findViewById<Toolbar>(R.id.toolbar)
        mProductListBinding.toolbar.findViewById<TextView>(R.id.title)!!.setText(R.string.product_list)
        setSupportActionBar(toolbar)
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar .setDisplayHomeAsUpEnabled(true)
            actionbar .setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Returns true without inflating anything, so the options menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * True when there is no active network, or the active one is not connected or not available.
     */
    fun isNetworkUnavailable(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork == null || !activeNetwork.isConnected || !activeNetwork.isAvailable
    }

    /**
     * Requests the pageNumber already raised by the scroll listener. An error flag or an empty
     * page hides the list and shows the error text, in the same way as loadProducts.
     */
    fun loadMoreProducts() {
        ApiClient.getProductList(this, pageNumber, pageLimit,RetrofitCustomCallback(object : Callback<ProductListResponse> {
            override fun onFailure(call: Call<ProductListResponse>?, t: Throwable?) {
                LoadingDialog.LoadingDialogs.dismissDialog()
                // The page was not loaded: the next scroll to the end asks for it again.
                mProductListBinding.listcategoryRequestBar.visibility = View.GONE
                pageNumber -= 1
                loading = false
            }
            override fun onResponse(call: Call<ProductListResponse>?, response: Response<ProductListResponse>?) {
                LoadingDialog.LoadingDialogs.dismissDialog()
                mProductListBinding.listcategoryRequestBar.visibility = View.GONE
                val responseModel = response?.body()
                val products = responseModel?.products
                // On this branch loading is cleared but pageNumber keeps its raised value.
                if (responseModel?.error == 1 || products.isNullOrEmpty()) {
                    loading = false
                    mProductListBinding.productList.visibility = View.GONE
                    mProductListBinding.errorTv.visibility = View.VISIBLE
                } else {
                    mProductListBinding.errorTv.visibility = View.GONE
                    updateProductList(responseModel!!.products!!)
                    loading = false
                    productTotal = responseModel.total!!
                }
            }
        },this))
        // The dialog is shown only when no load-more request is marked pending; the scroll
        // listener sets loading before it calls this method.
        if (!loading) {
            LoadingDialog().showDialog(this)
        }
    }
}
