package lorvilia.opencart.mobikul.AddProduct.Activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the tests of the seller's tabs share: the signed-in seller, and finding and tapping views. */
object SellerTabs {
    /** Signs Sam (a seller) in and makes [productId] the product the tabs edit. */
    fun editAsSeller(productId: String): Context {
        val context = RuntimeEnvironment.getApplication()
        StubStore.signIn(context, "sam@example.com", "Sam", "Seller")
        UriHelper.setProductId(context, productId)
        return context
    }

    /** Runs the main looper, frames included, until [done] holds. */
    fun settleUntil(done: () -> Boolean) = StubStore.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** [root] and the views inside it, in layout order. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> all(root: View): List<T> = views(root).filterIsInstance<T>()

    inline fun <reified T : View> first(root: View): T = all<T>(root).first()

    /** The rows a list shows now. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    fun texts(list: RecyclerView): List<String> = rows(list).map { first<TextView>(it).text.toString() }

    /** The content of the dialog shown last. */
    fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the toolbar's menu item [id]. */
    fun tapMenu(activity: Activity, id: Int) {
        val item = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(id)
        activity.onOptionsItemSelected(item)
    }
}
