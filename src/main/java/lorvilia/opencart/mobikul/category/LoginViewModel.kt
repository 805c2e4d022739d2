/*
 * Signs the customer in against the store and records the session. login shows a loading dialog
 * and sends the trimmed user name and the password as typed. On a good answer it saves the cart
 * count, currency, status, token, e-mail and a logged-in flag in the app's preferences, where
 * other screens read them; HomeClickHandler checks the flag before wishlist calls. It then
 * finishes the activity with RESULT_OK so the screen that asked for login can go on.
 */
package lorvilia.opencart.mobikul.category

import android.app.Activity
import android.content.Intent
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.CreateAccountActivity
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.binding.LoginHandler
import lorvilia.opencart.mobikul.dialog.AppSharedPreference
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.LoginModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.login.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the login screen does: signs the customer in with what they typed, keeping the store's answer
 * where the other screens read the signed-in customer, or opens the sign-up screen.
 */
class LoginViewModel(private val activity: Activity) {

    fun login(model: LoginModel) {
        LoadingDialog().show(activity)
        // Only the user name is trimmed; spaces in the password are kept.
        ApiClient.login(activity, model.username.trim(), model.password, RetrofitCustomCallback(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                // Each outcome closes the loading dialog before anything else.
                LoadingDialog.dismiss()
                LoginHandler().showError(activity, activity.getString(R.string.something_went_wrong))
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                LoadingDialog.dismiss()
                val answer = response.body()
                // A missing body counts as a failure and is shown with a null message; error 1
                // shows the store's own message.
                if (answer == null || answer.error == 1) {
                    LoginHandler().showError(activity, answer?.message)
                    return
                }
                val prefs = AppConstants.prefsName()
                AppSharedPreference.saveSetting(activity, prefs, AppConstants.cartKey(), answer.cartCount)
                AppSharedPreference.saveSetting(activity, prefs, AppConstants.currencyKey(), answer.currency)
                AppSharedPreference.saveSetting(activity, prefs, AppConstants.statusKey(), answer.status)
                AppSharedPreference.saveSetting(activity, prefs, AppConstants.tokenKey(), answer.token)
                // The saved e-mail is what the customer typed, trimmed the same way as in the
                // request.
                AppSharedPreference.saveSetting(activity, prefs, AppConstants.getEmailKey(), model.username.trim())
                // HomeClickHandler.onClickWishlist reads this flag to tell a signed-in customer
                // from a guest.
                AppSharedPreference.saveBooleanSetting(activity, prefs, AppConstants.loggedInKey(), true)
                LoginHandler().handleSuccess(activity, answer.message ?: "")
                // The result is set before finish so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }, activity))
    }

    fun openSignUp() {
        activity.startActivity(Intent(activity, CreateAccountActivity::class.java))
    }
}
