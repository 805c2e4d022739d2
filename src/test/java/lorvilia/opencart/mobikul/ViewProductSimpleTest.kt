/*
 * Checks the product page for the seeded products 43 and 40. It covers the regular and special
 * prices, the description in the WebView, the attribute tab, the recently viewed record, the image
 * dialog and rebuilding after recreation. open builds the page with the product id, waits until
 * the store's answer fills in the name, and lets posted view work run. After each test the loading
 * dialog is dismissed, so one left open is not seen by the next test, which checks that none is
 * current.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.graphics.Paint
import android.support.design.widget.TabLayout
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.Shopper.settle
import lorvilia.opencart.mobikul.Shopper.texts
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.roomdatabase.RecentlyViewedDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ViewProductSimpleTest {

    @Before
    fun setUp() {
        StubStore.server
    }

    @After
    fun tearDown() = LoadingDialog.dismiss()

    private fun open(id: String): ActivityController<ViewProductSimple> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewProductSimple::class.java)
            .putExtra("idOfProduct", id).putExtra("nameOfProduct", "from the list")
        val page = Robolectric.buildActivity(ViewProductSimple::class.java, intent).setup()
        // A non-empty product name is the sign that the product has loaded.
        StubStore.idleUntil { page.get().findViewById<TextView>(R.id.product_name).text.isNotEmpty() }
        settle()
        return page
    }

    @Test
    fun productShowsItsPricesDescriptionAndAttributes() {
        val activity = open("43").get()
        assertEquals("MacBook", activity.findViewById<TextView>(R.id.title).text.toString())
        val price = activity.findViewById<TextView>(R.id.product_price)
        assertEquals("$500.00", price.text.toString())
        // When a special price exists, the regular price is struck through: $500.00 struck,
        // $450.00 as the special.
        assertTrue(price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("$450.00", activity.findViewById<TextView>(R.id.product_special).text.toString())
        assertEquals(null, LoadingDialog.current())
        val description = activity.findViewById<WebView>(R.id.webView)
        // The description goes to the WebView as data with a base URL, so the shadow's last loaded
        // data is its HTML.
        assertEquals("<p>A light laptop.</p>", shadowOf(description).lastLoadDataWithBaseURL.data)

        val tabs = activity.findViewById<TabLayout>(R.id.tablayout)
        tabs.getTabAt(1)!!.select()
        // Running pending transactions creates the attribute fragment's views before texts reads
        // them.
        activity.supportFragmentManager.executePendingTransactions()
        settle()
        // The list shows the group name first, then each attribute's name and value in order.
        assertEquals(listOf("Memory", "RAM", "8GB", "Processor", "Clockspeed", "2.4GHz", "No. of Cores", "4"),
            texts(activity.findViewById(R.id.product_tab_container)))
        // Opening the page records product 43 as the first recently viewed item.
        assertEquals("43", RecentlyViewedDatabase.getItems(activity)!!.first().productId)

        activity.findViewById<View>(R.id.productImage).performClick()
        // The image dialog is kept on ViewProductSimple itself, so it is reached through the
        // class, not the activity.
        assertTrue(ViewProductSimple.dialog.isShowing)
        ViewProductSimple.dialog.findViewById<View>(R.id.close_button).performClick()
        assertFalse(ViewProductSimple.dialog.isShowing)
    }

    @Test
    fun productWithoutAttributesSaysSo() {
        val activity = open("40").get()
        activity.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        activity.supportFragmentManager.executePendingTransactions()
        // Product 40 has no attributes, so the tab shows nothing but the no-feature message.
        assertEquals(listOf(activity.getString(R.string.no_feature_available)), texts(activity.findViewById(R.id.product_tab_container)))
    }

    /** On rotation the system rebuilds the shown tab itself, before the product loads again. */
    @Test
    fun productPageIsRecreatedOnEitherTab() {
        val page = open("43")
        // The first recreate happens on the description tab and the second on the attribute tab.
        // Each is followed by a wait for the product to load again.
        page.recreate()
        StubStore.idleUntil { page.get().findViewById<TextView>(R.id.product_name).text.isNotEmpty() }
        page.get().findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        page.get().supportFragmentManager.executePendingTransactions()
        page.recreate()
        StubStore.idleUntil { page.get().findViewById<TextView>(R.id.product_name).text.isNotEmpty() }
        // The rebuilt page's new WebView still gets the description after a recreate on the
        // attribute tab.
        assertEquals("<p>A light laptop.</p>", shadowOf(page.get().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
    }
}
