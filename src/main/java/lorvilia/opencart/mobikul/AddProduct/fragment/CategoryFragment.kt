/*
 * Shows categories in a vertical RecyclerView driven by CategoryAdapter. The host must call
 * setCategories before the view is created, because onCreateView hands the current list to the
 * adapter once; a later call replaces the field but not the list the adapter already holds.
 */
package lorvilia.opencart.mobikul.AddProduct.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arrow_tech.android.R

import lorvilia.opencart.mobikul.AddProduct.adapter.CategoryAdapter
import lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory
import lorvilia.opencart.mobikul.databinding.ChooseCategoryBinding

class CategoryFragment : Fragment() {
    /**
     * Starts empty, so a fragment shown without setCategories displays no rows.
     */
    private var categories: ArrayList<RecursiveCategory> = ArrayList()

    fun setCategories(list: ArrayList<RecursiveCategory>) {
        categories = list
    }

    private var binding: ChooseCategoryBinding? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_category, container, false)
        recyclerView = binding!!.recyclerView
        // Both `context!!` calls assume the fragment is attached when its view is built.
        recyclerView!!.layoutManager = LinearLayoutManager(context!!)
        recyclerView!!.adapter = CategoryAdapter(context!!, categories)
        return binding!!.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
