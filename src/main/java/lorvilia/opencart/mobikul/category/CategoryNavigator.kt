/*
 * Opens the screen for a tapped category, picking the Subcategory screen when the model has
 * subcategories and CategoryActivity otherwise, each with its own extras.
 */
package lorvilia.opencart.mobikul.category

import android.content.Context
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.Subcategory
import lorvilia.opencart.mobikul.model.CategoryModel

class CategoryNavigator(private val context: Context) {

  fun openCategory(view: View, model: CategoryModel) {
        val intent: Intent
        // A null hasSubCategory throws here, before any screen starts.
        if (model.hasSubCategory!!) {
            intent = Intent(context, Subcategory::class.java)
            intent.putExtra("id", model.id)
            intent.putExtra("CATEGORY_NAME", model.name)
            intent.putExtra("image", model.image)
            intent.putExtra("dominant", model.dominant)
        } else {
            intent = Intent(context, CategoryActivity::class.java)
            // This branch uses the key "ID"; the other branch uses "id".
            intent.putExtra("ID", model.id)
            intent.putExtra("CATEGORY_NAME", model.name)
        }
        context.startActivity(intent)
    }
}
