/*
 * Shows a dialog listing the current product category's sort options and passes the chosen one to
 * the fragment. setProductCategory must be called first, and until then onClickFilter does
 * nothing. Each onClickFilter call builds the rows again and creates a new dialog. That dialog is
 * kept in a field so a row's click handler can close it after calling sortProducts.
 */
package lorvilia.opencart.mobikul.category

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.dashboard.SubCategoryFragment
import lorvilia.opencart.mobikul.search.category.ProductCategory

class SortFilterDialog(private val context: Context, private val subCategoryFragment: SubCategoryFragment) {

    private var productCategory: ProductCategory? = null
    private var dialog: Dialog? = null

    /**
     * Adds one clickable row and a one-pixel divider for each sort entry. It throws if
     * categoryData or sorts is null.
     */
    private fun populateSortOptions(view: LinearLayout) {

        val nameView = arrayOfNulls<TextView>(productCategory!!.categoryData!!.sorts!!.size)
        view.orientation = LinearLayout.VERTICAL
        for (i in 0 until productCategory!!.categoryData!!.sorts!!.size) {
            val layout = LinearLayout(context)
            layout.setOrientation(LinearLayout.HORIZONTAL)
            nameView[i] = TextView(context)
            layout.addView(nameView[i])
            layout.setTag(i)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            nameView[i]!!.setLayoutParams(layoutParams)
            nameView[i]!!.setGravity(Gravity.CENTER)
            nameView[i]!!.isSingleLine = false

            // The name is parsed as HTML, so any markup in it renders.
            nameView[i]!!.text = Html.fromHtml(" " + productCategory!!.categoryData!!.sorts!![i].name + " ")
            nameView[i]!!.textSize = 18f
            nameView[i]!!.setTextColor(context.resources.getColor(R.color.secondary_text_color))
            nameView[i]!!.setPadding(10, 10, 10, 10)

            val divider = View(context)
            divider.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            divider.setBackgroundResource(R.color.light_gray_color1)

            view.addView(layout)
            view.addView(divider)
            layout.setOnClickListener { v ->
                val k = v.tag as Int
                subCategoryFragment.sortProducts(productCategory!!.categoryData!!.sorts!![k].value!!, productCategory!!.categoryData!!.sorts!![k].order!!)
                dialog!!.dismiss()
            }
        }
    }

    fun setProductCategory(productCategory: ProductCategory) {
        this.productCategory = productCategory
    }

    fun onClickFilter(view: View) {
        if (productCategory != null) {
            val filterOptions = LinearLayout(context)
            populateSortOptions(filterOptions)
            // Replacing the field here means the row listeners dismiss the most recent dialog.
            dialog = Dialog(context)
            dialog!!.setTitle(context.getString(R.string.filter_by))
            dialog!!.addContentView(filterOptions, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            dialog!!.show()
        }
    }
}
