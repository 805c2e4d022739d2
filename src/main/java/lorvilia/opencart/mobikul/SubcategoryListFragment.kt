/*
 * Shows a list of categories in a RecyclerView laid out by a grid helper. newInstance stores the
 * list in a companion field that every instance shares. onCreateView inflates the binding, and
 * onActivityCreated later reads the shared list to build the adapter. The list must therefore be
 * set before the activity is created, and a later call replaces it for all instances.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.adapter.CategoryGridAdapter
import lorvilia.opencart.mobikul.databinding.SubcategoryFragmentListBinding
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.search.home.Category

class SubcategoryListFragment : Fragment() {

    lateinit var binding: SubcategoryFragmentListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SubcategoryFragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val categoriesRecyclerView = binding.categoriesRecyclerView
        if (isAdded)
            LayoutHelper.setGridLayout(categoriesRecyclerView, activity!!, 2)

        if (isAdded)
            // Throws if the shared list is null, for example after setCategories(null) or when no
            // list was ever set.
            categoriesRecyclerView.adapter = CategoryGridAdapter(categories!!, activity!!)

        categoriesRecyclerView.isSelected = true
    }

    companion object {
        private var categories: ArrayList<Category>? = null
        fun setCategories(categories: ArrayList<Category>?) {
            Companion.categories = categories
        }

        fun newInstance(categories: ArrayList<Category>): SubcategoryListFragment {
            this.setCategories(categories)
            return SubcategoryListFragment()
        }
    }
}
