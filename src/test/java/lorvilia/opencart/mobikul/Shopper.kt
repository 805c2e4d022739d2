/*
 * Helpers for tests that act as a store customer and read what the screens show. signIn goes
 * through StubStore.signIn and then returns that customer's row from the store's customer table.
 * fillCart writes a cart into such a row. The view helpers walk the view tree depth first, parent
 * before children, in child order. texts lays the tree out at phone width first, so lists build
 * their rows before they are read. withText and find return the first match in that order, and tap
 * climbs from the matched view to the nearest ancestor that takes taps.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A customer of the stub store signed in on the app, and what the screens show them. */
object Shopper {

    /** Signs [email] in (a new customer for a new address) and returns the store's row of that customer. */
    fun signIn(context: Context, email: String): JsonObject {
        StubStore.signIn(context, email, "Test", "Shopper")
        // The email must match exactly. first throws if no row has it.
        return StubStore.server.store().table("customers").map { it.asJsonObject }.first { it.get("email").asString == email }
    }

    /** Puts [lines] (product id to quantity) in the customer's cart, as the store keeps it. */
    fun fillCart(customer: JsonObject, vararg lines: Pair<String, Int>) {
        // A new array replaces any existing cart instead of merging with it. A product given twice
        // becomes two lines.
        val cart = JsonArray()
        for ((product, quantity) in lines) {
            val line = JsonObject()
            line.addProperty("product_id", product)
            line.addProperty("quantity", quantity)
            cart.add(line)
        }
        customer.add("cart", cart)
    }

    /** Lets the views' posted work run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Lays [view] out on a phone-sized screen and lists the texts it shows, in order. */
    fun texts(view: View): List<String> {
        // The width is exactly 1080 and the height at most 4000. Laying out at the measured height
        // gives children real sizes, and a RecyclerView adds its rows only during layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not visible hides its whole subtree, so the walk stops there. Blank
            // texts are skipped and the rest are trimmed.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The first view under [view] that shows [text]. */
    fun withText(view: View, text: String): View? {
        // Only the view's text is trimmed, not [text], so a padded [text] never matches.
        if (view is TextView && view.text.toString().trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first view of [type] under [view]. */
    fun <T : View> find(view: View, type: Class<T>): T? {
        // The root is itself a candidate, so a matching [view] is returned as is.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Taps the view showing [text] under [view], or the nearest one around it that takes taps. */
    fun tap(view: View, text: String) {
        var target: View = withText(view, text) ?: throw AssertionError("Nothing shows \"$text\"")
        // This relies on some ancestor having a click listener. The top view's parent is not a
        // View, so the cast throws if none is found.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }
}
