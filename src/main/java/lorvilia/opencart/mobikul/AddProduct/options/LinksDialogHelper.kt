/*
 * Builds the search dialogs, the category picker and the save step for a product's links screen.
 * The three dialog methods each inflate the same option layout, set its title and hint, and search
 * the server whenever the typed text is longer than two characters. loadCategories and submit cast
 * the context to Links, so both need that activity as the context. loadCategories switches the
 * screen to a category list. submit requires at least one chosen category, then sends the
 * manufacturer, categories, filters and related products through ApiClient.saveLinks.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.arrow_tech.android.R
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.Activity.Attribute
import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.adapter.LinkSelectionAdapter
import lorvilia.opencart.mobikul.AddProduct.adapter.SelectionAdapter
import lorvilia.opencart.mobikul.AddProduct.category.model.RecursiveCategory
import lorvilia.opencart.mobikul.AddProduct.model.category.CategoriesResponse
import lorvilia.opencart.mobikul.AddProduct.model.links.FilterItem
import lorvilia.opencart.mobikul.AddProduct.model.links.ModelItem
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.CategoryFilterBinding
import lorvilia.opencart.mobikul.databinding.OptionDialogBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiInteface
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.networkManager.RetrofitProvider
import lorvilia.opencart.mobikul.response.BaseResponse

/**
 * mContext serves as a plain Context for the dialogs, but loadCategories and submit cast it to
 * Links and Activity. mLinksBinding is read only by submit, to mark the category row.
 */
class LinksDialogHelper(val mContext: Context, private val mLinksBinding: CategoryFilterBinding) {

    /**
     * Stays null until a submit finds no category, which fills it from the system service.
     */
    private var vibrator: Vibrator? = null

