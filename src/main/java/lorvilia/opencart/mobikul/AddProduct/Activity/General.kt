/*
 * Shows the general tab of a product editor: it fetches product data for the key "general" and
 * builds one tab page per store language. onCreate sets up the layout and toolbar, starts the
 * request, then gives GeneralHandler the shared fragment list as the binding presenter. If the
 * response reports error 0, the pager is filled with GeneralFragment pages, each tied to a
 * language id and its matching description. Otherwise an error dialog is shown. The fragment list
 * lives in the companion object, so it is reset in onCreate and cleared in onDestroy.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.widget.TextView
import com.arrow_tech.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.adapter.TabPagerAdapter
import lorvilia.opencart.mobikul.AddProduct.model.general.LanguageEntry
import lorvilia.opencart.mobikul.AddProduct.model.general.LanguageGroup
import lorvilia.opencart.mobikul.AddProduct.model.general.ProductDescription
import lorvilia.opencart.mobikul.AddProduct.model.general.ProductTab
import lorvilia.opencart.mobikul.AddProduct.fragment.GeneralFragment
import lorvilia.opencart.mobikul.AddProduct.options.GeneralHandler
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.databinding.ProductTabsBinding
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class General : BaseActivity() {
    private var productId: String? = null
    var viewPager: ViewPager? = null
        private set
    private lateinit var binding: ProductTabsBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general)
        // This must run before the presenter is built and before the request returns, so the
        // handler and createFragments use the same list object.
        fragments = ArrayList()
        setupToolbar()
        loadTabData()
        binding.setPresenter(GeneralHandler(this, fragments, binding))
    }

    /**
     * Titles keep the order of the languages, so tab i is labelled with the name of the language
     * at index i.
     */
    private fun getTitles(list: List<LanguageEntry>?): ArrayList<String> {
        val arrayList: ArrayList<String> = ArrayList()
        val size: Int = list!!.size
        for (i in 0 until size) {
            arrayList.add(list[i].name!!)
        }
        return arrayList
    }

    /**
     * Returns true without inflating any menu items.
     */
    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onDestroy() {
        // This is cleared before super so the shared static list does not keep fragments of a
        // destroyed activity.
        fragments = null
        super.onDestroy()
    }

    /**
     * Each language gets one page, with position set to its index and id set to its language id.
     * The page also gets every description whose numeric languageId equals that id. For example,
     * with languages "1" and "2", a description with languageId 2 goes to the page at position 1.
     * Pages with no match get no description.
     */
    private fun createFragments(languages: List<LanguageEntry>?, descriptions: List<ProductDescription>?): ArrayList<Fragment> {
        val arrayList: ArrayList<Fragment> = ArrayList()
        val size: Int = languages!!.size
        for (i in 0 until size) {
            val generalFragment = GeneralFragment()
            generalFragment.position = i

            generalFragment.setId(languages.get(i).languageId!!)

            if (descriptions != null) {
                for (description in descriptions) {
                    if (description.languageId == (languages.get(i).languageId?.toInt())) {
                        generalFragment.setProductDescription(description)
                        println(" break point ===== 3 ")
                    }
                }
            }
            arrayList.add(generalFragment)
            // This adds the page to the shared list only when that list exists.
            fragments?.add(generalFragment)
        }

        return arrayList
    }

    private fun setupViewPager(languageGroup: LanguageGroup?, productDescription: List<ProductDescription>?) {
        println(" break point ===== 1")

        viewPager = binding.pager
        val tabLayout = binding.tabLayout
        viewPager?.let {
            it.adapter = TabPagerAdapter(supportFragmentManager, createFragments(languageGroup?.languages, productDescription), getTitles(languageGroup?.languages))
        }
        // This runs after the adapter is set, so the tabs can be built from that adapter.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar!!.findViewById(R.id.toolbar)!!
        binding.toolbar!!.findViewById<TextView>(R.id.title)!!.setText(R.string.general)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }


    private fun loadTabData(){
        val context = this
        // When the product id is empty, productId stays null and is sent as null.
        if (UriHelper.getProductId(context) != "") {
            productId = UriHelper.getProductId(context)
        }
        val callback: RetrofitCustomCallback<ProductTab> =  RetrofitCustomCallback<ProductTab>(object :
            Callback<ProductTab> {
            override fun onResponse(call: Call<ProductTab>, response: Response<ProductTab>) {

                if (response.body()?.error==0){
                    LoadingDialog.hide()


                    setupViewPager(response.body()?.tab?.general?.languages,response.body()?.tab?.general?.productDescriptions)

                }
                else{

                    // A non-zero error code shows the server's message; the pager is not built.
                    LoadingDialog.getInstance().showError(context,context.resources.getString(com.arrow_tech.android.R.string.Error),response.body()?.message)
                }

            }


            override fun onFailure(call: Call<ProductTab>, t: Throwable) {
                // On a failed call, the loading dialog is hidden and nothing else happens.
                LoadingDialog.hide()
            }
        },context)

        // The loading dialog is shown before the call is sent; the success branch hides it.
        LoadingDialog.getInstance().show(context)

        ApiClient.getGeneralTab(context, generalKey, productId, callback)
    }


    companion object {
        /**
         * This key is sent with the request to choose the tab, and getKey returns it to other
         * callers.
         */
        private val generalKey = "general"
        private var fragments: ArrayList<GeneralFragment>? = null

        fun getKey(): String {
            return generalKey
        }
    }
}
