/*
 * Shows a category's products by hosting SubCategoryFragment in the screen's content area, with
 * the activity's extras as its arguments.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import lorvilia.opencart.mobikul.dashboard.SubCategoryFragment

/** The products of the category of the extras "ID" and "CATEGORY_NAME". */
class CategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = SubCategoryFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