    /**
     * Opens a full-screen dialog whose text field searches related products; each non-empty result
     * replaces the list's adapter.
     */
    fun showRelatedProductsDialog() {
        val dialog = Dialog(mContext)
        val binding: OptionDialogBinding = OptionDialogBinding.inflate(LayoutInflater.from(mContext))
        dialog.setContentView(binding.root)
        binding.title.text = mContext.getString(R.string.related_products)
        binding.addOption.hint = mContext.getString(R.string.related_products)

        // The dialog fills the window in both directions.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.addOption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing "abc" (3 characters) starts a request, while "ab" does not. Each later
                // keystroke starts another request, and every non-empty response installs a new
                // adapter, so the list shows whichever response arrived last.
                if(s.toString().length>2){

                    ApiClient.searchRelatedProducts(mContext, s.toString(), object : Callback<List<ModelItem>> {
                        override fun onResponse(call: Call<List<ModelItem>>, response: Response<List<ModelItem>>) {
                            val products = response.body()
                            // A null body (an HTTP error) or an empty list leaves the previous
                            // results on screen.
                            if(products!= null && products.isNotEmpty()) {
                                // The adapter receives the dialog along with the items.
                                val adapter = LinkSelectionAdapter(mContext, products, dialog)
                                binding.optionRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                                binding.optionRecyclerview.adapter = adapter
                            }
                        }

                        override fun onFailure(call: Call<List<ModelItem>>, t: Throwable) {
                        }

                    })

                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        dialog.show()
    }



    /**
     * Works like showRelatedProductsDialog, but searches filters and shows FilterItem results
     * through SelectionAdapter.
     */
    fun showFilterDialog() {
        val dialog = Dialog(mContext)
        val binding: OptionDialogBinding = OptionDialogBinding.inflate(LayoutInflater.from(mContext))
        dialog.setContentView(binding.root)
        binding.title.text = mContext.getString(R.string.filter)
        binding.addOption.hint = mContext.getString(R.string.filter)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.addOption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The same threshold applies: text must be at least three characters long.
                if(s.toString().length>2){

                    ApiClient.searchFilters(mContext, s.toString(), object : Callback<List<FilterItem>> {
                        override fun onResponse(call: Call<List<FilterItem>>, response: Response<List<FilterItem>>) {
                            val filters = response.body()
                            if(filters!= null && filters.isNotEmpty()) {
                                val adapter = SelectionAdapter(mContext, filters, dialog)
                                binding.optionRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                                binding.optionRecyclerview.adapter = adapter
                            }
                        }

                        override fun onFailure(call: Call<List<FilterItem>>, t: Throwable) {
                        }

                    })

                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        dialog.show()
    }

    /**
     * Uses the same layout and the same three-character trigger as the other dialogs, but searches
     * downloads with a BaseResponse callback.
     */
    fun showDownloadsDialog() {
        val dialog = Dialog(mContext)
        val binding: OptionDialogBinding = OptionDialogBinding.inflate(LayoutInflater.from(mContext))
        dialog.setContentView(binding.root)
        binding.title.text = mContext.getString(R.string.downloads)
        binding.addOption.hint = mContext.getString(R.string.downloads)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.addOption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().length>2){

                    ApiClient.searchDownloads(mContext, s.toString(), object : Callback<BaseResponse> {
                        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        }

                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                    })

                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        dialog.show()
    }

    /**
     * Copies the activity's category set into a JSONArray in iteration order. The !! throws if the
     * set is null. submit calls this twice: once to check for an empty set and once for the
     * request.
     */
    private fun categoriesJson(links: Links): JSONArray {
        val jsonArray = JSONArray()
        for (item in links.getCategorySet()!!){
            jsonArray.put(item)
        }

        return jsonArray
    }

    /**
     * Builds the filter array in the same way as categoriesJson; a null filter set throws.
     */
    private fun filtersJson(links: Links): JSONArray {
        val jsonArray = JSONArray()
        for (item in links.getFilterSet()!!){
            jsonArray.put(item)
        }

        return jsonArray
    }

    /**
     * Builds the related-product array in the same way; a null related set throws.
     */
    private fun relatedJson(links: Links): JSONArray {
        val jsonArray = JSONArray()
        for (item in links.getRelatedSet()!!){
            jsonArray.put(item)
        }

        return jsonArray
    }

    /**
     * Asks the category filter endpoint for categories, passing "0". If the provider or service is
     * null, the safe calls skip the request without any notice.
     */
    fun loadCategories() {
        val apiInteface = RetrofitProvider.retrofit(mContext)?.create(ApiInteface::class.java)
        val call = apiInteface ?.categoryFilter("0")
        call?.enqueue(object :Callback<CategoriesResponse>{
            override fun onFailure(call: Call<CategoriesResponse>, t: Throwable) {

            }

            override fun onResponse(call: Call<CategoriesResponse>, response: Response<CategoriesResponse>) {
                response.body().let {
                    // Only a body with a non-empty category list changes the screen. A null body
                    // or an empty list leaves the current view as it is.
                    if (it != null && it.categories?.isNotEmpty() == true){
                        // Shows the save menu item, hides the main container, shows the category
                        // container and retitles the activity before handing over the list.
                        with(mContext as Links){
                            getMenu()?.findItem(R.id.save)?.isVisible = true
                            getBinding().container.visibility = View.GONE
                            getBinding().categoriesContainer.visibility = View.VISIBLE
                            title = mContext.getString(R.string.choose_category)
                            val list = ArrayList<RecursiveCategory>()
                            for ( category in it.categories!!){
                                // The !! on count throws if the server leaves a category's count
                                // out.
                                list.add(RecursiveCategory(category.name, category.categoryId, category.count!!))
                            }
                            showCategories(list)
                        }
                    }
                }
            }

        })
    }

    /**
     * Checks the category set and then saves the links. It must run with a Links context because
     * of the cast below.
     */
    fun submit() {

        // Both outcomes hide the loading dialog that is shown just before the request is sent.
        val callback = object : Callback<BaseResponse?> {
            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                LoadingDialog.hide()
            }

            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                LoadingDialog.hide()
                val body = response.body()
                // The screen finishes when there is no body (an HTTP error), the body reports
                // error == 1 or the network is down. Any other outcome opens Attribute.
                if (body == null || body.error == 1 || !ConnectionChecker.isNetworkAvailable(mContext)) {

                    (mContext as Activity).finish()

            } else {
                // On success, the flow moves on to the Attribute screen.
                mContext.startActivity(Intent(mContext, Attribute::class.java))
            }
            }
        }


        with(mContext as Links){


            val manufactureName = getBinding().manufactureAuto.text.toString()
            // With no tag on the manufacturer field, an empty id is sent alongside whatever name
            // was typed.
            val manufacturerId = getBinding().manufactureAuto.tag?.toString()?:""

            // At least one category is required: highlight the category row and shake it
            if(categoriesJson(this).length()==0){

                // Marks the first row with the required background, vibrates for 200 ms and shakes
                // the row, then returns without a request.
                mLinksBinding.firstRow.background = ContextCompat.getDrawable(mContext, R.drawable.req_tab)
                vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator?.vibrate(200)

                val shake = AnimationUtils.loadAnimation(mContext, R.anim.shake)
                mLinksBinding.firstRow.startAnimation(shake)
                return

            }else{

                // The loading dialog must be shown before the call so that the callback's hide()
                // has something to close.
                LoadingDialog.get().show(mContext)
                // The callback is wrapped in RetrofitCustomCallback together with the context. The
                // arrays are rebuilt at this moment, so they reflect the sets as they are when the
                // user submits.
                ApiClient.saveLinks(mContext, productId, "1", manufactureName, manufacturerId, categoriesJson(this),filtersJson(this),relatedJson(this),  RetrofitCustomCallback(callback,mContext) )

            }



        }




    }

}
