/*
 * Forwards each button tap on a category screen to the SubCategoryFragment it was built with. That
 * fragment owns the chips, the sort dialog and the layout, and this handler keeps no state.
 */
package lorvilia.opencart.mobikul.category

import android.view.View
import lorvilia.opencart.mobikul.dashboard.SubCategoryFragment

/** The buttons of a category's product list: shop by sub-category, sort, and grid or list. */
class CategoryListHandler(private val fragment: SubCategoryFragment) {

    /** Shows or hides the sub-categories to shop by. */
    fun onClickShopBy(view: View) {
        fragment.toggleShopBy()
    }

    /** Lets the customer pick one of the category's sorts. */
    fun onClickSortBy(view: View) {
        fragment.sortFilterDialog.onClickFilter(view)
    }

    /** Switches the products between a grid and a list. */
    fun onClickViewSwitcher(view: View) {
        fragment.switchView()
    }

    /**
     * The view-more sort button opens the same sort choice as onClickSortBy.
     */
    fun onClickSortByViewMore(view: View) = onClickSortBy(view)
}
