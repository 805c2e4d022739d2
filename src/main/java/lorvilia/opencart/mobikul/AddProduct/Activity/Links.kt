/*
 * Runs the links screen of product editing. It loads a product's links, keeps the chosen category,
 * filter, download and related-product ids in four shared sets, and shows the size of each set as
 * a count. onCreate starts the load and then creates the sets; the load's callback fills those
 * sets and refreshes the counts. Typing three or more characters in the manufacturer field
 * searches manufacturers and stores the picked one's id in the field's tag. A category fragment is
 * shown in its own container, and back, home and save return to the list; the save item is visible
 * only while the categories container is visible.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.arrow_tech.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory
import lorvilia.opencart.mobikul.AddProduct.fragment.CategoryFragment
import lorvilia.opencart.mobikul.AddProduct.options.LinksDialogHelper
import lorvilia.opencart.mobikul.AddProduct.model.links.RelatedTab
import lorvilia.opencart.mobikul.AddProduct.model.manufacturer.ManufacturerItem
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.CategoryFilterBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class Links : BaseActivity() {
    var productId: String? = null

    private lateinit var mLinksBinding: CategoryFilterBinding
    private var menu: Menu? = null
    private var titleView: TextView? = null
    private var presenter: LinksDialogHelper? = null

    companion object {
        // Tab key passed to ApiClient when loading the links data
        val linksKey = "links"

        /**
         * The sets live in the companion, so every Links instance and any code reading
         * Links.categorySet shares them. Only Links can reassign them, but anyone holding a set
         * can change its contents. Being sets, a repeated id counts once.
         */
        var categorySet: HashSet<String>? = null
            private set

        var filterSet: HashSet<String>? = null
            private set

        var downloadSet: HashSet<String>? = null
            private set

        var relatedSet: HashSet<String>? = null
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLinksBinding = DataBindingUtil.setContentView(this, R.layout.activity_links)
        presenter = LinksDialogHelper(this, mLinksBinding)
        mLinksBinding.presenter = presenter
        setupToolbar()
        loadLinks()
        // The sets are made after loadLinks has started its request. The callback adds through
        // safe calls, so a set that is still null when the answer comes takes nothing. Each
        // onCreate replaces the shared sets and drops ids held from an earlier screen.
        categorySet = HashSet()
        filterSet = HashSet()
        downloadSet = HashSet()
        relatedSet = HashSet()
        setupSearchWatcher()
        // Shows 0 in all four counts until the load's answer adds ids.
        updateCounts()
    }

    private fun setupSearchWatcher() {
        mLinksBinding.manufactureAuto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An edit drops the id of a manufacturer picked before; a pick sets it again.
                mLinksBinding.manufactureAuto.tag = null
                // Searches only from the third character on: "Ac" sends nothing, "Ace" does.
                // setText in loadLinks also lands here, so a loaded name of three or more
                // characters clears the tag and starts a search too.
                if (s.toString().length > 2) {
                    fetchSuggestions(s.toString(), mLinksBinding.manufactureAuto)
                }
            }
        })
    }

    /**
     * Loads the links data through ApiClient, sending the stored
     * product id when one is available
     */
    private fun loadLinks() {
        // When no product id is stored, productId stays null and that null is passed to
        // getLinks.
        if (UriHelper.getProductId(this) != "") {
            productId = UriHelper.getProductId(this)
        }

        val callback = object : Callback<RelatedTab> {
            override fun onResponse(call: Call<RelatedTab>?, response: Response<RelatedTab>?) {
                LoadingDialog.dismissLoading()
                // An error answer leaves the field and the sets untouched; the loading dialog is
                // already gone.
                if (response?.body()?.error == 1) return
                // The product's manufacturer fills its field, so a save that leaves it keeps it.
                mLinksBinding.manufactureAuto.setText(response?.body()?.tab?.links?.manufacturer)

                // An empty categories list ends here, before any id is added or the counts are
                // refreshed. A missing list is not size 0, so processing goes on.
                if (response?.body()?.tab?.links?.categories?.size == 0) {
                    return
                }

                // A missing list passes this size check, and forEach on null does nothing. A list
                // with entries adds each id, and a repeated id collapses in the set.
                if (response?.body() != null && response?.body()?.tab?.links?.productCategories?.size != 0) {
                    response?.body()?.tab?.links?.productCategories?.forEach {
                        categorySet?.add(it.categoryId!!)
                    }
                }

                if (response?.body() != null && response?.body()?.tab?.links?.productDownloads?.size != 0) {
                    response?.body()?.tab?.links?.productDownloads?.forEach {
                        downloadSet?.add(it.downloadId!!)
                    }
                }

                if (response?.body() != null && response?.body()?.tab?.links?.productFilters?.size != 0) {
                    response?.body()?.tab?.links?.productFilters?.forEach {
                        filterSet?.add(it.filterId!!)
                    }
                }

                if (response?.body() != null && response?.body()?.tab?.links?.productRelateds?.size != 0) {
                    response?.body()?.tab?.links?.productRelateds?.forEach {
                        relatedSet?.add(it.productId!!)
                    }
                }
                // Reached only by answers that got past both early returns.
                updateCounts()
            }

            override fun onFailure(call: Call<RelatedTab>?, t: Throwable?) {
                LoadingDialog.dismissLoading()
            }
        }

        // Shown before the request; onFailure and onResponse each dismiss it first.
        LoadingDialog.getInstance().showLoading(this)
        ApiClient.getLinks(this, linksKey, productId, RetrofitCustomCallback(callback, this))
    }

    /**
     * Set up toolbar which replaces the normal actionbar view
     */
    private fun setupToolbar() {
        // The title goes into the layout's own TextView rather than the action bar title;
        // setTitle(String) writes that same view.
        val toolbar = mLinksBinding.toolbar!!.findViewById<Toolbar>(R.id.toolbar)!!
        titleView = mLinksBinding.toolbar!!.findViewById(R.id.title)
        titleView?.setText(R.string.links)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
    }


    private fun fetchSuggestions(text: String, field: AutoCompleteTextView) {
        ApiClient.searchManufacturers(this, text, object : Callback<List<ManufacturerItem>> {

            override fun onFailure(call: Call<List<ManufacturerItem>>?, t: Throwable?) {}

            override fun onResponse(call: Call<List<ManufacturerItem>>?, response: Response<List<ManufacturerItem>>?) {

                // Names are added in response order, so a name's index in list is also its index
                // into manufacturers. An answer without a list (an error) leaves the field as it was.
                val list = ArrayList<String>()
                val manufacturers = response?.body() ?: return

                // For an empty answer the range 0..-1 is empty, so the adapter gets no names.
                for (i in 0..(manufacturers.size)-1){
                    list.add(manufacturers[i].name!!)
                }


                val adapter = ArrayAdapter<String>(this@Links, android.R.layout.simple_dropdown_item_1line, list)
                adapter.setNotifyOnChange(true)
                field.setAdapter<ArrayAdapter<String>>(adapter)
                adapter.notifyDataSetChanged()

                // The listener is replaced on every response. The dropdown shows the adapter's
                // filtered names, so a position is read through the adapter.
                field.onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                          // indexOf finds the first equal name, so if two manufacturers share a
                          // name the first one's id is stored. Example: list is [Apple, Acer] and
                          // typing filters the dropdown to [Acer], so position 0 maps to index 1
                          // and to manufacturers[1]'s id.
                          field.setTag(manufacturers[list.indexOf(adapter.getItem(position))].manufacturerId)
                    }
                }
            }
        })
    }

    /**
     * The fragment goes on the back stack, so back pops it, and onBackPressed shows the list again
     * once the stack is empty.
     */
    fun showCategories(categories: ArrayList<RecursiveCategory>) {
        val categoryFragment = CategoryFragment()
        categoryFragment.setCategories(categories)
        supportFragmentManager.beginTransaction()
                .replace(R.id.categories_container, categoryFragment, CategoryFragment::class.java.simpleName)
                .addToBackStack(CategoryFragment::class.java.simpleName)
                .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Show ui for links
        val fragmentManager = supportFragmentManager
        // super has already popped a fragment if one was there; with nothing left on the stack,
        // the links list is shown again.
        if (fragmentManager.backStackEntryCount == 0) {
            showLinksList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating keeps the menu shown; its items are added in
        // onPrepareOptionsMenu.
        return true
    }

    override fun onPrepareOptionsMenu(m: Menu): Boolean {
        // Inflated once: the menu keeps its items when it is prepared again.
        if (m.findItem(R.id.save) == null) menuInflater.inflate(R.menu.save_product, m)
        menu = m
        // Save is visible only while the categories container is visible. Both branches return
        // true, so the menu is always displayed.
        return if (getBinding().categoriesContainer.visibility == View.VISIBLE) {
            val doneButton = menu?.findItem(R.id.save)
            if (doneButton != null) {
                doneButton.isVisible = true
                true
            } else {
                true
            }
        } else {
            menu?.findItem(R.id.save)?.isVisible = false
            true
        }
    }


    fun getMenu(): Menu? {
        return menu
    }


    fun getBinding(): CategoryFilterBinding {
        return mLinksBinding
    }


    /**
     * Every item is reported as handled, including ones this when ignores.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Handle Back Action
                onBackPressed()
            }
            R.id.save -> {
                showLinksList()
                // Hidden here as well, because showLinksList does nothing when the list container
                // is already visible.
                menu?.findItem(R.id.save)?.isVisible = false
            }
            else -> {
            }
        }
        return true
    }

    /**
     * These return the shared companion sets themselves, so callers change the same sets the
     * counts are read from.
     */
    fun getCategorySet(): HashSet<String>? {
        return categorySet
    }

    fun getFilterSet(): HashSet<String>? {
        return filterSet
    }

    fun getRelatedSet(): HashSet<String>? {
        return relatedSet
    }

    /**
     * Show Links List when Categories view is visible
     */
    fun showLinksList() {
        // Does nothing when the list is already shown, so repeated calls from save and back change
        // nothing.
        if (mLinksBinding.container.visibility != View.VISIBLE) {
            mLinksBinding.container.visibility = View.VISIBLE
            mLinksBinding.categoriesContainer.visibility = View.GONE

            menu?.findItem(R.id.save)?.isVisible = false

            setTitle(getString(R.string.links))
            updateCounts()
        }
    }

    /**
     * Set Toolbar title from the fragment
     *
     * @param title - new title
     */
    fun setTitle(title: String) {
        // This String overload is separate from Activity.setTitle(CharSequence). It writes the
        // custom title view and does nothing before setupToolbar has found that view.
        titleView?.text = title
    }

    private fun updateCounts() {
        // The row background is set again on every refresh. Counts are set sizes, so a product
        // with categories {3, 7} shows 2.
        mLinksBinding.firstRow.background = resources.getDrawable(R.drawable.background_addproudct)
        mLinksBinding.categoryCount.text = categorySet?.size.toString()
        mLinksBinding.downloadCount.text = downloadSet?.size.toString()
        mLinksBinding.filterCount.text = filterSet?.size.toString()
        mLinksBinding.relatedCount.text = relatedSet?.size.toString()
    }
}
