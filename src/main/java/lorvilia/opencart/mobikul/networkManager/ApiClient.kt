package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.search.home.CategoryResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import retrofit2.Callback

/**
 * The calls the screens make to the store. Each one sends the signed-in customer's token, so the
 * store answers for that customer, and hands the answer to the callback on the main thread.
 */
object ApiClient {
    @JvmField
    val instance = this

    private fun api(context: Context): ApiInteface =
        RetrofitProvider.retrofit(context)!!.create(ApiInteface::class.java)

    private fun token(context: Context): String = setting(context, AppConstants.tokenKey())

    private fun setting(context: Context, key: String): String =
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getString(key, "") ?: ""

    /** The home data in [currency], or with "" in the currency and language the customer chose. */
    fun fetchHomeData(context: Context, currency: String, callback: Callback<CategoryResponse>, width: Int, refresh: String) {
        api(context).getHomepage(token(context), currency.ifEmpty { setting(context, AppConstants.currencyKey()) },
            setting(context, AppConstants.languageKey()), width.toString(), refresh).enqueue(callback)
    }

    fun socialLogin(context: Context, firstName: String, lastName: String, email: String, loginType: String,
                    callback: Callback<LoginResponse>) {
        api(context).socialLogin(token(context), firstName, lastName, email, loginType).enqueue(callback)
    }
}
