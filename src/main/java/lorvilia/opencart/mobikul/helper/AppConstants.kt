/*
 * Gathers the app's preference file name, preference keys, intent action and extra names, and
 * server settings in one object. Several names are aliases that return the same value. The cart
 * count and the customer data share one preferences file, which AppSharedPreference,
 * NavigationListener and ApiClient all read.
 */
package lorvilia.opencart.mobikul.helper

import lorvilia.opencart.mobikul.config.AppConfig

/**
 * Names of the app's settings and extras, and where the store's server is. The server, its API user
 * and password come from the system properties store.serverUrl, store.userName and store.password,
 * and default to a store on this machine.
 */
object AppConstants {
    /**
     * Lets Java code reach the object as AppConstants.instance.
     */
    @JvmField
    val instance = this

    /**
     * Read from the system properties on every call, so a property set later is seen.
     */
    fun getServerUrl(): String = System.getProperty("store.serverUrl", "http://127.0.0.1:8080/")

    fun getUserName(): String = System.getProperty("store.userName", "mobile")

    fun getPassword(): String = System.getProperty("store.password", "mobile-secret")

    fun prefsName() = "customerData"

    fun getPreferenceName() = prefsName()

    fun cartKey() = "cartItems"

    fun currencyKey() = "currency"

    fun languageKey() = "language"

    fun statusKey() = "status"

    fun tokenKey() = "token"

    fun loggedInKey() = "isLoggedIn"

    fun getLoggedInKey() = loggedInKey()

    fun getCustomerIdKey() = "customerId"

    fun getFirstNameKey() = "firstName"

    fun getEmailKey() = "email"

    fun getCartSharedPrefName() = prefsName()

    fun getVersionKey() = "version"

    fun browserAction() = "com.arrow_tech.android.OPEN_FROM_BROWSER"

    fun extraKey() = "notification"

    fun returnIdKey() = "return_id"

    /** The address of the store's API. */
    val baseUrl: String
        get() = AppConfig.baseUrl
}
