/*
 * Checks the customer's return list and the detail screen it leads to, for a customer with returns
 * and one without. No setup reads the server here, because Shopper.signIn starts it through
 * StubStore.signIn before any activity is built. open waits until the progress bar is gone, which
 * happens both when the list arrives and when the store's empty message does.
 */
package lorvilia.opencart.mobikul.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.Accounts
import lorvilia.opencart.mobikul.Shopper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.helper.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReturnOrdersTest {

    private fun open(): ReturnOrders {
        val activity = Robolectric.buildActivity(ReturnOrders::class.java).setup().get()
        StubStore.idleUntil { activity.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        return activity
    }

    @Test
    fun listsTheCustomersReturnsAndViewOpensOne() {
        Shopper.signIn(RuntimeEnvironment.getApplication(), "ann@example.com")
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.return_list)
        assertEquals(2, list.adapter!!.itemCount)
        // For row 1 the texts are the return id 5, order id 14, product, status, date added and
        // the view button's label.
        assertEquals(listOf("5", "14", "Canon EOS 5D", "Complete", "2026-11-20", activity.getString(R.string.view)),
            Shopper.texts(Accounts.row(list, 1)))
        // Row 0 is return 3. Its view button starts ReturnInfo with that id under returnIdKey.
        Accounts.row(list, 0).findViewById<View>(R.id.view).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReturnInfo::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra(AppConstants.returnIdKey()))

        // Building ReturnInfo from the started intent means it reads the same return id.
        val info = Robolectric.buildActivity(ReturnInfo::class.java, started).setup().get()
        StubStore.idleUntil { info.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(listOf("Return ID: 3", "Order ID: 12", "Product: iPhone (product 11)", "Quantity: 1",
            "Reason: Faulty, please supply details", "Status: Pending", "Date added: 2026-11-02", "The screen flickers."),
            Shopper.texts(info.findViewById(R.id.return_details)))
    }

    @Test
    fun aCustomerWithNoReturnsSeesTheStoresMessage() {
        // A new address signs in as a new customer, who has no returns.
        Shopper.signIn(RuntimeEnvironment.getApplication(), "no-returns@example.com")
        val activity = open()
        assertEquals("You have not made any return requests.", activity.findViewById<TextView>(R.id.error_tv).text.toString())
        // With no returns, no adapter is set and only the store's message is shown.
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.return_list).adapter)
    }
}
