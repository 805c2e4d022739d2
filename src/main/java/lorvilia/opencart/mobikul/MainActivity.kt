/*
 * Runs the store's home screen. Home data comes from a JSON "data" extra or, when nothing is
 * cached, from a network fetch behind a loading dialog. Only then is the data-bound layout
 * inflated and the toolbar, drawer, bottom navigation, banners, brands and recently viewed row
 * wired up. The parsed HomeResponse is kept in the companion object, so a later instance in the
 * same process skips the fetch. Bottom-tab selection is worked out from the fragment back stack on
 * each resume, and cart and notification badges are read back from shared preferences. Google and
 * Facebook sign-in both pass through Firebase and end in one backend social login, whose callback
 * stores the session and reruns onResume.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.NestedScrollView
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatDelegate
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.arrow_tech.android.R
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_main.scroll_view
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import lorvilia.opencart.mobikul.adapter.ProductAdapter
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.category.HomeClickHandler
import lorvilia.opencart.mobikul.category.BottomNavHelper
import lorvilia.opencart.mobikul.dashboard.DashboardFragment
import lorvilia.opencart.mobikul.databinding.BottomNavBinding
import lorvilia.opencart.mobikul.databinding.HomeBinding
import lorvilia.opencart.mobikul.dialog.AppSharedPreference
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.binding.LoginHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.helper.BannerPageListener
import lorvilia.opencart.mobikul.listener.NavigationListener
import lorvilia.opencart.mobikul.model.BrandItem
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedItem
import lorvilia.opencart.mobikul.search.login.LoginResponse
import lorvilia.opencart.mobikul.search.home.HomeResponse

/**
 * The activity is also the click listener and the Google API connection-failure listener. Nearly
 * all view fields stay null until initActivity runs, which is why members reach views through safe
 * calls.
 */
