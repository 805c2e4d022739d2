/*
 * Reports account results: errors as a message dialog through a new LoadingDialog, successes as a
 * long toast. The error dialog still replaces any dialog on screen, because that state is shared
 * across instances.
 */
package lorvilia.opencart.mobikul.binding

import android.app.Activity
import android.content.Context
import android.widget.Toast

/** Tells the customer how a sign-in, sign-up or other account request went. */
class LoginHandler {

    fun showError(activity: Activity, message: String?) {
        LoadingDialog().showMessage(activity, activity.getString(com.arrow_tech.android.R.string.Error), message)
    }

    fun handleSuccess(activity: Activity, message: String) = showMessage(activity, message)

    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        fun get() = LoginHandler()
    }
}
