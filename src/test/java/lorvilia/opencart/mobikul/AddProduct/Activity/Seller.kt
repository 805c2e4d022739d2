/*
 * The seed's seller for the tab tests: signs them in with product 47 as the product being edited,
 * and turns a view tree into the text it shows so a screen's contents can be matched as one
 * string.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore

/** The seed's seller, Sam, signed in and editing his product 47. */
object Seller {
    const val PRODUCT = "47"

    fun signIn(context: Context) {
        StubStore.signIn(context, "sam@example.com", "Sam", "Seller")
        UriHelper.setProductId(context, PRODUCT)
    }

    /** The texts a view shows, in order, blanks left out. */
    fun texts(view: View): String = when {
        // A hidden view gives an empty string, which its parent's filter drops, so hidden branches
        // add nothing.
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString()
        // Children are joined by single spaces with empty ones skipped: a row holding "Lamp", a
        // hidden label and "10" gives "Lamp 10".
        view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
