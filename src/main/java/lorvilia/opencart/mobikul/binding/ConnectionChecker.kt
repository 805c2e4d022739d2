/*
 * Puts connectivity checks and preference writes behind one object. Customer values, such as the
 * token and the connection flag, go to the preferences file named by AppConstants.prefsName(), and
 * getSharedValue reads them back as strings. Product-tab switches go to a separate file named
 * productTabs, one boolean per tab name. The set...Visible methods write them and the is...Allowed
 * methods read them.
 */
package lorvilia.opencart.mobikul.binding

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import lorvilia.opencart.mobikul.helper.AppConstants

/**
 * Whether the device is online, and the settings the screens keep: the customer's values in the app's
 * preferences, and which product tabs the seller may use.
 */
object ConnectionChecker {
    @JvmField
    val instance = this

    private const val TABS = "productTabs"

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network, which counts as offline; a
        // network that is present but not yet connected counts as offline too.
        return network != null && network.isConnected
    }

    fun isConnected(context: Context) = isNetworkAvailable(context)

    /** Whether the device is online; [reason] says what wants to know. */
    fun checkConnection(context: Context, reason: String) = isNetworkAvailable(context)

    /** Records whether the screen needs a connection to show anything. */
    fun setConnectionRequired(context: Context, required: Boolean) {
        setPreference(context, AppConstants.prefsName(), "connectionRequired", required)
    }

    fun setPreference(context: Context, prefs: String, key: String, value: Boolean) {
        // apply() updates memory at once and the disk in the background, so a read straight after
        // already sees the value.
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    fun setPreference(context: Context, prefs: String, key: String, value: String?) {
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun setToken(activity: Activity, token: String?) {
        setPreference(activity, AppConstants.prefsName(), AppConstants.tokenKey(), token)
    }

    fun getSharedValue(context: Context, key: String): String =
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getString(key, "") ?: ""

    private fun setTab(context: Context, tab: String, visible: Boolean) =
        setPreference(context, TABS, tab, visible)

    private fun isTab(context: Context, tab: String) =
        context.getSharedPreferences(TABS, Context.MODE_PRIVATE).getBoolean(tab, false)

    fun setGeneralVisible(context: Context, visible: Boolean) = setTab(context, "general", visible)

    fun setDataVisible(context: Context, visible: Boolean) = setTab(context, "data", visible)

    fun setLinksVisible(context: Context, visible: Boolean) = setTab(context, "links", visible)

    fun setAttributeVisible(context: Context, visible: Boolean) = setTab(context, "attribute", visible)

    fun setOptionVisible(context: Context, visible: Boolean) = setTab(context, "option", visible)

    fun setDiscountVisible(context: Context, visible: Boolean) = setTab(context, "discount", visible)

    fun setSpecialVisible(context: Context, visible: Boolean) = setTab(context, "special", visible)

    fun setImagesVisible(context: Context, visible: Boolean) = setTab(context, "images", visible)

    fun isSpecialAllowed(context: Context) = isTab(context, "special")

    fun isImagesAllowed(context: Context) = isTab(context, "images")
}
