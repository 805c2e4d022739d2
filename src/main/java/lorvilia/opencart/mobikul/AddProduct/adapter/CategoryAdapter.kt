/*
 * Shows categories as checkable rows, each ticked when its id is in the category set of the
 * hosting Links activity. Each row gets a LinkSelector with a listener. When that listener reports
 * an id, loadCategories asks the server for the subcategories of that id. It turns them into
 * RecursiveCategory items and hands them to Links.showCategories. The adapter casts its context to
 * Links, so it only works inside that activity. It reads the categories list for each bind and for
 * the row count.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory
import lorvilia.opencart.mobikul.AddProduct.model.category.CategoriesResponse
import lorvilia.opencart.mobikul.AddProduct.options.LinkSelector
import lorvilia.opencart.mobikul.databinding.AddProductChooseCategoryBinding
import lorvilia.opencart.mobikul.networkManager.ApiInteface
import lorvilia.opencart.mobikul.networkManager.RetrofitProvider

class CategoryAdapter(
        val mContext: Context,
        private val categories: ArrayList<RecursiveCategory>)
    : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    // Fetches the subcategories of the given category and hands them to the Links screen
    private fun loadCategories(id: String) {
        // If no Retrofit instance comes back, api and call are null and no request is made.
        val retrofit = RetrofitProvider.retrofit(mContext)
        val api = retrofit?.create(ApiInteface::class.java)
        val call = api?.categoryFilter(id)
        // enqueue runs the request off the main thread and delivers the result to the callback
        // below.
        call?.enqueue(object : Callback<CategoriesResponse> {
            override fun onFailure(call: Call<CategoriesResponse>?, t: Throwable?) {
            }

            // On Android, Retrofit calls this on the main thread, so the Links screen can be
            // updated here directly.
            override fun onResponse(call: Call<CategoriesResponse>?, response: Response<CategoriesResponse>?) {
                val children = response?.body()?.categories
                // A missing body, a missing list or an empty list leaves the screen as it is; only
                // a non-empty result replaces it.
                if (children != null)
                    if (children.size != 0) {
                    val newCats = ArrayList<RecursiveCategory>()
                    for (child in children) {
                        // Each child keeps its name, id and count, so the next level can be bound
                        // and opened the same way.
                        newCats.add(RecursiveCategory(child.name, child.categoryId, child.count!!))
                    }
                        (mContext as Links).showCategories(newCats)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CategoryHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = AddProductChooseCategoryBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, pos: Int) {
        val category = categories[pos]
        holder.binding.categoryItem = category
        // Prints the current category set and this row's id on every bind.
        println(" checking === ${(mContext as Links).getCategorySet()}  ${category.categoryId}")
        // categorySet must already be set before rows are bound. A row is ticked when its id is in
        // the set, and unticked otherwise, so a recycled row keeps no tick of another category.
        holder.binding.selectCheckBox.isChecked = mContext.getCategorySet()!!.contains(category.categoryId)

    // A new LinkSelector is built on each bind, so a recycled row reports clicks for the category
    // now bound to it.
    holder.binding.categoryListener = LinkSelector(mContext, object : IdSelectedListener{

            override fun onIdSelected(id: String) {
                println(" clicking ==== ")
                loadCategories(id)
            }
        })


        // Applies the binding variables at once, so the row shows the right category before it is
        // laid out.
        holder.binding.executePendingBindings()
    }


    interface IdSelectedListener {
        fun onIdSelected(id: String)
    }

    override fun getItemCount(): Int {
        // The count follows the list as it stands now, so changes to categories only show after a
        // notify call.
        return categories.size
    }

    class CategoryHolder(val binding: AddProductChooseCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
