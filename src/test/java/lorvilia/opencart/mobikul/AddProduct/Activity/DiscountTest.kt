/*
 * Robolectric tests cover the `Discount` activity, which lists either quantity discounts or
 * special prices, chosen by the "Special" extra. Each test seeds the store through the same
 * `ApiClient` calls the app uses, run to completion by `StubStore.answer`. It then opens the
 * activity and waits for the expected number of drawn rows, edits a row through the form's
 * children by index, and saves. Finally it reads the stored list back through `ApiClient` and
 * checks the activity started next. `pickDate` and `tapRow` idle the main looper so dialogs and
 * forms are ready before the next step.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.response.BaseResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiscountTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Fields in order: group, quantity, priority, price, start date, end date. The wholesale row
     * has empty dates.
     */
    private val retail = row("1", "10", "1", "90.00", "2026-01-01", "2026-12-31")
    private val wholesale = row("2", "20", "2", "85.00", "", "")

    @Before
    fun setUp() {
        Seller.signIn(context)
        // With this on, saving the discounts is expected to continue to the special list, as the
        // add test checks.
        ConnectionChecker.setSpecialVisible(context, true)
    }

    private fun row(group: String, quantity: String, priority: String, price: String, start: String, end: String) =
        JSONObject().put("customer_group_id", group).put("quantity", quantity).put("priority", priority)
            .put("price", price).put("date_start", start).put("date_end", end)

    private fun storeHas(vararg rows: JSONObject) {
        // An `error` of 0 means the store accepted the rows.
        assertEquals(0, StubStore.answer<BaseResponse> { ApiClient.saveDiscounts(context, "discount", JSONArray(rows.toList()), it) }.body()!!.error)
    }

    /**
     * Each stored discount becomes its fields joined by spaces. Empty dates leave two trailing
     * spaces, as in "2 20 2 80.00  ".
     */
    private fun storedDiscounts() = StubStore.answer<DiscountTab> { ApiClient.getDiscounts(context, "discount", Seller.PRODUCT, it) }
        .body()!!.tab.discount.productDiscounts.map { listOf(it.customerGroupId, it.quantity, it.priority, it.price, it.dateStart, it.dateEnd).joinToString(" ") }

    /**
     * The default intent has no "Special" extra, so the activity opens in discount mode. The wait
     * ends when exactly `rows` rows are drawn.
     */
    private fun open(intent: Intent = Intent(context, Discount::class.java), rows: Int): Discount {
        val activity = Robolectric.buildActivity(Discount::class.java, intent).setup().get()
        StubStore.idleUntil { shown(activity).size == rows }
        return activity
    }

    private fun list(activity: Discount) = activity.findViewById<RecyclerView>(R.id.recyclerview)

    private fun shown(activity: Discount): List<String> {
        val list = list(activity)
        // Until the adapter is set there are no rows to read, so an empty list keeps the wait
        // going. Only drawn children are counted.
        return if (list.adapter == null) emptyList() else (0 until list.childCount).map { Seller.texts(list.getChildAt(it)) }
    }

    private fun form(activity: Discount) = SellerTabs.discountForm(activity)

    private fun tapRow(activity: Discount, index: Int) {
        // Tapping a row's `single_item` loads that row into the form.
        list(activity).getChildAt(index).findViewById<View>(R.id.single_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a date field's calendar icon and picks the date in the picker it opens. */
    private fun pickDate(field: EditText, year: Int, month: Int, day: Int) {
        val now = SystemClock.uptimeMillis()
        // A touch at the right edge hits the field's calendar icon.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.right - 1f, 1f, 0))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Takes a 1-based month and converts it to the picker's zero-based one, so (2027, 1, 15)
        // saves as 2027-01-15.
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: Discount): Intent {
        SellerTabs.saveDiscounts(activity)
        StubStore.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun listsTheProductsDiscounts() {
        storeHas(retail, wholesale)
        val activity = open(rows = 2)
        assertEquals("Discount", activity.findViewById<TextView>(R.id.title).text.toString())
        // Group ids 1 and 2 are shown as Default and Wholesale, and empty dates are left out of
        // the row texts.
        assertEquals(listOf("Default 10 1 90.00 2026-01-01 2026-12-31", "Wholesale 20 2 85.00"), shown(activity))
    }

    @Test
    fun addsADiscountThroughTheFormAndSavesIt() {
        storeHas(retail)
        val activity = open(rows = 1)
        shadowOf(activity).clickMenuItem(R.id.add)
        shadowOf(Looper.getMainLooper()).idle()
        val form = form(activity)
        (form.getChildAt(0) as Spinner).setSelection(1)
        (form.getChildAt(2) as EditText).setText("5")
        (form.getChildAt(3) as EditText).setText("3")
        (form.getChildAt(4) as EditText).setText("70.50")
        shadowOf(Looper.getMainLooper()).idle()
        pickDate(form.getChildAt(5) as EditText, 2027, 1, 15)
        pickDate(form.getChildAt(6) as EditText, 2027, 2, 15)

        val next = save(activity)

        // The new discount is stored after the existing one.
        assertEquals(listOf("1 10 1 90.00 2026-01-01 2026-12-31", "2 5 3 70.50 2027-01-15 2027-02-15"), storedDiscounts())
        assertEquals(Discount::class.java.name, next.component!!.className)
        // After discounts the chain reopens `Discount`, now in special mode.
        assertEquals("special", next.getStringExtra("Special"))
    }

    @Test
    fun editsATappedDiscountAndSavesIt() {
        storeHas(retail, wholesale)
        val activity = open(rows = 2)
        tapRow(activity, 1)
        val price = form(activity).getChildAt(4) as EditText
        assertEquals("85.00", price.text.toString())
        price.setText("80.00")

        save(activity)

        // Only the price changed. The empty dates stay empty.
        assertEquals(listOf("1 10 1 90.00 2026-01-01 2026-12-31", "2 20 2 80.00  "), storedDiscounts())
    }

    @Test
    fun removesADiscountAndSavesTheRest() {
        storeHas(retail, wholesale)
        val activity = open(rows = 2)
        tapRow(activity, 0)
        // Child 7 of the form removes the tapped row from the list before any save.
        form(activity).getChildAt(7).performClick()
        SellerTabs.settleUntil { true }
        assertEquals(listOf("Wholesale 20 2 85.00"), shown(activity))

        save(activity)

        assertEquals(listOf("2 20 2 85.00  "), storedDiscounts())
    }

    @Test
    fun specialPricesAreListedAndSavedWithoutAQuantity() {
        // A special price has no quantity field.
        val special = JSONObject().put("customer_group_id", "1").put("priority", "1").put("price", "95.00")
            .put("date_start", "2026-01-01").put("date_end", "2026-06-30")
        assertEquals(0, StubStore.answer<BaseResponse> { ApiClient.saveSpecialDiscounts(context, "special", JSONArray().put(special), it) }.body()!!.error)
        val activity = open(Intent(context, Discount::class.java).putExtra("Special", "special"), rows = 1)
        assertEquals("Special", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Default 1 95.00 2026-01-01 2026-06-30"), shown(activity))
        // In special mode a row's `discount_layout` is gone, and its texts carry no quantity.
        assertEquals(View.GONE, list(activity).getChildAt(0).findViewById<View>(R.id.discount_layout).visibility)
        tapRow(activity, 0)
        (form(activity).getChildAt(4) as EditText).setText("93.00")

        val next = save(activity)

        val stored = StubStore.answer<SpecialTab> { ApiClient.getSpecialDiscounts(context, "special", Seller.PRODUCT, it) }
            .body()!!.tab.special.productSpecials.map { listOf(it.customerGroupId, it.priority, it.price, it.dateStart, it.dateEnd).joinToString(" ") }
        assertEquals(listOf("1 1 93.00 2026-01-01 2026-06-30"), stored)
        // After special prices the chain moves on to the Images tab.
        assertEquals(Images::class.java.name, next.component!!.className)
    }
}
