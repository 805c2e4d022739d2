/*
 * Runs a product search for the text entered in the search box and lists the matches with
 * ImageListAdapter. The editor's search action calls search, which shows the progress bar and
 * starts the request. The shared callback then hides the progress bar and shows the matches, a
 * no-results note or an error. Every reply replaces the whole list, so the list shows the last
 * reply to arrive.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.adapter.ImageListAdapter
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.SearchResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The store's product search: the products whose name holds what the customer typed; a tap opens one. */
class SearchDialogActivity : BaseActivity() {

    private lateinit var results: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        results = findViewById(R.id.search_results)
        progress = findViewById(R.id.progress_bar)
        errorText = findViewById(R.id.error_tv)
        // The results list gets its vertical layout before any search, so each new adapter can
        // show at once.
        LayoutHelper.setLinearLayout(results, this, LinearLayoutManager.VERTICAL)
        findViewById<EditText>(R.id.search_input).setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && view.text.isNotBlank()) {
                // Leading and trailing spaces are trimmed, so "  shoes " searches for "shoes".
                search(view.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun search(text: String) {
        progress.visibility = View.VISIBLE
        // Hides the message from any earlier search while the new one runs.
        errorText.visibility = View.GONE
        // The text goes as the third argument; every other text argument is sent empty.
        ApiClient.getProducts(this, "", text, "", "", RetrofitCustomCallback(callback, this))
    }

    private val callback = object : Callback<ProductListResponse> {
        override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>) {
            if (isFinishing) return
            progress.visibility = View.GONE
            val list = response.body()
            if (list == null || list.error == 1) {
                errorText.text = list?.message ?: getString(R.string.something_went_wrong)
                errorText.visibility = View.VISIBLE
                return
            }
            // Null products count as none found; each product keeps only its id, name and
            // thumbnail.
            val found = (list.products ?: emptyList()).map { SearchResult(it.productId, it.name, it.thumb) }
            results.adapter = ImageListAdapter(this@SearchDialogActivity, found)
            // The no-results text is set on every reply but shows only when the result is empty.
            errorText.text = getString(R.string.no_search_results)
            errorText.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        }

        override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
            if (isFinishing) return
            progress.visibility = View.GONE
            errorText.text = getString(R.string.something_went_wrong)
            errorText.visibility = View.VISIBLE
        }
    }
}
