/*
 * Loads one product from the server and fills the screen once it arrives. onCreate sets up the
 * toolbar, the two tabs and the picture's click, shows a LoadingDialog and starts the request. The
 * callback passes a good product to showProduct, which stores it in product, fills the views,
 * records it as recently viewed and opens the selected tab. Until then product is null, so tab
 * changes and picture taps do nothing. On an error reply or a failed call, a toast explains it.
 */
package lorvilia.opencart.mobikul

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.binding.ImageBinding
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.model.CartProduct
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One product of the store, opened with the extras idOfProduct and nameOfProduct: its picture (a tap
 * shows it large), name and prices, and its description and attributes in two tabs. A product seen
 * here joins the recently viewed ones.
 */
class ViewProductSimple : BaseActivity() {

    /**
     * Null until a valid reply has been shown; showTab and showLargeImage read it and do nothing
     * while it is null.
     */
    private var product: CartProduct? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_product)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.title).text = intent.getStringExtra("nameOfProduct")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val tabs = findViewById<TabLayout>(R.id.tablayout)
        tabs.addTab(tabs.newTab().setText(R.string.description))
        tabs.addTab(tabs.newTab().setText(R.string.attributes))
        // The listener is added after the tabs, so the automatic selection of the first tab never
        // reaches it; showProduct opens the selected tab itself.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        findViewById<ImageView>(R.id.productImage).setOnClickListener { showLargeImage() }
        LoadingDialog().show(this)
        ApiClient.getProduct(this, intent.getStringExtra("idOfProduct") ?: "", RetrofitCustomCallback(callback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Tab 0 holds the description, tab 1 the attribute groups. */
    private fun showTab(position: Int) {
        val product = product ?: return
        // Any position other than 0 gives the attributes fragment.
        val fragment: Fragment = if (position == 0) DescriptionFragment(product) else FeaturedFragment(product)
        supportFragmentManager.beginTransaction().replace(R.id.product_tab_container, fragment).commit()
    }

    private fun showProduct(product: CartProduct) {
        this.product = product
        findViewById<TextView>(R.id.title).text = product.name
        findViewById<TextView>(R.id.product_name).text = product.name
        val price = findViewById<TextView>(R.id.product_price)
        val special = findViewById<TextView>(R.id.product_special)
        price.text = product.price
        // A non-empty special price is shown beside the regular one, which is then struck through.
        // For example, price "$20.00" with special "$15.00" shows both, the first crossed out.
        // With no special, only the regular price shows.
        if (product.special.isNullOrEmpty()) {
            special.visibility = View.GONE
        } else {
            special.text = product.special
            special.visibility = View.VISIBLE
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        ImageBinding.loadImage(findViewById(R.id.productImage), product.thumb, null)
        // Every displayed product is added to the recently viewed store, with hasOption() taken at
        // this moment.
        RecentlyViewedDatabase.addItem(this, RecentlyViewedItem(product.productId, product.name, product.price, product.thumb, product.special,
            product.rating, product.hasOption(), product.wishlistStatus))
        // Uses whichever tab is selected now, which is tab 0 unless the customer switched tabs
        // while the product was loading.
        showTab(findViewById<TabLayout>(R.id.tablayout).selectedTabPosition)
    }

    private fun showLargeImage() {
        val product = product ?: return
        // Each tap builds a new Dialog and stores it in the companion's dialog, replacing the one
        // before.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_product_image)
        ImageBinding.loadImage(dialog.findViewById(R.id.large_image), product.thumb, null)
        dialog.findViewById<View>(R.id.close_button).setOnClickListener(DismissClickListener)
        dialog.show()
    }

    private val callback = object : Callback<CartProduct> {
        override fun onResponse(call: Call<CartProduct>, response: Response<CartProduct>) {
            // Ignores a reply that comes while the activity is finishing.
            if (isFinishing) return
            val product = response.body()
            // A null body or error 1 hides the progress and shows the server's message, or the
            // generic one when it has none; the product views stay empty.
            if (product == null || product.error == 1) {
                hideProgressBar()
                Toast.makeText(this@ViewProductSimple, product?.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }
            showProduct(product)
        }

        override fun onFailure(call: Call<CartProduct>, t: Throwable) {
            if (isFinishing) return
            hideProgressBar()
            Toast.makeText(this@ViewProductSimple, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The dialog showing the product's picture large; its close button dismisses it. */
        lateinit var dialog: Dialog

        /** The MIME type of the file [url] names, from its extension; null when it has none known. */
        @JvmStatic
        fun getMimeType(url: String): String? {
            // The extension is taken from the last part of the path, so "docs/manual.pdf" gives
            // "pdf", which maps to "application/pdf". An empty extension returns null without a
            // lookup.
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    }
}
