/*
 * Opens a search result's page by starting ViewProductSimple with idOfProduct and nameOfProduct,
 * the same keys the home and category lists use; a null result is ignored.
 */
package lorvilia.opencart.mobikul.category

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.search.SearchResult

/** A product found by a search opens its page. */
class ProductClickListener(private val context: Context) {

    fun onClickProduct(view: View, item: SearchResult?) {
        if (item == null) return
        val intent = Intent(context, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", item.productId)
        intent.putExtra("nameOfProduct", item.name)
        context.startActivity(intent)
    }
}
