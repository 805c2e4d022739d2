/*
 * Starts CategoryActivity for a tapped sub-category, passing its id and name as the extras "ID"
 * and "CATEGORY_NAME".
 */
package lorvilia.opencart.mobikul.category

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.search.home.Category

/** A cell of the sub-category grid opens that category's products, with its own sub-categories to shop by. */
class GridCategoryNavigator(private val activity: Activity) {

    fun onClickCategory(view: View, category: Category?) {
        // A cell bound without a category does nothing.
        if (category == null) return
        val intent = Intent(activity, CategoryActivity::class.java)
        intent.putExtra("ID", category.categoryId)
        intent.putExtra("CATEGORY_NAME", category.name)
        activity.startActivity(intent)
    }
}
