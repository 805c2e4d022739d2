package lorvilia.opencart.mobikul.AddProduct.options

import android.content.Context

import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.adapter.CategoryAdapter
import lorvilia.opencart.mobikul.AddProduct.model.category.RecursiveCategory

class LinkSelector(private val mContext: Context,
                   private val param: CategoryAdapter.IdSelectedListener) {


     fun toggleCategory(data: RecursiveCategory) {
        // This adds the id if it is absent and removes it if present. mContext must be Links and
        // categorySet non-null.
        if ((mContext as Links).categorySet!!.contains(data.categoryId)) {
            mContext.categorySet?.remove(data.categoryId)
        } else {
            mContext.categorySet?.add(data.categoryId!!)
        }
    }

     fun selectCategory(data: RecursiveCategory) {
        // categoryId must be non-null, or the !! throws.
        param.getId(data.categoryId!!)
    }
}
