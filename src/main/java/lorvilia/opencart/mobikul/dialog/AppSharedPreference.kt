/*
 * Wraps the app's private shared-preferences files: typed writers for a named file, a reader for
 * the app's own file, and shortcuts for the cart count, sign-in flag, store flag and status.
 * Writes use apply, so they reach memory at once and disk later.
 */
package lorvilia.opencart.mobikul.dialog

import android.content.Context
import lorvilia.opencart.mobikul.helper.AppConstants

/** Reads and writes the app's settings: the customer's session, cart count and store status. */
object AppSharedPreference {

    fun saveSetting(context: Context, prefs: String, key: String, value: String?) {
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun saveBooleanSetting(context: Context, prefs: String, key: String, value: Boolean) {
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /**
     * A missing or null value reads as "0", which is also what logout stores as the cart count.
     */
    fun getSavedValue(context: Context, key: String): String =
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getString(key, "0") ?: "0"

    fun saveCartCount(context: Context, count: String?) =
        saveSetting(context, AppConstants.prefsName(), AppConstants.cartKey(), count)

    /** The store's word on whether the customer's session is signed in (1) or not. */
    fun saveLoginState(context: Context, state: Int?) =
        saveBooleanSetting(context, AppConstants.prefsName(), AppConstants.loggedInKey(), state == 1)

    /**
     * Stored under a literal key, not one from AppConstants.
     */
    fun saveStoreAvailable(context: Context, success: Boolean) =
        saveBooleanSetting(context, AppConstants.prefsName(), "storeAvailable", success)

    fun saveStatus(context: Context, status: String) =
        saveSetting(context, AppConstants.prefsName(), AppConstants.statusKey(), status)
}
