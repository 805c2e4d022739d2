/*
 * Opens a product from a category's list by starting ViewProductSimple with idOfProduct and
 * nameOfProduct; a null item is ignored.
 */
package lorvilia.opencart.mobikul.category

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.ProductItem

/** A product of a category's list opens its page. */
class ViewMoreNavigator(private val activity: Activity) {

    fun onClickProduct(view: View, item: ProductItem?) {
        if (item == null) return
        val intent = Intent(activity, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", item.productId)
        intent.putExtra("nameOfProduct", item.name)
        activity.startActivity(intent)
    }
}
