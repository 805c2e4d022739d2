/*
 * Shows one information page fetched from the server. onCreate inflates the layout, makes the
 * toolbar the action bar, shows a loading dialog and requests the page. The callback hides the
 * dialog first, then either puts the returned title and content into the toolbar and web view or
 * shows an error dialog.
 */
package lorvilia.opencart.mobikul.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.text.Html
import android.webkit.WebView
import android.widget.TextView
import com.arrow_tech.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.CmsPagesBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.search.model.CmsPageResponse

class InformationWebViewActivity : BaseActivity() {
    private var webView: WebView? = null
    private var toolbar: Toolbar? = null
    private var titleView: TextView? = null
    private var binding: CmsPagesBinding? = null


    /**
     * fetching url data and set data to cms_pages.xml
     *
     * @param savedInstanceState While switching to another activity for saving current state
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareContentView()
        binding = DataBindingUtil.setContentView(this, R.layout.cms_pages)
        webView = findViewById(R.id.webView)
        // The toolbar is looked up inside the binding's included toolbar layout, and the title
        // view inside that toolbar, not from the activity root.
        toolbar = binding?.toolbarLayout?.findViewById(R.id.toolbar)
        titleView = toolbar?.findViewById(R.id.title)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The dialog opens before the request starts, and both callbacks hide it before doing
        // anything else.
        LoadingDialog().show(this)
        // The information page id comes from the "url" intent extra, which is null if the extra is
        // absent.
        ApiClient.fetchCmsPage(this, intent.getStringExtra("url"), object : Callback<CmsPageResponse> {
            override fun onFailure(call: Call<CmsPageResponse>, t: Throwable) {
                LoadingDialog.hide()
                LoadingDialog.getInstance().showError(this@InformationWebViewActivity, resources.getString(R.string.Error), resources.getString(R.string.something_went_wrong))
            }

            override fun onResponse(call: Call<CmsPageResponse>, response: Response<CmsPageResponse>?) {
                LoadingDialog.hide()
                // Only a non-null body with status 0 counts as success. A null response, a null
                // body or any other status goes to the error branch, where the message comes from
                // errorMessage and is null when the body is null.
                if (response != null && response.body() != null && response.body()!!.status == 0) {
                    titleView?.text = response.body()?.title
                    webView?.settings?.javaScriptEnabled = true
                    webView?.settings?.displayZoomControls = true
                    webView?.settings?.defaultTextEncodingName = "utf-8"
                    // The content is wrapped in a body with justified text, passed through
                    // Html.fromHtml and its toString, then loaded as UTF-8 text/html with no base
                    // URL.
                    webView?.loadDataWithBaseURL(null, Html.fromHtml("<html><body style=\"text-align:justify\">" + response.body()?.content!! + "</body></Html>").toString(), "text/html", "utf-8", null)
                    webView?.settings?.allowFileAccess = true
                } else {
                    LoadingDialog.getInstance().showError(this@InformationWebViewActivity, resources.getString(R.string.Error), response?.body()?.errorMessage)
                }
            }
        })
    }

}
