package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.OrderReviews
import lorvilia.opencart.mobikul.Shopper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.helper.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderReviewAdapterTest {

    @Test
    fun viewOpensThatReturnRequest() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = OrderReviewAdapter(arrayListOf(OrderReviews.OrderReview("3", "12", "iPhone", "Pending", "2026-11-02")), activity)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(listOf("3", "12", "iPhone", "Pending", "2026-11-02", activity.getString(R.string.view)),
            Shopper.texts(holder.itemView))
        (holder as OrderReviewAdapter.OrderViewHolder).viewButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReturnInfo::class.java.name, started.component!!.className)
        assertEquals("3", started.getStringExtra(AppConstants.returnIdKey()))

        Shopper.signIn(activity, "ann@example.com")
        val info = Robolectric.buildActivity(ReturnInfo::class.java, started).setup().get()
        StubStore.idleUntil { info.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(listOf("Return ID: 3", "Order ID: 12", "Product: iPhone (product 11)", "Quantity: 1",
            "Reason: Faulty, please supply details", "Status: Pending", "Date added: 2026-11-02", "The screen flickers."),
            Shopper.texts(info.findViewById(R.id.return_details)))
    }
}
