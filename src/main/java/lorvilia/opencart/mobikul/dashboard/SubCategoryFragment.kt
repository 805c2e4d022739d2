/*
 * Shows one category's products and lets the customer narrow, sort and re-lay them. On activity
 * creation it reads the category id, sets up the toolbar and fires two requests. The category
 * request fills the sort dialog and the sub-category chips, and the other request loads the
 * product list. Later taps change categoryId, sort, order or grid and call loadProducts or
 * showProductsAs again, and every product answer replaces the adapter. Both callbacks check
 * isAdded before touching views, so a reply that arrives after the fragment is detached is
 * dropped.
 */
package lorvilia.opencart.mobikul.dashboard

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.adapter.SubCategoryAdapter
import lorvilia.opencart.mobikul.adapter.ViewMoreAdapter
import lorvilia.opencart.mobikul.category.CategoryListHandler
import lorvilia.opencart.mobikul.category.SortFilterDialog
import lorvilia.opencart.mobikul.databinding.CategoryActivityBinding
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.model.SubCategoryItem
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.category.ProductCategory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The products of one category (arguments "ID" and "CATEGORY_NAME"), in a grid or a list, in the
 * sort the customer picks; its sub-categories are chips to shop by, each showing its own products.
 */
open class SubCategoryFragment : Fragment() {

    /**
     * Set in onCreateView and read by every callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CategoryActivityBinding
    /**
     * Created in onActivityCreated; CategoryListHandler.onClickSortBy only works after that.
     */
    lateinit var sortFilterDialog: SortFilterDialog
    /**
     * Starts as the "ID" argument and changes to the id of each picked chip.
     */
    private var categoryId = ""
    /**
     * Stays empty until sortProducts sets it, and is sent as it is with every product request.
     */
    private var sort = ""
    private var order = ""
    /**
     * True means a two-column grid; switchView flips it.
     */
    private var grid = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CategoryActivityBinding.inflate(inflater)
        // The presenter receives the layout's button taps and calls back into this fragment.
        binding.setPresenter(CategoryListHandler(this))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity as AppCompatActivity
        // A missing argument leaves the id empty, and both requests still go out with it.
        categoryId = arguments?.getString("ID") ?: ""
        // The toolbar's own title TextView shows the name, which is why the action bar title is
        // turned off below.
        val toolbar = binding.toolbar as Toolbar
        toolbar.findViewById<TextView>(R.id.title).text = arguments?.getString("CATEGORY_NAME")
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Created before the requests, because categoryCallback hands the category to it.
        sortFilterDialog = SortFilterDialog(activity, this)
        LayoutHelper.setLinearLayout(binding.subCategoryRecyclerView, activity, LinearLayoutManager.HORIZONTAL)
        // The layout is set before any adapter arrives, so the first product answer lands in a
        // grid.
        showProductsAs(grid)
        // The category and product requests run side by side, so their answers may arrive in
        // either order.
        ApiClient.getCategory(activity, categoryId, RetrofitCustomCallback(categoryCallback, activity))
        loadProducts()
    }

    /** Shows the products of the chip's category. */
    fun selectCategory(item: SubCategoryItem) {
        // A chip with no id keeps the current category, so the tap just reloads the same products.
        categoryId = item.categoryId ?: categoryId
        loadProducts()
    }

    fun sortProducts(value: String, order: String) {
        // The new sort and order stay for every later load, including after a chip changes the
        // category.
        sort = value
        this.order = order
        loadProducts()
    }

    fun toggleShopBy() {
        val chips = binding.subCategoryRecyclerView
        // Only the chip row toggles; shopByLayout, which the category answer shows or hides, is
        // left as it is.
        chips.visibility = if (chips.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun switchView() {
        grid = !grid
        showProductsAs(grid)
    }

    private fun showProductsAs(grid: Boolean) {
        if (grid) {
            // activity!! throws if the fragment is detached; the first call comes from
            // onActivityCreated and later ones from taps.
            LayoutHelper.setGridLayout(binding.myRecyclerView, activity!!, 2)
            binding.viewSwitcherButton.setImageResource(R.drawable.ic_view_list)
        } else {
            LayoutHelper.setLinearLayout(binding.myRecyclerView, activity!!, LinearLayoutManager.VERTICAL)
            binding.viewSwitcherButton.setImageResource(R.drawable.ic_view_grid)
        }
    }

    private fun loadProducts() {
        // The progress shows again on every reload, and productsCallback hides it on an answer or
        // a failure.
        binding.requestProgress.visibility = View.VISIBLE
        ApiClient.getProducts(activity!!, categoryId, "", sort, order, RetrofitCustomCallback(productsCallback, activity!!))
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic error text.
        binding.errorText.text = message ?: getString(R.string.something_went_wrong)
        binding.errorText.visibility = View.VISIBLE
    }

    private val categoryCallback = object : Callback<ProductCategory> {
        override fun onResponse(call: Call<ProductCategory>, response: Response<ProductCategory>) {
            val category = response.body()
            // A late reply is dropped before any view or getString call, because getString throws
            // on a fragment with no host.
            if (!isAdded) return
            if (category == null || category.error == 1) {
                showError(category?.message)
                return
            }
            sortFilterDialog.setProductCategory(category)
            val chips = ArrayList<SubCategoryItem>()
            // Only each sub-category's id and name are kept; a missing categoryData or categories
            // list gives no chips.
            category.categoryData?.categories?.forEach { chips.add(SubCategoryItem(it.categoryId, it.name)) }
            binding.subCategoryRecyclerView.adapter = SubCategoryAdapter(activity!!, chips, this@SubCategoryFragment)
            // With no sub-categories, the whole shop-by area is hidden.
            binding.shopByLayout.visibility = if (chips.isEmpty()) View.GONE else View.VISIBLE
        }

        override fun onFailure(call: Call<ProductCategory>, t: Throwable) {
            if (isAdded) showError(null)
        }
    }

    private val productsCallback = object : Callback<ProductListResponse> {
        override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>) {
            val list = response.body()
            if (!isAdded) return
            // The progress is hidden before the error check, so it also goes away on a failed
            // answer.
            binding.requestProgress.visibility = View.GONE
            if (list == null || list.error == 1) {
                showError(list?.message)
                return
            }
            val items = ArrayList<ProductItem>()
            list.products?.forEach {
                // A missing price becomes empty and a missing rating becomes 0. hasOption and
                // wishlistStatus count as true only when the store sends true, so null reads as
                // false.
                items.add(ProductItem(it.productId, it.name, it.price ?: "", it.special, it.thumb, it.rating ?: 0,
                    it.hasOption == true, it.wishlistStatus == true, it.tax))
            }
            binding.myRecyclerView.adapter = ViewMoreAdapter(activity!!, items)
            // The error text doubles as the empty message. It is set to no_products on every good
            // answer and shown only for an empty list: 0 products shows it, and 3 hide it, which
            // also clears an earlier error.
            binding.errorText.text = getString(R.string.no_products)
            binding.errorText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
            // Same guard as onResponse, applied before any view is touched.
            if (!isAdded) return
            binding.requestProgress.visibility = View.GONE
            showError(null)
        }
    }
}
