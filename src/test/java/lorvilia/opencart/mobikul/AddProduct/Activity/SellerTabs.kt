/*
 * Helpers shared by the seller-tab tests. editAsSeller must run before a tab opens. settleUntil is
 * how the tests let the main looper and the stub store move forward, and every view check follows
 * it. The finders walk the view tree depth first, so first and all depend on layout order. The
 * save helpers reach their buttons through the screens' data bindings or through button text.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.databinding.ProductDiscountBinding
import lorvilia.opencart.mobikul.databinding.ProductImagesBinding
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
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
        // Each check first advances the main looper by 20 ms, so delayed posts and frames run even
        // when nothing else moves the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** [root] and the views inside it, in layout order. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> all(root: View): List<T> = views(root).filterIsInstance<T>()

    /**
     * Throws NoSuchElementException when no view of type T exists.
     */
    inline fun <reified T : View> first(root: View): T = all<T>(root).first()

    /** The rows a list shows now. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * A row's text is taken from its first TextView.
     */
    fun texts(list: RecyclerView): List<String> = rows(list).map { first<TextView>(it).text.toString() }

    /** The content of the dialog shown last. */
    fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the screen's "Save and continue" button. */
    fun saveAndContinue(activity: Activity) =
        all<Button>(activity.window.decorView).single { it.text == activity.getString(R.string.save_and_continue) }.performClick()

    /** The fields of a Discount screen's open form: group, quantity label, quantity, priority, price, start, end, remove. */
    fun discountForm(activity: Activity) =
        ((activity.findViewById<LinearLayout>(R.id.discount_container).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout)

    /** Taps a Discount screen's save button. */
    fun saveDiscounts(activity: Activity) =
        DataBindingUtil.getBinding<ProductDiscountBinding>(activity.findViewById<View>(R.id.scrollView).parent as View)!!
            .actionButton.performClick()

    /** Taps the Images screen's save button. */
    fun saveImages(activity: Activity) =
        DataBindingUtil.getBinding<ProductImagesBinding>(activity.findViewById<View>(R.id.bottom_container).parent as View)!!
            .actionButton.performClick()

    /** A picture file in the app's cache, as a gallery would give one. */
    fun picture(context: Context, name: String): File =
        File(context.cacheDir, name).apply { writeBytes(context.resources.openRawResource(R.drawable.placeholder).readBytes()) }

    /** Taps the toolbar's menu item [id]. */
    fun tapMenu(activity: Activity, id: Int) {
        // !! fails if the screen has no toolbar.
        val item = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(id)
        // Calls onOptionsItemSelected directly instead of clicking, so the item does not need to
        // be shown.
        activity.onOptionsItemSelected(item)
    }
}
