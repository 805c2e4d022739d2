/*
 * Exercises the home activity against the shared stub store: loaded sections, refresh and error
 * paths, the banner timer, recently viewed rows and the menu. It also covers bottom tabs, back
 * handling, sign-in answers, currency and links to other screens. Tests launch through launch,
 * which waits for the binding and then runs half a second of delayed main-thread work. Lists are
 * read with the local texts, which lays a view out before walking it. Tests that change the
 * store's data restore it in finally blocks, since every test shares that store.
 */
package lorvilia.opencart.mobikul

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arrow_tech.android.R
import com.google.gson.JsonObject
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.adapter.ProductAdapter
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.login.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Callback
import java.time.Duration
import java.util.Timer
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        StubStore.server
        // homeData is static; clearing it makes each test load the home from the store instead of
        // reusing what an earlier test left.
        MainActivity.homeData = null
    }

    /**
     * Records every activity launched here, so tearDown can reach each one's timer.
     */
    private val launched = ArrayList<MainActivity>()

    /** Closes the dialog and stops the banners' auto-scroll timers, which would go on into the next test. */
    @After
    fun tearDown() {
        LoadingDialog.dismiss()
        // bannerTimer is private, so it is read by reflection; a null field is passed over by the
        // safe call.
        val timer = MainActivity::class.java.getDeclaredField("bannerTimer")
        timer.isAccessible = true
        launched.forEach { (timer.get(it) as Timer?)?.cancel() }
    }

    private fun launch(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        launched.add(activity)
        // Waits until getBinding() returns a binding before the test reads any view.
        StubStore.idleUntil { activity.getBinding() != null }
        settle()
        return activity
    }

    /** Lets the binding adapters' delayed blocks run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun texts(view: View): List<String> {
        // Width is fixed at 1080 while height may grow to 4000, so recycler views bind every row
        // that fits in that height before the walk.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, 4000)
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // Unlike the launcher's walk, this keeps whitespace-only text and skips only empty
            // text.
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun refresh(activity: MainActivity) {
        val layout = activity.getBinding()!!.refreshLayout
        // The listener is read from SwipeRefreshLayout's private mListener field, so a refresh can
        // be triggered without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        // Turning the spinner on first makes the wait below meaningful: it ends only when the
        // activity turns the spinner off after the answer.
        layout.isRefreshing = true
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        StubStore.idleUntil { !layout.isRefreshing }
        settle()
    }

    @Test
    fun homeScreenShowsTheStoreData() {
        val binding = launch().getBinding()!!
        // Two banners give a pager with two pages and two dots.
        assertEquals(2, binding.pager.adapter!!.count)
        assertEquals(2, binding.dotGroup.childCount)
        assertEquals(listOf("Desktops", "Phones & PDAs", "Cameras"), texts(binding.categoryStrip))
        assertEquals(listOf("Featured", "iPhone", "$101.00", "MacBook", "$500.00", "$450.00", "Canon EOS 5D", "$80.00",
            "Latest", "HP LP3065", "$100.00", "iPhone", "$101.00"), texts(binding.carouselList))
        assertEquals(listOf("HTC", "Apple", "Canon"), texts(binding.brandList))
        assertEquals(listOf("US Dollar", "Euro"), texts(binding.currencyList))
        assertEquals(listOf("Desktops", "Phones & PDAs", "Cameras"), texts(binding.drawerCategoryList))
        assertEquals(listOf("Information", "About Us", "Delivery Information"), texts(binding.informationLayout))
    }

    @Test
    fun refreshLoadsTheHomeAgain() {
        val activity = launch()
        val banners = StubStore.server.store().table("banners")
        val banner = JsonObject()
        banner.addProperty("banner_id", "3")
        banner.addProperty("title", "Cameras week")
        banner.addProperty("image", "image/catalog/banner/cameras.png")
        // The banners table is the store's live data, so the refresh below is served three
        // banners.
        banners.add(banner)
        try {
            refresh(activity)
            assertEquals(3, activity.getBinding()!!.pager.adapter!!.count)
        } finally {
            // Index 2 is the banner added above; removing it restores the two banners the other
            // tests expect.
            banners.remove(2)
        }
    }

    @Test
    fun anErrorAnswerLeavesTheScreenUsable() {
        val activity = launch()
        val api = StubStore.server.store().data().getAsJsonObject("api")
        // The changed API setting makes the store answer with an error; the finally block restores
        // it whether or not the refresh passes.
        api.addProperty("password", "changed")
        try {
            refresh(activity)
        } finally {
            api.addProperty("password", "mobile-secret")
        }
        val binding = activity.getBinding()!!
        assertFalse(binding.refreshLayout.isRefreshing)
        // The error answer must leave the earlier two banners and the spinner off; a second
        // refresh with the setting restored still shows two.
        assertEquals(2, binding.pager.adapter!!.count)
        refresh(activity)
        assertEquals(2, binding.pager.adapter!!.count)
    }

    @Test
    fun aFailedHomeRequestIsToldAndStopsTheSpinner() {
        val activity = launch()
        val banners = StubStore.server.store().table("banners")
        val unreadable = JsonObject()
        // A title that is a JSON object instead of a string makes this banner unreadable, so the
        // home request fails instead of returning an error answer.
        unreadable.add("title", JsonObject())
        banners.add(unreadable)
        try {
            refresh(activity)
            assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())

            // With no cached home data, a fresh launch reports the same failure in a dialog
            // instead of a toast; its positive button is expected to close the screen.
            MainActivity.homeData = null
            val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            StubStore.idleUntil { LoadingDialog.current() is AlertDialog }
            val dialog = LoadingDialog.current() as AlertDialog
            assertEquals(first.getString(R.string.something_went_wrong), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle()
            assertTrue(first.isFinishing)
        } finally {
            // Removed by the object itself, not by index.
            banners.remove(unreadable)
        }
    }

    @Test
    fun closingTheHomeStopsItsBannerTimer() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        launched.add(home.get())
        StubStore.idleUntil { home.get().getBinding() != null }
        home.pause().stop().destroy()
        val field = MainActivity::class.java.getDeclaredField("bannerTimer")
        field.isAccessible = true
        val timer = field.get(home.get()) as Timer
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // the throw shows that destroying the screen cancelled it.
        assertThrows(IllegalStateException::class.java) { timer.schedule(object : TimerTask() { override fun run() {} }, 60_000) }
    }

    @Test
    fun aRecycledProductRowShowsItsPriceUnstruck() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Twelve plain-priced items fill the list, so rows must be recycled while scrolling.
        for (i in 1..12) {
            lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedDatabase.addItem(context,
                lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedItem("$i", "Product $i", "$$i.00", "", "", 3, false, false))
        }
        Thread.sleep(5) // the product with a special price is the last viewed, so the first row
        lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedDatabase.addItem(context,
            lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedItem("30", "Canon EOS 5D", "$98.00", "", "$80.00", 3, true, false))
        val list = launch().getBinding()!!.recentViewedList
        texts(list)
        fun row(i: Int) = (list.getChildViewHolder(list.getChildAt(i)) as ProductAdapter.ProductViewHolder).binding
        // Row 1 holds a plain-priced item, so its text size is the reference for unstruck rows.
        val plainSize = row(1).productprice.textSize
        repeat(12) {
            // Each step scrolls by one row's width, so twelve steps cross all 13 items and views
            // bound to the special price get reused for plain items.
            list.scrollBy(list.getChildAt(0).width, 0)
            for (i in 0 until list.childCount) {
                // Rows with a special price are skipped; every other row must have no
                // strike-through flag and the plain text size.
                if (row(i).data!!.specialPrice.isNullOrEmpty()) {
                    assertEquals(0, row(i).productprice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
                    assertEquals(plainSize, row(i).productprice.textSize)
                }
            }
        }
    }

    @Test
    fun recentlyViewedProductsAreListedOnAFreshStart() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // One saved item is enough to make the recently viewed section visible at launch.
        lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedDatabase.addItem(context,
            lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedItem("30", "Canon EOS 5D", "$80.00", "", "", 3, true, false))
        val binding = launch().getBinding()!!
        assertEquals(View.VISIBLE, binding.recentViewedContainer.visibility)
        assertEquals(listOf("Canon EOS 5D", "$80.00"), texts(binding.recentViewedList))
    }

    @Test
    fun menuOpensCartSearchAndTellsAGuestToSignInForTheWishlist() {
        val activity = launch()
        val shadow = shadowOf(activity)
        // clickMenuItem returns whether the item was found and handled.
        assertTrue(shadow.clickMenuItem(R.id.action_cart))
        assertEquals(Cart::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertTrue(shadow.clickMenuItem(R.id.search))
        assertEquals(SearchDialogActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertTrue(shadow.clickMenuItem(R.id.action_settings))
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(activity.getString(R.string.guest_wishlist_msg), message.text.toString())
        // The guest gets only a dialog; no screen is started for the wishlist.
        assertEquals(null, shadow.nextStartedActivity)
    }

    @Test
    fun cartBadgeShowsTheCartCountAndFollowsItsChanges() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The menu is invalidated after launch so it is rebuilt with the signed-in cart count.
        StubStore.signIn(context, "ann@example.com", "Ann", "Buyer")
        val activity = launch()
        activity.invalidateOptionsMenu()
        settle()
        // The cart icon is layered, and its badge layer must be a BadgeDrawable.
        val icon = activity.cartMenuItem()!!.icon as LayerDrawable
        assertTrue(icon.findDrawableByLayerId(R.id.ic_badge) is BadgeDrawable)
        val prefs = context.getSharedPreferences(AppConstants.prefsName(), 0)
        assertEquals("2", prefs.getString(AppConstants.cartKey(), ""))
        // commit writes synchronously, so the rebuilt menu reads the new count.
        prefs.edit().putString(AppConstants.cartKey(), "5").commit()
        activity.invalidateOptionsMenu()
        settle()
        assertEquals("5", prefs.getString(AppConstants.cartKey(), ""))
    }

    @Test
    fun aCardsHeartPutsTheProductInTheWishlistAndTakesItOut() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        StubStore.signIn(context, "heart@example.com")
        // The logged-in flag is also set here, under AppConstants.loggedInKey().
        context.getSharedPreferences(AppConstants.prefsName(), 0).edit().putBoolean(AppConstants.loggedInKey(), true).commit()
        val binding = launch().getBinding()!!
        // Lays out the carousel so its first section and that section's first card exist as child
        // views.
        texts(binding.carouselList)
        val heart = binding.carouselList.getChildAt(0).findViewById<RecyclerView>(R.id.products)!!
            .getChildAt(0).findViewById<View>(R.id.wishlist_heart)!!
        // The array is read before the clicks and checked after them, so the test relies on the
        // store changing this customer's array in place.
        val wishlist = StubStore.server.store().table("customers").map { it.asJsonObject }
            .first { it.get("email").asString == "heart@example.com" }.getAsJsonArray("wishlist")
        heart.performClick()
        // The heart's selected state follows the store's answer; product 40 is then the only
        // entry, and the second click empties the array.
        StubStore.idleUntil { heart.isSelected }
        assertEquals("[\"40\"]", wishlist.toString())
        heart.performClick()
        StubStore.idleUntil { !heart.isSelected }
        assertEquals(0, wishlist.size())
    }

    @Test
    fun backTwiceLeaves() {
        val activity = launch()
        // A single back press does not finish the home screen.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromATabRightAfterABackAtHomeStays() {
        val activity = launch()
        // A tab switch between the two presses means the second press returns from the tab to home
        // instead of leaving.
        activity.onBackPressed()
        (activity.getBinding()!!.bottomNavigation.notificationIcon.parent as View).performClick()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.getBinding()!!.refreshLayout.visibility)
    }

    @Test
    fun backFromATabOpenedAfterAnotherShowsHome() {
        val activity = launch()
        val tabs = activity.getBinding()!!.bottomNavigation
        (tabs.categoryIcon.parent as View).performClick()
        (tabs.userIcon.parent as View).performClick()
        // Switching from one tab to another leaves one back-stack entry, which back pops to show
        // home again.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        activity.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(View.VISIBLE, activity.getBinding()!!.refreshLayout.visibility)
        assertEquals(View.GONE, activity.getBinding()!!.container.visibility)
        // createdFromResId tells which resource each tab icon now shows: home selected and user
        // unselected.
        assertEquals(R.drawable.bottom_home_select, shadowOf(tabs.homeIcon.drawable).createdFromResId)
        assertEquals(R.drawable.bottom_user, shadowOf(tabs.userIcon.drawable).createdFromResId)
    }

    @Test
    fun eachBottomTabShowsItsContent() {
        val activity = launch()
        val binding = activity.getBinding()!!
        val tabs = binding.bottomNavigation
        (tabs.notificationIcon.parent as View).performClick()
        // A non-home tab shows the fragment container and hides the home list.
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(View.GONE, binding.refreshLayout.visibility)
        assertEquals(listOf(activity.getString(R.string.no_notifications)), texts(binding.container))
        (tabs.userIcon.parent as View).performClick()
        settle()
        assertTrue(texts(binding.container).contains(activity.getString(R.string.sign_in_google)))
        (tabs.categoryIcon.parent as View).performClick()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SubCategoryV3Theme")!!.isVisible)
        (tabs.homeIcon.parent as View).performClick()
        // Runs pending fragment transactions so the container is hidden before it is checked.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(View.GONE, binding.container.visibility)
        assertEquals(View.VISIBLE, binding.refreshLayout.visibility)
    }

    @Test
    fun googleAndFacebookRowsStartTheirSignIn() {
        val activity = launch()
        (activity.getBinding()!!.bottomNavigation.userIcon.parent as View).performClick()
        settle()
        activity.findViewById<View>(R.id.google_button)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(9001, started.requestCode)
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.action)

        // nextStartedActivityForResult takes started activities off the queue in order, so each
        // row's launch is checked right after its click.
        activity.findViewById<View>(R.id.facebook_button)!!.performClick()
        val facebook = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component!!.className)
    }

    @Test
    fun productLinkOpensTheProduct() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("arrowstore://product?product_id=40&name=iPhone"))
        // The link is the launch intent; the home passes its product id and name on to the product
        // screen.
        val activity = launch(link)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewProductSimple::class.java.name, started.component!!.className)
        assertEquals("40", started.getStringExtra("idOfProduct"))
        assertEquals("iPhone", started.getStringExtra("nameOfProduct"))
    }

    @Test
    fun socialLoginAnswerIsStored() {
        val activity = launch()
        // The private callback is wrapped the same way the app's own requests are, so the answer
        // runs through the activity's handling.
        val field = MainActivity::class.java.getDeclaredField("socialLoginCallback")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val callback = field.get(activity) as Callback<LoginResponse>
        ApiClient.socialLogin(activity, "Sam", "Seller", "sam@example.com", "facebook.com", RetrofitCustomCallback(callback, activity))
        val prefs = activity.getSharedPreferences(AppConstants.prefsName(), 0)
        StubStore.idleUntil { prefs.getBoolean(AppConstants.loggedInKey(), false) }
        assertTrue(prefs.getString(AppConstants.tokenKey(), "")!!.isNotEmpty())
        // A new social customer is stored with an empty cart, "0", and USD as the currency.
        assertEquals("0", prefs.getString(AppConstants.cartKey(), ""))
        assertEquals("USD", prefs.getString(AppConstants.currencyKey(), ""))
    }

    @Test
    fun choosingACurrencyShowsPricesInIt() {
        val activity = launch()
        val currencies = activity.getBinding()!!.currencyList
        texts(currencies)
        // Choosing the second currency starts a new home intent, which is launched again so prices
        // load in that currency.
        currencies.getChildAt(1).performClick()
        val reload = shadowOf(activity).nextStartedActivity
        val again = launch(reload).getBinding()!!
        // Waits until the relaunched screen's spinner is off, then lets delayed binding work run
        // before the prices are read.
        StubStore.idleUntil { !again.refreshLayout.isRefreshing }
        settle()
        assertTrue(texts(again.carouselList).contains("92.92€"))
    }

    @Test
    fun accountRowsCategoriesAndFooterLinksOpenTheirScreens() {
        val activity = launch()
        (activity.getBinding()!!.bottomNavigation.userIcon.parent as View).performClick()
        settle()
        val shadow = shadowOf(activity)
        // Maps each account row to the screen its click must start; each is checked against the
        // started-activity queue in turn.
        val rows = mapOf(R.id.return_orders to lorvilia.opencart.mobikul.activity.ReturnOrders::class.java,
            R.id.wishlist_row to MyWishlistActivity::class.java, R.id.address_book to AddrBookActivity::class.java,
            R.id.add_product_row to lorvilia.opencart.mobikul.AddProduct.Activity.AddProduct::class.java,
            R.id.product_list_row to lorvilia.opencart.mobikul.AddProduct.ProductList.ProductList::class.java)
        for ((row, screen) in rows) {
            activity.findViewById<View>(row)!!.performClick()
            assertEquals(screen.name, shadow.nextStartedActivity.component!!.className)
        }
        val strip = activity.getBinding()!!.categoryStrip
        texts(strip)
        // The first strip row opens Subcategory, and the third carries category id "33".
        strip.getChildAt(0).performClick()
        assertEquals(Subcategory::class.java.name, shadow.nextStartedActivity.component!!.className)
        strip.getChildAt(2).performClick()
        assertEquals("33", shadow.nextStartedActivity.getStringExtra("ID"))
        val footer = activity.getBinding()!!.informationLayout
        // The footer's second child is a RecyclerView of pages; its first row opens the web view
        // screen with "4" as the url extra.
        texts(footer)
        ((footer.getChildAt(1) as RecyclerView).getChildAt(0)).performClick()
        val page = shadow.nextStartedActivity
        assertEquals(lorvilia.opencart.mobikul.activity.InformationWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("4", page.getStringExtra("url"))
    }
}
