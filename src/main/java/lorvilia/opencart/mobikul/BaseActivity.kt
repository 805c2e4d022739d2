/*
 * Base class for the app's screens, holding the little state they share: the last known connection
 * state, the toolbar a screen registers, and the options menu the framework last prepared.
 * initBase, updateConnectionState and checkNetwork all refresh networkState through
 * isNetworkAvailable, so a subclass that overrides that one method changes what all of them
 * report. The preference, dialog and toast helpers build what they need on every call and keep
 * nothing.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.helper.AppConstants

/**
 * What the app's screens share: their toolbar and options menu, the connection state, the app's
 * settings, and the dialogs for a missing connection or a failure.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Stays true until the first refresh, so a screen that reads it before then assumes a
     * connection.
     */
    var networkState: Boolean = true
    private var screenToolbar: Toolbar? = null
    private var optionsMenu: Menu? = null

    fun initBase() {
        updateConnectionState()
    }

    /** Lays the screen out in the direction of the app's language before its content is set. */
    fun prepareContentView() {
        window.decorView.layoutDirection = resources.configuration.layoutDirection
    }

    /** The banners are laid out by their binding adapters; the view configuration asks nothing more of them. */
    fun setupBannerLayout(preferences: SharedPreferences) {
    }

    /** Push messages need a messaging service, which this build has none of. */
    fun setupPushMessaging(application: MobikulApplication) {
        Log.i(javaClass.simpleName, "No push messaging service for " + application.packageName)
    }

    /** Analytics need an analytics service, which this build has none of. */
    fun setupAnalytics(application: MobikulApplication) {
        Log.i(javaClass.simpleName, "No analytics service for " + application.packageName)
    }

    /**
     * Every call opens the same file named by AppConstants, so all screens share one set of
     * settings.
     */
    fun getAppPreferences(): SharedPreferences = getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE)

    open fun isNetworkAvailable(): Boolean = ConnectionChecker.isNetworkAvailable(this)

    open fun updateConnectionState() {
        networkState = isNetworkAvailable()
    }

    /**
     * Same refresh as updateConnectionState under another name; overriding either one changes only
     * the path through that name.
     */
    open fun checkNetwork() = updateConnectionState()

    /** Tells the customer the screen needs a connection. */
    fun showNetworkError(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.no_connection_title)
            .setMessage(R.string.no_connection_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun handleException(e: Exception, context: Context) {
        Log.e(javaClass.simpleName, "Screen failed", e)
        // The customer sees only the generic message; the exception itself goes only to the log.
        Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    fun setToolbar(toolbar: Toolbar) {
        screenToolbar = toolbar
    }

    fun toolbar(): Toolbar? = screenToolbar

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Kept so the two lookups below can reach menu items later; both give null before the menu
        // is first prepared, or when the menu lacks that id.
        optionsMenu = menu
        return super.onPrepareOptionsMenu(menu)
    }

    fun cartMenuItem(): MenuItem? = optionsMenu?.findItem(R.id.action_cart)

    fun getNotificationMenuItem(): MenuItem? = optionsMenu?.findItem(R.id.action_notification)

    /** Closes the progress dialog the screen showed while it loaded. */
    fun hideProgressBar() = LoadingDialog.dismiss()

    fun finishWithTransition(activity: Activity) {
        activity.finish()
        // Called after finish so the fade replaces the default animation of the closing screen.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
