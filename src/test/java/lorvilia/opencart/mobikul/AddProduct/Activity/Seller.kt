package lorvilia.opencart.mobikul.AddProduct.Activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.search.login.LoginResponse

/** The seed's seller, Sam, signed in and editing his product 47. */
object Seller {
    const val PRODUCT = "47"

    fun signIn(context: Context) {
        StubStore.server
        val login = StubStore.answer<LoginResponse> {
            ApiClient.socialLogin(context, "Sam", "Seller", "sam@example.com", "google.com", it)
        }.body()!!
        context.getSharedPreferences(AppConstants.prefsName(), 0).edit().putString(AppConstants.tokenKey(), login.token).commit()
        UriHelper.setProductId(context, PRODUCT)
    }

    /** The texts a view shows, in order, blanks left out. */
    fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
