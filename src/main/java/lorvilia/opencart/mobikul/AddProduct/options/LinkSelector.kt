/*
 * Handles category taps on the Links screen: a check toggles the category id in the Links
 * activity's category set, and a plain click passes the id to the listener. onCategoryChecked
 * casts the context to Links.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.content.Context

import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.adapter.CategoryAdapter
import lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory

class LinkSelector(private val mContext: Context,
                   private val listener: CategoryAdapter.IdSelectedListener) {


     fun onCategoryChecked(data: RecursiveCategory) {
        // A present id is removed and an absent id is added, so two checks leave the set as it
        // was.
        if ((mContext as Links).getCategorySet()!!.contains(data.categoryId)) {
            mContext.getCategorySet()?.remove(data.categoryId)
        } else {
            mContext.getCategorySet()?.add(data.categoryId!!)
        }
    }

     fun onCategoryClicked(data: RecursiveCategory) {
        listener.onIdSelected(data.categoryId!!)
    }
}
