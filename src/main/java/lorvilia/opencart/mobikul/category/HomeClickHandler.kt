/*
 * Turns taps on the home screen into navigation, dialogs and wishlist calls. The screen gives it
 * state through setters before taps arrive: setBrands fills the list that onClickViewAll shows,
 * and setDrawerLayout supplies the drawer that each drawer entry closes first. Until the drawer is
 * set, those entries skip the closing. Product taps start ViewProductSimple with the product's id
 * and name. The wishlist heart asks the store to flip the product's state and marks the heart by
 * the answer.
 */
package lorvilia.opencart.mobikul.category

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.ProductList.ProductList
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.ProductGridBinding
import lorvilia.opencart.mobikul.model.BrandItem
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.search.home.HomeResponse

/**
 * Handles the taps of the home screen, its drawer and its product cards.
 */
class HomeClickHandler(private val context: Context) {
    private var homeData: HomeResponse? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Starts empty, so View all before setBrands shows a dialog with no rows.
     */
    private var brands: ArrayList<BrandItem> = ArrayList()
    private var mode: Int = 0
    private var binding: ProductGridBinding? = null

    fun setData(data: HomeResponse) {
        homeData = data
    }

    fun setDrawerLayout(drawer: DrawerLayout) {
        drawerLayout = drawer
    }

    fun setBrands(items: ArrayList<BrandItem>) {
        brands = items
    }

    /** 0 for cards without the wishlist heart. */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setBinding(binding: ProductGridBinding) {
        this.binding = binding
    }

    /** Lists every brand of the store. */
    fun onClickViewAll(view: View) {
        // The rows get no listener, so picking a brand has no action of its own; names appear in
        // the order setBrands gave them.
        AlertDialog.Builder(context)
            .setTitle(R.string.browse_by_brands)
            .setItems(brands.map { it.name }.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Writes to the store. */
    fun onClickContactUs(view: View) {
        drawerLayout?.closeDrawer(Gravity.START)
        // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mail, and the
        // subject is set to the app's name.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        // Without this check, startActivity would throw ActivityNotFoundException on a device with
        // no mail app; a toast is shown instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, R.string.no_mail_app, Toast.LENGTH_SHORT).show()
        }
    }

    /** The seller's own products. */
    fun onClickSellerProducts(view: View, data: HomeResponse?) {
        drawerLayout?.closeDrawer(Gravity.START)
        context.startActivity(Intent(context, ProductList::class.java))
    }

    fun onClickSellerProfile(view: View) {
        drawerLayout?.closeDrawer(Gravity.START)
    }

    /** Opens the product of a card. */
    fun onClickProduct(view: View, item: ProductItem?) {
        if (item == null) return
        val intent = Intent(context, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", item.productId)
        intent.putExtra("nameOfProduct", item.name)
        context.startActivity(intent)
    }

    /** The heart of a card puts the product in the customer's wish list or takes it out; a guest is told to sign in. */
    fun onClickWishlist(view: View, item: ProductItem?) {
        // A card with no item, or an item with no product id, does nothing.
        val productId = item?.productId ?: return
        // LoginViewModel writes this flag on sign-in, and only a customer with it set reaches the
        // store; a missing flag counts as a guest.
        if (!context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getBoolean(AppConstants.loggedInKey(), false)) {
            LoadingDialog().showMessage(context, "", context.getString(R.string.guest_wishlist_msg))
            return
        }
        // The heart does not change on the tap itself, only when the store's answer arrives.
        ApiClient.toggleWishlist(context, productId, RetrofitCustomCallback(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // An answer with no body shows nothing and leaves the heart as it was.
                val answer = response.body() ?: return
                // Error 0 is success, and then status 1 means the product is now in the wish list,
                // so the heart is selected; any other status clears it. For example, error 0 with
                // status 0 deselects a filled heart.
                if (answer.error == 0) {
                    view.isSelected = answer.status == 1
                }
                // The store's message is shown whether or not the change worked.
                Toast.makeText(context, answer.message, Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {}
        }, context))
    }
}
