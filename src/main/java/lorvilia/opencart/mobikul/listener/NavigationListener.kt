/*
 * Handles taps on MainActivity's account tab. Most rows start an activity, notifications go to the
 * bottom bar's handler, the social rows call back into the activity, and logout clears the session
 * and reopens the home.
 */
package lorvilia.opencart.mobikul.listener

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.arrow_tech.android.R
import com.facebook.login.LoginManager
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.AddProduct.Activity.AddProduct
import lorvilia.opencart.mobikul.AddProduct.ProductList.ProductList
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.activity.ReturnOrders
import lorvilia.opencart.mobikul.helper.AppConstants

/**
 * The account tab's rows: what a tap on them opens.
 */
class NavigationListener(private val activity: MainActivity) {

    fun onClickReturnOrders(view: View) = activity.startActivity(Intent(activity, ReturnOrders::class.java))

    fun onClickWishlist(view: View) = activity.startActivity(Intent(activity, MyWishlistActivity::class.java))

    fun onClickAddressBook(view: View) = activity.startActivity(Intent(activity, AddrBookActivity::class.java))

    fun onClickAddProduct(view: View) = activity.startActivity(Intent(activity, AddProduct::class.java))

    fun onClickProductList(view: View) = activity.startActivity(Intent(activity, ProductList::class.java))

    fun onClickNotifications(view: View) {
        // Each step is a safe call, so a missing binding, bottom bar or handler leaves the tap
        // unanswered.
        activity.getBinding()?.bottomNavigation?.getBottomNavHandler()?.onClickNotification(view)
    }

    fun onClickFacebook(view: View) = activity.onFacebookLoginToggled(true)

    fun onClickGoogle(view: View) = activity.onGoogleLoginToggled(true)

    /** Ends the customer's session on this device and shows the home as a guest sees it. */
    fun onClickLogout(view: View) {
        // Once the token is removed, ApiClient sends "" as the token. The cart count "0" matches
        // the default that AppSharedPreference.getSavedValue reads.
        activity.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).edit()
            .putBoolean(AppConstants.loggedInKey(), false)
            .remove(AppConstants.tokenKey())
            .putString(AppConstants.cartKey(), "0")
            .apply()
        // Also ends the Facebook SDK's login.
        LoginManager.getInstance().logOut()
        Toast.makeText(activity, R.string.signed_out, Toast.LENGTH_SHORT).show()
        // CLEAR_TOP drops the activities above an existing MainActivity, and the updateHome extra
        // is carried along for it to read.
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("updateHome", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
