/*
 * Shows a category's header picture and its children, which it fetches from the server. onCreate
 * fills the toolbar and header from the intent extras, keeps the progress and error views, then
 * starts the request. The shared callback later hides the progress and either shows an error text
 * or puts a SubcategoryListFragment with the children into categories_container. The views must be
 * found before the request starts, because the callback reads these lateinit fields.
 */
package lorvilia.opencart.mobikul

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.binding.ImageBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.SubcategoryData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A category that has sub-categories (extras "id", "CATEGORY_NAME", "image" and "dominant", its
 * colour): its picture over its colour, and its sub-categories in a grid.
 */
class Subcategory : BaseActivity() {

    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subcategory)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.title).text = intent.getStringExtra("CATEGORY_NAME")
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val header = findViewById<ImageView>(R.id.category_header)
        // The "dominant" extra must be a colour string that Color.parseColor accepts, such as
        // "#3366CC", or parsing throws IllegalArgumentException.
        header.setBackgroundColor(Color.parseColor(intent.getStringExtra("dominant")))
        ImageBinding.loadImage(header, intent.getStringExtra("image"), null)
        progress = findViewById(R.id.progress_bar)
        errorText = findViewById(R.id.error_tv)
        // A missing id is sent as an empty string rather than null.
        ApiClient.getCategories(this, intent.getStringExtra("id") ?: "", RetrofitCustomCallback(callback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private val callback = object : Callback<SubcategoryData> {
        override fun onResponse(call: Call<SubcategoryData>, response: Response<SubcategoryData>) {
            // Skips a reply that arrives while the activity is finishing, so no views or fragments
            // change on a closing screen.
            if (isFinishing) return
            progress.visibility = View.GONE
            val data = response.body()
            // A missing body and error 1 both end here; the server's message is shown when it
            // gives one, else the generic text.
            if (data == null || data.error == 1) {
                errorText.text = data?.message ?: getString(R.string.something_went_wrong)
                errorText.visibility = View.VISIBLE
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.categories_container, SubcategoryListFragment.newInstance(ArrayList(data.categories ?: emptyList())))
                .commit()
        }

        override fun onFailure(call: Call<SubcategoryData>, t: Throwable) {
            if (isFinishing) return
            progress.visibility = View.GONE
            errorText.text = getString(R.string.something_went_wrong)
            errorText.visibility = View.VISIBLE
        }
    }
}