class MainActivity : BaseActivity(), View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    private var toolbar: Toolbar? = null
    private val logTag = "MainActivity"
    /**
     * Matched in onActivityResult to pick out the result of the sign-in intent started by
     * startGoogleSignIn.
     */
    private val googleSignInRequestCode = 9001
    /**
     * Set only in initActivity, so it is null while the first home fetch is pending. Code reached
     * earlier, such as onResume, skips its binding work.
     */
    private var mMainActivityBinding: HomeBinding? = null
    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned in onPrepareOptionsMenu each time the menu is re-inflated; until then it is null
     * and cart badge updates are skipped.
     */
    private var cartMenuItem: MenuItem? = null
    private var googleApiClient: GoogleApiClient? = null
    private var firebaseAuth: FirebaseAuth? = null
    private var clickHandler: HomeClickHandler? = null
    private var authStateListener: FirebaseAuth.AuthStateListener? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var bottomNavHelper: BottomNavHelper? = null
    // Callback for the home data product list
    private var homeCallback: Callback<HomeResponse>? = null
    /**
     * Built in setupCallbacks and shared by the Google and Facebook paths, which both hand it to
     * ApiClient.socialLogin.
     */
    private var socialLoginCallback: Callback<LoginResponse>? = null
    /**
     * Holds the timer from the latest startBannerAutoScroll call. onDestroy cancels it, and
     * BannerTask cancels it itself when the page index passes the page count.
     */
    private var bannerTimer: Timer? = null
    private var homeIcon: ImageView? = null
    private var categoryIcon: ImageView? = null
    private var notificationIcon: ImageView? = null
    private var userIcon: ImageView? = null
    /**
     * Time in milliseconds of the last back press that only showed the exit hint; a second press
     * within 2000 ms of it goes on to super.
     */
    private var lastBackPressTime: Long = 0
    // Notifications
    protected lateinit var notificationPreferences: SharedPreferences
    // Facebook login callbacks
    private var callbackManager: CallbackManager? = null
    /**
     * Index of the banner page the timer shows. It is read and written only inside runOnUiThread
     * and through the public accessors.
     */
    private var currentBannerPage: Int = 0
    /**
     * Both arrays are created in setupBanners only when the home data has at least one banner;
     * with none they stay uninitialised and must not be read.
     */
    private lateinit var dotList: Array<ImageView?>
    private lateinit var imageUrls: Array<String?>
    private var bannerPager: ViewPager? = null

    /**
     * Home data must exist before the layout is built. The screen is therefore built at once from
     * cached or intent data, or deferred until loadHomeData's response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initBase()
        parseIntentData()
        // homeData is static, so it may already be filled by parseIntentData just above or by an
        // earlier instance in this process.
        if (homeData == null) {
            this.loadHomeData()
        } else {
            this.initActivity()
        }
    }

    /**
     * Must run before refreshHomeWithAnimation and any pull-to-refresh, since those pass
     * homeCallback at call time. It replaces the version loadHomeData assigned, so all later home
     * reloads use this one.
     */
    private fun setupCallbacks() {
        socialLoginCallback = object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {}
            override fun onResponse(call: Call<LoginResponse>, response: retrofit2.Response<LoginResponse>) {
                // The loading dialog was shown by the caller of socialLogin; it is dismissed here
                // whatever the outcome.
                if (LoadingDialog.current() != null) {
                    LoadingDialog.dismiss()
                }
                if (response.body()?.getError() == 1) {
                    LoginHandler().showError(this@MainActivity, response.body()?.getMessage())
                } else {
                    // On success the session values are written to the AppConstants preference
                    // file. getCurrency, getStatus and getToken are forced with !!, so a body
                    // missing any of them throws here.
                    AppSharedPreference.saveSetting(this@MainActivity, AppConstants.prefsName(), AppConstants.cartKey(), response.body()?.getCartCount())
                    AppSharedPreference.saveSetting(this@MainActivity, AppConstants.prefsName(), AppConstants.currencyKey(), response.body()?.getCurrency()!!)
                    AppSharedPreference.saveSetting(this@MainActivity, AppConstants.prefsName(), AppConstants.statusKey(), response.body()?.getStatus()!!)
                    AppSharedPreference.saveSetting(this@MainActivity, AppConstants.prefsName(), AppConstants.tokenKey(), response.body()?.getToken()!!)
                    AppSharedPreference.saveBooleanSetting(this@MainActivity, AppConstants.prefsName(), AppConstants.loggedInKey(), true)
                    // Calling onResume directly reruns the resume steps, so badges, the recent row
                    // and the bottom bar reflect the new login without waiting for a lifecycle
                    // event.
                    this@MainActivity.onResume()
                }
            }
        }

        homeCallback = object : Callback<HomeResponse> {
            override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                swipeRefresh?.setRefreshing(false)
                Toast.makeText(this@MainActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<HomeResponse>, response: retrofit2.Response<HomeResponse>?) {
                // An empty body or an error flag of 1 only stops the spinner; the previous
                // homeData and bound content stay as they were.
                if (response?.body() == null || response.body()?.getError() == 1) {
                    swipeRefresh?.setRefreshing(false)
                    return
                }
                homeData = response?.body()
                mMainActivityBinding?.setHomeContent(response?.body())
                // The Thread is only used as a Runnable. The Handler calls its run on the looper
                // of the thread that created it, so no new thread starts, and the spinner stays
                // visible one second after the new content is bound.
                Handler().postDelayed(object : Thread() {
                    override fun run() {
                        swipeRefresh?.setRefreshing(false)
                        super.run()
                    }
                }, 1000)

                // The badge is redrawn only if the options menu has been prepared. The saved cart
                // count is written at the same point, and null is passed when the response has no
                // count.
                val cartMenu = cartMenuItem
                if (cartMenu != null) {
                    val icon = cartMenu.icon as LayerDrawable
                    val cartItems = homeData?.getCartCount()
                    if (cartItems != null) {
                        BadgeUpdater.updateBadgeCount(this@MainActivity, icon, cartItems.toString())
                    }
                    AppSharedPreference.saveCartCount(this@MainActivity, cartItems?.toString())
                }
            }
        }
    }


    // Builds the browsable intent for the browser action; it is not started here
    private fun handleBrowserIntent() {
        val browserIntent = Intent(AppConstants.browserAction())
        browserIntent.addCategory(Intent.CATEGORY_DEFAULT)
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        val bundle = Bundle()
        bundle.putString("msg_from_browser", "Launched from Browser")
        browserIntent.putExtras(bundle)
    }

    /**
     * Must run before setupBanners, which drives and listens on the bannerPager assigned here.
     */
    private fun setupViews() {
        mMainActivityBinding?.scrollView?.setNestedScrollingEnabled(true)
        swipeRefresh = mMainActivityBinding?.refreshLayout
        homeData?.let { clickHandler?.setData(it) }
        this.setupBottomNav()
        bannerPager = mMainActivityBinding?.pager
        val currentLanguage = homeData?.getLanguageInfo()?.getSelected()
        // For the selected language "ar", the pager and its dots are mirrored around the vertical
        // axis by a 180 degree Y rotation, reversing their on-screen direction.
        if (currentLanguage == "ar") {
            bannerPager?.rotationY = 180f
            mMainActivityBinding?.dotGroup?.rotationY = 180f
        }
    }

    /**
     * Relies on toolbar, set by setupToolbar, because createDrawerToggle passes it to the toggle;
     * setupScreen calls the two in that order.
     */
    private fun setupDrawer() {
        val drawerIcon = R.drawable.toolbar_overflow
        drawerLayout = mMainActivityBinding?.drawer
        drawerLayout?.setDrawerShadow(drawerIcon, Gravity.LEFT)
        drawerLayout?.setScrimColor(Color.parseColor("#80000000"))
        drawerToggle = this.createDrawerToggle()
        drawerToggle?.let {
            drawerLayout?.addDrawerListener(it)
        }
        drawerToggle?.setHomeAsUpIndicator(drawerIcon)
        // With the drawer indicator off, the toolbar shows the home-as-up drawable, and taps on it
        // go to the listener below instead of the toggle's own handling.
        drawerToggle?.setDrawerIndicatorEnabled(false)

        drawerToggle?.setToolbarNavigationClickListener {
            // An open end drawer is closed first, then an open start drawer; only when neither is
            // open does the tap open the start drawer. isDrawerOpen is forced with !!, so
            // drawerLayout must be non-null here.
            if (drawerLayout?.isDrawerOpen(Gravity.END)!!) {
                drawerLayout?.closeDrawer(Gravity.END)
            } else if (drawerLayout?.isDrawerOpen(Gravity.START)!!) {
                drawerLayout?.closeDrawer(Gravity.START)
            } else {
                drawerLayout?.openDrawer(Gravity.START)
            }
        }
        // clickHandler gets the same drawer so its own handlers can open or close it; the !! makes
        // a layout without the drawer fail here.
        clickHandler?.setDrawerLayout(drawerLayout!!)
    }

    private fun setupBottomNav() {
        // The bottom navigation include must exist in the layout; the !! on it and on the four
        // icons throw otherwise.
        val bottomNavBinding: BottomNavBinding? = mMainActivityBinding?.bottomNavigation
        homeIcon = bottomNavBinding!!.homeIcon
        categoryIcon = bottomNavBinding.categoryIcon
        notificationIcon = bottomNavBinding.notificationIcon
        userIcon = bottomNavBinding.userIcon

        bottomNavHelper = BottomNavHelper(this, homeIcon!!, categoryIcon!!, notificationIcon!!, userIcon!!)

        mMainActivityBinding?.bottomNavigation?.setBottomNavHandler(bottomNavHelper)
    }

    /**
     * Puts every tab back to its unselected icon and grey label; callers then highlight the tab
     * that should be active.
     */
    private fun resetBottomNavIcons() {
        categoryIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_category))
        homeIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_home))
        notificationIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_notification))
        userIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_user))
        mMainActivityBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
        mMainActivityBinding?.bottomNavigation?.categoryText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
        mMainActivityBinding?.bottomNavigation?.userText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
        mMainActivityBinding?.bottomNavigation?.notificationText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
    }

    /**
     * Opens a product screen when the launching intent's URI carries a product_id query parameter.
     * The name is passed along even when absent. getQueryParameter throws for a non-hierarchical
     * URI, and the catch keeps that from stopping setupScreen.
     */
    private fun handleProductDeepLink() {
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                try {
                    val productId = uri.getQueryParameter("product_id")
                    if (productId != null) {
                        val productName = uri.getQueryParameter("name")
                        val viewProductIntent = Intent(this, ViewProductSimple::class.java)
                        viewProductIntent.putExtra("idOfProduct", productId)
                        viewProductIntent.putExtra("nameOfProduct", productName)
                        startActivity(viewProductIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Unlike resetBottomNavIcons, this sets the other three tabs' icons by resource id and gives
     * home its selected icon and accent label.
     */
    private fun selectHomeTab() {
        mMainActivityBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.accent_color))
        mMainActivityBinding?.bottomNavigation?.categoryText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
        mMainActivityBinding?.bottomNavigation?.notificationText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
        mMainActivityBinding?.bottomNavigation?.userText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.gray))
        categoryIcon?.setImageResource(R.drawable.bottom_category)
        notificationIcon?.setImageResource(R.drawable.bottom_notification)
        userIcon?.setImageResource(R.drawable.bottom_user)
        homeIcon?.setImageResource(R.drawable.bottom_home_select)
    }

    private fun setupSellerLabel() {
        // The icon is placed on the relative start side, so it follows the layout direction.
        val img = AppCompatResources.getDrawable(this@MainActivity, R.drawable.seller_profile_home)
        mMainActivityBinding?.sellerProfileButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null)
    }

    /**
     * The open and closed overrides invalidate the options menu, which makes onPrepareOptionsMenu
     * re-inflate it and redraw the cart badge.
     */
    private fun createDrawerToggle(): ActionBarDrawerToggle {
        return object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close){

            override fun onDrawerClosed(drawerView: View) {
                supportInvalidateOptionsMenu()
            }

            override fun onDrawerOpened(drawerView: View) {
                supportInvalidateOptionsMenu()
            }


            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // translationZ exists only from Lollipop, so older versions get the slide and fade
                // without the elevation change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mMainActivityBinding?.container?.setTranslationZ(drawerView.width * slideOffset)
                    mMainActivityBinding?.contentFrame?.setTranslationZ(drawerView.width * slideOffset)
                }
                // Content fades and moves with the drawer. For a 600 px drawer half open (offset
                // 0.5), the content shifts by 300 px and its alpha becomes 0.5.
                mMainActivityBinding?.contentFrame?.setAlpha(1 - slideOffset)
                mMainActivityBinding?.container?.setTranslationX(drawerView.width * slideOffset)
                mMainActivityBinding?.contentFrame?.setTranslationX(slideOffset * drawerView.width)
                // Bringing the drawer to the front and requesting layout keeps it drawn above the
                // shifted content.
                drawerLayout?.bringChildToFront(drawerView)
                drawerLayout?.requestLayout()
            }
        }
    }


    /**
     * Reads home data passed as a JSON string under the "data" extra, so the screen can be built
     * without a network round trip.
     */
    private fun parseIntentData() {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("data")) {
            try {
                // The string is parsed into a JSONObject and back to a string before Gson maps it.
                // Malformed JSON therefore fails here as a JSONException, caught below, and
                // homeData keeps its prior value.
                homeData = Gson().fromJson(JSONObject(bundle.getString("data")).toString(), HomeResponse::class.java)
                // Subscribers on the default EventBus receive the same parsed response object.
                EventBus.getDefault().post(homeData)
                if (homeData != null) {
                    AppSharedPreference.saveLoginState(this, homeData?.getLoginState())
                }
                // Store availability is saved only for a status other than 0: status 1 saves true,
                // any other non-zero value saves false, and 0 leaves the previous flag. The raw
                // status is always saved, as the text null when absent.
                if (homeData != null && homeData?.getStatus() != 0) {
                    val success = homeData?.getStatus() == 1
                    AppSharedPreference.saveStoreAvailable(this, success)
                }
                AppSharedPreference.saveStatus(this, if (homeData?.getStatus() == null) "null" else homeData?.getStatus().toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // cartMenuItem is set only in onPrepareOptionsMenu, so this block runs only if the menu
        // was prepared before this call.
        if (cartMenuItem != null) {
            val sharedPreferences = getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE)

            AppSharedPreference.saveSetting(
                this, AppConstants.prefsName(), AppConstants.cartKey(),
                if (homeData?.getCartCount() == null) "null" else homeData?.getCartCount().toString()
            )
            val icon = cartMenuItem!!.icon as LayerDrawable
            BadgeUpdater.updateBadgeCount(this, icon, sharedPreferences.getString("cartItems", "0"))
        }
    }

    /**
     *
     * @param list Items from the local database
     */
    private fun populateRecentList(list: List<RecentlyViewedItem>) {
        // Each call builds a new adapter from the full list, so repeated resumes replace the row's
        // items rather than append to them.
        val recentRecycler = mMainActivityBinding?.recentViewedList
        val productItems = ArrayList<ProductItem>()
        for (i in list.indices) {
            // getWishlistStatus is forced with !!, so a saved item without that status throws
            // while the row is built.
            productItems.add(
                ProductItem(
                    list[i].getProductId(),
                    list[i].getName(),
                    list[i].getPrice(),
                    list[i].getSpecialPrice(),
                    list[i].getImage(),
                    list[i].getRating(),
                    list[i].hasOption(),
                    list[i].getWishlistStatus()!!,
                    "#cdbac0"
                )
            )
        }
        if (recentRecycler != null) {
            recentRecycler.adapter = ProductAdapter(this, productItems, 0)
        }
        if (recentRecycler != null) {
            LayoutHelper.setupGrid(recentRecycler, this, 0)
        }
    }

    /**
     * Facebook Sign In
     * @param token Facebook Access Token
     */
    private fun firebaseAuthWithFacebook(token: AccessToken) {
        // The Firebase credential is built from the Facebook access token string. The completion
        // listener is scoped to this activity and runs on the main thread.
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth?.signInWithCredential(credential)
            ?.addOnCompleteListener(this) { task ->
                Log.d(logTag, "signInWithCredential:onComplete:" + task.isSuccessful)

                // If sign in fails, display a message to the user.
                if (!task.isSuccessful) {
                    Log.w(logTag, "signInWithCredential", task.exception)
                    Toast.makeText(this@MainActivity, "Authentication failed.", Toast.LENGTH_SHORT).show()
                } else {
                    // first_name, last_name and email are read from the provider profile map and
                    // cast to String, so a profile lacking any of them throws. The provider id
                    // becomes the login type sent to the backend.
                    val fname = task.result?.additionalUserInfo?.profile!!["first_name"] as String
                    val lname = task.result?.additionalUserInfo?.profile!!["last_name"] as String
                    val email = task.result?.additionalUserInfo?.profile!!["email"] as String
                    val loginType = task.result?.additionalUserInfo?.providerId!!
                    // The loading dialog stays up until socialLoginCallback dismisses it.
                    LoadingDialog().show(this)
                    ApiClient.socialLogin(
                        this,
                        fname,
                        lname,
                        email,
                        loginType,
                        RetrofitCustomCallback(socialLoginCallback, this)
                    )
                }
            }
    }

    /**
     * Google Sign In
     * @param act GoogleSignInAccount
     */
    private fun firebaseAuthWithGoogle(act: GoogleSignInAccount) {
        // The backend login for Google happens in onActivityResult before this call; here the
        // Firebase sign-in only logs its result.
        Log.d(logTag, "firebaseAuthWithGooogle:" + act.id!!)
        val credential = GoogleAuthProvider.getCredential(act.idToken, null)
        firebaseAuth?.signInWithCredential(credential)
            ?.addOnCompleteListener(this) { task ->
                Log.d(logTag, "signInWithCredential:onComplete:" + task.isSuccessful)
                if (!task.isSuccessful) {
                    Log.w(logTag, "signInWithCredential", task.exception)
                }
            }
    }

    /**
     * Advances the banner pager one page per tick and wraps to the first page after the last. With
     * pageCount 3, the index goes 0, 1, 2, and the tick at 2 sets it back to 0.
     */
    inner class BannerTask(val pageCount: Int) : TimerTask() {
        override fun run() {
            // Timer ticks run on a background thread, so the page index and the pager are touched
            // only on the UI thread.
            runOnUiThread {
                // An index above pageCount can only come from setCurrentBannerPage; it stops
                // auto-scroll by cancelling the timer.
                if (currentBannerPage > pageCount) {
                    bannerTimer?.cancel()
                } else if (currentBannerPage == pageCount - 1) {
                    bannerPager?.setCurrentItem(0)
                    currentBannerPage = 0
                } else if (bannerPager != null) {
                    currentBannerPage++
                    bannerPager!!.setCurrentItem(currentBannerPage)
                }
            }
        }
    }

    /**
     * The first tick runs at once, then every duration times 1500 ms; setupBanners passes 6,
     * giving a 9000 ms period. Each call makes a new Timer and keeps only that one in bannerTimer.
     */
    fun startBannerAutoScroll(duration: Int, pageCount: Int) {
        val task = BannerTask(pageCount)
        bannerTimer = Timer()
        bannerTimer?.scheduleAtFixedRate(task, 0, (duration * 1500).toLong())
    }

    fun getCurrentBannerPage(): Int {
        return currentBannerPage
    }

    /**
     * Lets other code move the index the timer continues from; a value above the page count makes
     * the next tick cancel the timer.
     */
    fun setCurrentBannerPage(currentBannerPage: Int) {
        this.currentBannerPage = currentBannerPage
    }

    /**
     * Only a true value starts sign-in; false does nothing.
     */
    fun onGoogleLoginToggled(value: Boolean) {
        if (value) {
            startGoogleSignIn()
        }
    }

    /**
     * Null until onPrepareOptionsMenu has run.
     */
    fun getCartMenuItem(): MenuItem? { return cartMenuItem }

    /**
     * Null until initActivity has set the content view.
     */
    fun getBinding(): HomeBinding? { return mMainActivityBinding }

    /**
     * Start a google sign in intent
     */
    private fun startGoogleSignIn() {
        // Needs googleApiClient from setupGoogleAndFirebase. The result comes back to
        // onActivityResult under googleSignInRequestCode.
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
        startActivityForResult(signInIntent, googleSignInRequestCode)
    }

    /**
     * Facebook Sign In
     */
    fun onFacebookLoginToggled(value: Boolean) {
        // Logging out of Facebook first makes each toggle start a fresh login. A LoginButton that
        // is never added to the layout is created and clicked in code to launch the flow with the
        // listed read permissions. Its result reaches onActivityResult, which hands it to
        // callbackManager and so to the callback below.
        if (value) {
            LoginManager.getInstance().logOut()
            val loginButton = LoginButton(this)
            loginButton.setReadPermissions("email", "public_profile", "user_birthday", "user_friends")
            loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val token = loginResult.accessToken
                    // A successful Facebook login continues into Firebase and from there into the
                    // backend social login.
                    firebaseAuthWithFacebook(token)
                }

                override fun onCancel() {
                    Log.d(logTag, "facebook:onCancel")
                }

                override fun onError(error: FacebookException) {
                    Log.d(logTag, "facebook:onError", error)
                }
            })
            loginButton.performClick()
        }
    }


    /**
     * Load basic home data
     */
    fun loadHomeData() {
        // This callback serves only the first load; setupCallbacks, run inside initActivity, later
        // replaces homeCallback for refreshes.
        homeCallback = object : Callback<HomeResponse> {
            override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                t.printStackTrace()
                // No home to show: the message replaces the loading dialog and its button closes the screen.
                LoadingDialog().showDialog(this@MainActivity, getString(android.R.string.ok), getString(R.string.something_went_wrong), "", false)
            }

            override fun onResponse(call: Call<HomeResponse>, response: retrofit2.Response<HomeResponse>) {
                if (LoadingDialog.current() != null) {
                    LoadingDialog.dismiss()
                }
                if (response.body() == null) {
                    // A missing body is turned into a failure, so it ends in the same closing
                    // dialog as a network error.
                    onFailure(call, retrofit2.HttpException(response))
                    return
                }
                // A missing cart count is saved as the text null, the same as in parseIntentData.
                homeData = response.body()!!
                // The loaded home's cart count goes to the badge; the cart screen keeps it up to date after.
                AppSharedPreference.saveSetting(
                    this@MainActivity, AppConstants.prefsName(), AppConstants.cartKey(),
                    if (homeData?.getCartCount() == null) "null" else homeData?.getCartCount().toString()
                )
                initActivity()
                // The home is set up after the first resume, which found no home to show the row in.
                loadSavedItems()
            }
        }
        // The dialog covers the screen until either callback runs. This first fetch passes an
        // empty string as the last argument, where pull-to-refresh and refreshHomeWithAnimation
        // pass "1".
        LoadingDialog().show(this)
        ApiClient.fetchHomeData(this, "", RetrofitCustomCallback(homeCallback, this), Utils.getScreenWidth(), "")
    }

    /**
     * Check if device has active network connection or not
     */
    override fun isNetworkAvailable(): Boolean {
        // A network counts as usable only when an active network exists and reports both connected
        // and available; with no active network the result is false.
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }

    /**
     * Sign out of google account if user is a guest
     */
    fun signOutGoogleIfGuest() {
        // The login flag is read under the literal key isLoggedIn. Only guests are signed out, and
        // only while the client is connected.
        if (!getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
            if (googleApiClient != null && googleApiClient!!.isConnected) {
                Auth.GoogleSignInApi.signOut(googleApiClient)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager first; Google results are then picked
        // out by request code.
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the data to facebook manager
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        // Pass the data to google manager
        if (requestCode == googleSignInRequestCode) {
            // A successful Google account is logged in to the backend at once. The display name is
            // sent as both first and last name, and the account id as the fourth value.
            // displayName, email and id are forced with !! and throw when missing. Firebase
            // sign-in follows separately.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result.isSuccess) {
                // Google Sign In was successful, authenticate with Firebase
                val account = result.signInAccount!!
                LoadingDialog().show(this)
                ApiClient.socialLogin(
                    this,
                    account.displayName!!,
                    account.displayName!!,
                    account.email!!,
                    account.id!!,
                    RetrofitCustomCallback(socialLoginCallback, this)
                )
                firebaseAuthWithGoogle(result.signInAccount!!)
            } else {
                // Google Sign In failed
                Log.e(logTag, "Google Sign In failed.")
            }
        }
        // A result with request code 1010 only makes the bottom navigation helper refresh.
        if (requestCode == 1010)
            bottomNavHelper?.refresh()
    }

    /**
     * With exactly one back-stack entry, the press returns from a tab fragment to home: views and
     * the tab highlight are reset, then super pops the entry. Otherwise the first press only shows
     * an exit hint, and a second press within 2000 ms reaches super. Presses at 10000 and 11500 ms
     * go on; presses at 10000 and 12500 ms only show the hint again.
     */
    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()

        if (supportFragmentManager.backStackEntryCount == 1) {
            mMainActivityBinding?.container?.setVisibility(View.GONE)
            mMainActivityBinding?.refreshLayout?.setVisibility(View.VISIBLE)
            resetBottomNavIcons()
            selectHomeTab()

            super.onBackPressed()
            return
        }

        // An open drawer is also closed on this hint press. Every branch returns, so nothing
        // leaves the screen here.
        if (curTime - lastBackPressTime > 2000) {
            lastBackPressTime = curTime
            Toast.makeText(this, getResources().getString(R.string.press_back_to_exit), Toast.LENGTH_SHORT).show()
            if (drawerLayout != null && drawerLayout!!.isDrawerOpen(Gravity.START)) {
                drawerLayout?.closeDrawer(Gravity.START)
                return
            } else if (drawerLayout != null && drawerLayout!!.isDrawerOpen(Gravity.END)) {
                drawerLayout?.closeDrawer(Gravity.END)
                return
            }
            return
        }
        super.onBackPressed()
    }

    override fun onClick(view: View) {

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the drawer toggle keeps its state in step; it is null until initActivity
        // has run.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Reached through enableAutoManage when the Google API client cannot connect.
        Toast.makeText(this, "Google Play Services error.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Returning true without inflating still shows the menu; its items are inflated in
     * onPrepareOptionsMenu instead.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //noinspection SimplifiableIfStatement
        val id = item.itemId
        // The login flag is read directly from the AppConstants preference file under the literal
        // key isLoggedIn.
        val loggedIn = getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)

        // The settings item opens the wishlist for logged-in users. Guests get a message instead,
        // and the method returns before the other checks.
        if (id == R.id.action_settings) {
            if (loggedIn) {
                startActivity(Intent(this, MyWishlistActivity::class.java))
            } else {
                val alert = getResources().getString(R.string.guest_wishlist_msg)
                LoadingDialog().showMessage(this, "", alert)
                return true
            }
        }
        if (item.itemId == R.id.action_cart) {
            startActivity(Intent(this, Cart::class.java))
        }
        if (item.itemId == R.id.search) {
            val searchIntent = Intent(this, SearchDialogActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a search activity already at the top of the task
            // rather than stacking a new one.
            searchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(searchIntent)
        }
        // Every item, including unmatched ones, is reported as handled.
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This will change the toolbar button state
        drawerToggle?.syncState()
    }

    /**
     * The menu is cleared and re-inflated on every prepare, including each drawer open and close.
     * This replaces cartMenuItem with the new item and redraws its badge from the saved cart
     * value.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menu.clear()
        menuInflater.inflate(R.menu.home_menu, menu)
        cartMenuItem = menu.findItem(R.id.action_cart)
        if (cartMenuItem != null) {
            val icon = cartMenuItem!!.icon as LayerDrawable
            BadgeUpdater.updateBadgeCount(
                this, icon, AppSharedPreference.getSavedValue(
                    this,
                    AppConstants.cartKey()
                )
            )
        }
        return true
    }

    override fun onResume() {
        // All work runs before super.onResume. On the first resume of a fetched start the binding
        // is still null, so the view steps below are skipped, and loadHomeData reloads the recent
        // row itself later.
        loadSavedItems()
        signOutGoogleIfGuest()
        // An intent carrying the AppConstants extra key forces the home tab to show.
        if (intent.hasExtra(AppConstants.extraKey())) {
            mMainActivityBinding?.container?.setVisibility(View.GONE)
            mMainActivityBinding?.refreshLayout?.setVisibility(View.VISIBLE)
            resetBottomNavIcons()
            selectHomeTab()
        }
        if (mMainActivityBinding != null) {
            // With an empty back stack, home is highlighted here. updateBottomNavSelection then
            // highlights the tab for the top back-stack entry, opening the matching fragment for
            // tabs 1 to 3.
            if (supportFragmentManager.backStackEntryCount == 0) {
                mMainActivityBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(this, R.color.accent_color))
                homeIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_home_select))
            }
            updateBottomNavSelection()

            // The badge shows the size of the unreadNotifications string set. The file is opened
            // with MODE_MULTI_PROCESS, which rereads it, so writes from another process are picked
            // up.
            if (getNotificationMenuItem() != null) {
                notificationPreferences = getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_MULTI_PROCESS)
                val icon = getNotificationMenuItem()!!.icon as LayerDrawable
                val notificationList = notificationPreferences.getStringSet("unreadNotifications", HashSet())!!
                BadgeUpdater.updateBadgeCount(this, icon, "" + notificationList.size)
            }

            val sharedPreferences = getSharedPreferences("configureView", Context.MODE_PRIVATE)
            setupBannerLayout(sharedPreferences)

            // isMainCreated is set to true in the app preferences on every resume that has a bound
            // layout.
            val editor = getAppPreferences().edit()
            editor.putBoolean("isMainCreated", true)
            editor.apply()
        }
        // The cart badge is refreshed from the saved value on each resume, so counts changed on
        // other screens show on return.
        if (cartMenuItem != null) {
            val icon = cartMenuItem!!.icon as LayerDrawable
            BadgeUpdater.updateBadgeCount(
                this, icon, AppSharedPreference.getSavedValue(
                    this,
                    AppConstants.cartKey()
                )
            )
        }
        super.onResume()
    }

    override fun onStart() {
        // The listener exists only after setupGoogleAndFirebase, so on a fetched start the first
        // onStart attaches nothing.
        if (authStateListener != null) {
            firebaseAuth?.addAuthStateListener(authStateListener!!)
        }
        super.onStart()
    }

    override fun onStop() {
        // Stopping returns the layout to home and clears tab highlights, so the next resume works
        // out the tab again from the back stack. The auth listener attached in onStart is removed
        // here, pairing the two calls.
        mMainActivityBinding?.refreshLayout?.visibility = View.VISIBLE
        mMainActivityBinding?.container?.setVisibility(View.GONE)
        resetBottomNavIcons()
        if (authStateListener != null) {
            firebaseAuth?.removeAuthStateListener(authStateListener!!)
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling keeps BannerTask from touching the pager after the activity is gone.
        bannerTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Runs on every touch or key event, so the notification badge follows changes made while the
     * screen is open.
     */
    override fun onUserInteraction() {
        if (getNotificationMenuItem() != null) {
            notificationPreferences = getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_MULTI_PROCESS)
            val icon = getNotificationMenuItem()!!.icon as LayerDrawable
            val notificationList = notificationPreferences.getStringSet("unreadNotifications", HashSet())!!
            BadgeUpdater.updateBadgeCount(this, icon, "" + notificationList.size)
        }
    }

    /**
     * Set some layout properties for bottom bar
     * @param fragment Tag of the fragment to be loaded
     */
    fun setBottomNavLayout(fragment: String) {
        // Hides the home content and shows the fragment container. A fragment is put in only if
        // one with this tag already exists; otherwise the container keeps what it had. The !!
        // needs the binding to be set.
        mMainActivityBinding?.refreshLayout?.visibility = View.GONE
        mMainActivityBinding?.container?.setVisibility(View.VISIBLE)

        val existingFragment = supportFragmentManager.findFragmentByTag(fragment)
        if (existingFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(mMainActivityBinding!!.container.id, existingFragment, fragment)
                .commit()
        }
    }

    /**
     * Order matters here. The data-bound layout must exist before setupScreen wires views,
     * clickHandler before setupScreen hands it to views and the drawer, and callbackManager before
     * any Facebook login. The home content is bound last, after all listeners exist.
     */
    private fun initActivity() {
        prepareContentView()
        val prefs = getSharedPreferences("configureView", Context.MODE_PRIVATE)
        setupBannerLayout(prefs)
        mMainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        this.clickHandler = HomeClickHandler(this)
        val mobikulApplication = application as MobikulApplication
        this.setupPushMessaging(mobikulApplication)
        FacebookSdk.sdkInitialize(applicationContext)
        this.callbackManager = CallbackManager.Factory.create()
        this.setupGoogleAndFirebase()
        this.setupScreen()
        mMainActivityBinding?.setHomeContent(homeData)
    }

    /**
     * The ID token requested for the web client id is what firebaseAuthWithGoogle turns into a
     * Firebase credential. enableAutoManage ties the client's connection to this activity's
     * lifecycle and sends connection failures to onConnectionFailed.
     */
    private fun setupGoogleAndFirebase() {
        // [START config_signin]
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // [END config_signin]
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
        firebaseAuth = FirebaseAuth.getInstance()
        authStateListener = FirebaseAuth.AuthStateListener { }
    }

    /**
     * Any exception in these steps goes to handleException and skips the rest, so a failing step
     * leaves later parts, such as the drawer or banners, unset.
     */
    private fun setupScreen() {
        try {
            this.handleBrowserIntent()
            this.handleProductDeepLink()
            // Maps each fragment name to its tab position, 0 to 3, in fragmentNameArray order;
            // updateBottomNavSelection needs this map to exist.
            fragmentIndices = HashMap()
            for (i in 0 until fragmentNameArray.size) {
                fragmentIndices!![fragmentNameArray[i]] = i
            }

            firebaseAuth = FirebaseAuth.getInstance()
            mMainActivityBinding?.setBottomNavModel(NavigationListener(this))
            mMainActivityBinding?.setClickHandler(clickHandler)
            this.setupToolbar()
            this.setupViews()
            // setupCallbacks runs before refreshHomeWithAnimation, which takes homeCallback at the
            // moment it sends its request.
            this.setupCallbacks()
            this.setupSellerLabel()
            swipeRefresh?.setColorSchemeColors(Color.MAGENTA, Color.CYAN, Color.BLUE, Color.YELLOW, Color.GRAY)

            // When offline, pull-to-refresh stops at once and shows the network error. Otherwise
            // it refetches with the callback from setupCallbacks, which also stops the spinner.
            swipeRefresh?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                if (!isNetworkAvailable()) {
                    swipeRefresh?.isRefreshing = false
                    showNetworkError(this)
                } else {
                    ApiClient.fetchHomeData(
                        this,
                        "",
                        RetrofitCustomCallback(homeCallback, this),
                        Utils.getScreenWidth(),
                        "1"
                    )
                }
            })
            this.setupDrawer()
            this.setupBanners()
            this.refreshHomeWithAnimation()
            this.setupBrands()
            // The to-top button scrolls the nested scroll view back to its top edge.
            mMainActivityBinding?.toTopButton?.setOnClickListener(View.OnClickListener {
                scroll_view?.fullScroll(NestedScrollView.FOCUS_UP)
            })

        } catch (e: Exception) {
            handleException(e, this)
            e.printStackTrace()
        }

    }

    private fun setupToolbar() {
        val toolbarView = mMainActivityBinding?.toolbarLayout?.findViewById<View>(R.id.toolbar)
        // The cast throws if the toolbar layout holds no view with the toolbar id. The title is
        // set both on the activity and on the toolbar's own title view.
        toolbar = toolbarView as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.app_name)
        mMainActivityBinding?.toolbarLayout?.findViewById<TextView>(R.id.title)?.setText(getString(R.string.app_name))
    }

    /**
     * Horizontal brand view
     */
    private fun setupBrands() {
        // If no brands are present completely hide the section

        if (homeData?.getBrandList() == null || homeData?.getBrandList()?.size == 0) {
            mMainActivityBinding?.browseByBrandsLayout?.setVisibility(View.GONE)
            return
        }

        mMainActivityBinding?.browseByBrands?.setVisibility(View.VISIBLE)

        // Brand id, name and image are forced with !!, so a brand missing any of them throws; href
        // may be null. The built list is handed to clickHandler.
        val brandItems = ArrayList<BrandItem>()

        val items = homeData?.getBrandList()
        if (items != null) {
            brandItems.addAll(items.map { item -> BrandItem(item.getBrandId()!!, item.getName()!!, item.getImage()!!, item.getHref()) })
        }
        clickHandler?.setBrands(brandItems)
    }

    private fun setupBanners() {
        var currentDot: ImageView

        // bannerCount is forced with !!, so a response without a banner list throws here; an empty
        // list hides the information layout instead.
        val bannerCount = homeData?.getBannerList()?.size
        if (bannerCount!! != 0) {
            imageUrls = arrayOfNulls(homeData!!.getBannerList()!!.size)
            for (i in 0 until homeData!!.getBannerList()!!.size) {
                imageUrls[i] = homeData!!.getBannerList()!![i].getImage()
            }

            dotList = arrayOfNulls(imageUrls.size)
            val dotsLayout = mMainActivityBinding?.dotGroup
            // Auto-scroll starts before the dots exist. Its first tick is posted to the UI thread,
            // so it runs only after this method returns.
            startBannerAutoScroll(6, imageUrls.size)

            for (i in imageUrls.indices) {
                currentDot = ImageView(this)
                dotList[i] = currentDot

                if (i == 0) {
                    dotList[i]?.setBackgroundResource(R.drawable.selected_dot_icon)
                } else {
                    dotList[i]?.setBackgroundResource(R.drawable.unselected_dot_icon)
                }
                // Each dot is a square one forty-fifth of the display width, for example 24 px on
                // a 1080 px display, with 10 px margins on each side.
                val dotWidth = Utils.getDisplayWidth() / 45
                val dotHeight = Utils.getDisplayWidth() / 45

                val layoutParam = LinearLayout.LayoutParams(dotWidth, dotHeight)
                layoutParam.setMargins(10, 0, 10, 0)
                dotsLayout?.addView(currentDot, layoutParam)
            }

            // The page listener gets the same url and dot arrays, so dot i belongs to banner page
            // i.
            bannerPager?.addOnPageChangeListener(BannerPageListener(imageUrls, dotList))
        } else {
            mMainActivityBinding?.informationLayout?.setVisibility(View.GONE)
        }

    }

    private fun loadSavedItems() {
        // The database result is forced with !!. An empty list leaves the recent container as it
        // was, without hiding it.
        val list = RecentlyViewedDatabase.getItems(this)
        if (list!!.size != 0) {
            mMainActivityBinding?.recentViewedContainer?.setVisibility(View.VISIBLE)
            populateRecentList(list)
        }
    }

    private fun refreshHomeWithAnimation() {
        // Runs only when the launching intent sets updateHome to true. The spinner shows and the
        // same request as pull-to-refresh is sent.
        val refreshNeeded = intent.hasExtra("updateHome") && intent.getBooleanExtra("updateHome", false)
        if (refreshNeeded) {
            swipeRefresh?.isRefreshing = true
            ApiClient.fetchHomeData(
                this,
                "",
                RetrofitCustomCallback(homeCallback, this),
                Utils.getScreenWidth(),
                "1"
            )
            // Layout Animation for banner
            val set = AnimationSet(true)

            var animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = 400
            set.addAnimation(animation)

            animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
            animation.duration = 300
            set.addAnimation(animation)

            // Banner pages fade in over 400 ms while sliding down from one own height above over
            // 300 ms. Each child starts 0.45 of the animation duration after the previous one.
            bannerPager?.layoutAnimation = LayoutAnimationController(set, 0.45f)
        }

    }

    /**
     * Update the state of fragments with respect to front end selection via navigation
     */
    private fun updateBottomNavSelection() {
        // The visible tab comes from the top back-stack entry. Its name is used as a fragment tag,
        // and the found fragment's simple class name is looked up in fragmentIndices. An empty
        // back stack gives the name home and index 0. A missing fragment throws at the !!, and a
        // class not in the map selects nothing.
        val fragClass: String
        if (supportFragmentManager.backStackEntryCount >= 1) {
            val entryName = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            fragClass = supportFragmentManager.findFragmentByTag(entryName)?.javaClass?.simpleName!!
        } else {
            fragClass = fragmentNameArray[0]
        }
        // Tabs 1 to 3 also call setBottomNavLayout, which looks the fragment up using the class
        // simple name as its tag.
        when (fragmentIndices!![fragClass]) {
            0 -> {
                mMainActivityBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.accent_color))
                homeIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_home_select))
            }
            1 -> {
                categoryIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_category_select))
                this.setBottomNavLayout(fragmentNameArray[1])
                mMainActivityBinding?.bottomNavigation?.categoryText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.accent_color))
            }
            2 -> {
                notificationIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_notification_select))
                this.setBottomNavLayout(fragmentNameArray[2])
                mMainActivityBinding?.bottomNavigation?.notificationText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.accent_color))
            }
            3 -> {
                userIcon?.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.bottom_user_select))
                this.setBottomNavLayout(fragmentNameArray[3])
                mMainActivityBinding?.bottomNavigation?.userText?.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.accent_color))
            }
        }
    }


    /**
     * homeData outlives a single activity, so recreated screens reuse it without fetching. The
     * array order fixes the tab indices: home 0, SubCategoryV3Theme 1, NotificationFragment 2,
     * DashboardFragment 3. fragmentIndices stays null until setupScreen builds it.
     */
    companion object {
        // Cached home data
        var homeData: HomeResponse? = null
        // Block of all the fragment names
        private val fragmentNameArray = arrayOf("home", SubCategoryV3Theme::class.java.simpleName, NotificationFragment::class.java.simpleName, DashboardFragment::class.java.simpleName)
        // Block of all the fragment indices
        private var fragmentIndices: MutableMap<String, Int>? = null
    }
}
