/*
 * Shows the signed-in customer's wishlist. onCreate checks connectivity, inflates the data-bound
 * layout and sets up the toolbar. For guests it shows a message and stops; otherwise it builds one
 * Retrofit callback, requests the wishlist and keeps the container hidden. Each response body goes
 * to showWishlist, which either fills a vertical RecyclerView with WishlistItem copies or reveals
 * the empty layout with the server message. fetchWishlist reuses the same stored callback to
 * reload, and it touches spinner, which only showWishlist assigns.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Point
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.arrow_tech.android.R
import kotlinx.android.synthetic.main.activity_my_wishlist.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.WishlistAdapter
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.WishlistBinding
import lorvilia.opencart.mobikul.model.WishlistItem
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.wishlist.WishlistResponse

class MyWishlistActivity : BaseActivity() {

    /**
     * Assigned only in showWishlist from the binding's progress bar, so fetchWishlist needs a
     * response to have been shown first.
     */
    lateinit var spinner: ProgressBar
    private var displayWidth: Int = 0
    private var actionBar: ActionBar? = null
    private var wishlistBinding: WishlistBinding? = null
    /**
     * Created in onCreate for logged-in customers and reused by every fetchWishlist reload; it
     * stays null for guests.
     */
    private var responseCallback: Callback<WishlistResponse>? = null
    private var wishlistRecycler: RecyclerView? = null
    private var wishlistAdapter: WishlistAdapter? = null
    private var titleView: TextView? = null
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNetwork refreshes networkState first; when offline, the error is shown before any
        // layout is inflated, and nothing else is set up.
        checkNetwork()
        if (!isNetworkAvailable()) {
            showNetworkError(this)
            return
        }
        wishlistBinding = DataBindingUtil.setContentView<WishlistBinding>(this, R.layout.activity_my_wishlist)

       setupAnalytics(application as MobikulApplication)
        // The toolbar and title are looked up inside the included toolbar layout rather than read
        // as binding fields.
        val toolbar = wishlistBinding!!.toolbarLayout!!.findViewById<View>(R.id.toolbar) as Toolbar
        setToolbar(toolbar)
        setSupportActionBar(this.toolbar())

        titleView = wishlistBinding!!.toolbarLayout!!.findViewById<View>(R.id.title) as TextView

        titleView!!.text = getString(R.string.mywishlist_action_title)
        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        val sharedPrefs = getSharedPreferences("customerData", Context.MODE_PRIVATE)

        // guests only get a message instead of the wishlist
        if (!sharedPrefs.getBoolean("isLoggedIn", false)) {
            LoadingDialog().show(this, "", resources.getString(R.string.guest_wishlist_msg))
            return
        }
        // Failures are ignored, while a success passes the possibly null body straight to
        // showWishlist.
        responseCallback = object : Callback<WishlistResponse> {
            override fun onFailure(call: Call<WishlistResponse>, t: Throwable) {

            }

            override fun onResponse(call: Call<WishlistResponse>, response: Response<WishlistResponse>) {
                showWishlist(response.body())
            }
        }
        ApiClient.getWishlist(this, RetrofitCustomCallback(responseCallback, this))
        ConnectionChecker.setConnectionRequired(this, true)
        // The container stays hidden until showWishlist finds at least one item.
        wishlistBinding!!.mywishlistContainer.visibility=View.GONE

        // store the screen width
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        displayWidth = size.x

        // Finishing before starting the home activity removes this screen from the back stack.
        movetohomepage.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            finish()
            startActivity(intent)
        }
    }

    /**
     * networkState is true only when an active network exists and reports itself both connected
     * and available.
     */
    override fun checkNetwork() {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        networkState = activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
    }

    fun getWishlistBinding(): WishlistBinding? {
        return wishlistBinding
    }

    /**
     * Shows the progress bar and repeats the request with the stored callback, so the result again
     * lands in showWishlist.
     */
    fun fetchWishlist() {
        spinner.visibility = View.VISIBLE
        ApiClient.getWishlist(this, RetrofitCustomCallback(responseCallback, this))
    }

    /**
     * Refreshes the cart badge from the saved cartItems count, which defaults to "0", and skips
     * this when the cart menu item does not exist yet.
     */
    override fun onResume() {
        if (cartMenuItem() != null) {
            val sharedPrefs = getSharedPreferences("customerData", Context.MODE_PRIVATE)
            val icon = cartMenuItem()!!.icon as LayerDrawable
            BadgeUpdater.updateBadgeCount(this, icon, sharedPrefs.getString("cartItems", "0"))
        }
        super.onResume()
    }

    /**
     * A null response, or null or empty entries, shows the empty layout with the server message.
     */
    private fun showWishlist(response: WishlistResponse?) {
        // isNullOrEmpty covers a null response as well as null or empty items. For example, three
        // items pass here and become three WishlistItem entries in the same order.
        if (!response?.items.isNullOrEmpty()) {
            if (response.items!!.isNotEmpty()) {
                val wishlistItems = ArrayList<WishlistItem>()
                wishlistRecycler = wishlistBinding!!.wishlistRecyclerView
                for (i in 0 until response.items!!.size) {
                    val item = response.items!![i]
                    // name, price and inStock are asserted non-null, so an entry missing any of
                    // them throws instead of being skipped.
                    wishlistItems.add(WishlistItem(item.productId,item.name!!,item.thumb,item.price!!,item.stock,item.model,item.href,item.inStock!!))
                }
            wishlistBinding?.mywishlistContainer?.visibility=View.VISIBLE
            wishlistAdapter = WishlistAdapter(this, wishlistItems)
            wishlistRecycler?.adapter = wishlistAdapter
            wishlistRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
               spinner = wishlistBinding!!.mywishlistprogress
                spinner.visibility = View.GONE
            }
        } else {
            // In the empty case the message is response?.message, which is null when the whole
            // response was null.
            wishlistBinding?.wishlistScrollView?.visibility=View.GONE
            wishlistBinding?.emptyWishlistLayout?.visibility=View.VISIBLE
            wishlistBinding?.emptyWishlistText?.text = response?.message
            wishlistBinding?.emptyWishlistText?.visibility=View.VISIBLE
        }
         // Runs after both branches, so the progress bar always ends hidden.
         spinner = wishlistBinding?.mywishlistprogress!!
        spinner.visibility = View.GONE
    }
}
