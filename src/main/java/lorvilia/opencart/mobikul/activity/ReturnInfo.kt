/*
 * Fetches one return request by the id passed in the intent and shows it field by field. The
 * progress bar stays until the callback runs; then either the error text or the return_details
 * block becomes visible, never both. Each field goes through show, mostly via a resource format
 * string that puts the value after its label.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.ReturnDetails
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** One return request of the customer, opened with its id under AppConstants.returnIdKey(). */
class ReturnInfo : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.title).setText(R.string.return_info)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing id is sent as an empty string.
        ApiClient.getReturnInfo(this, intent.getStringExtra(AppConstants.returnIdKey()) ?: "", RetrofitCustomCallback(callback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Finds the view afresh on each call; a null text leaves the TextView empty.
     */
    private fun show(id: Int, text: String?) {
        findViewById<TextView>(id).text = text
    }

    private val callback = object : Callback<ReturnDetails> {
        override fun onResponse(call: Call<ReturnDetails>, response: Response<ReturnDetails>) {
            if (isFinishing) return
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            val details = response.body()
            // A missing body and error 1 both end here; the server's message is shown when it
            // gives one, else the generic text.
            if (details == null || details.error == 1) {
                show(R.id.error_tv, details?.message ?: getString(R.string.something_went_wrong))
                findViewById<View>(R.id.error_tv).visibility = View.VISIBLE
                return
            }
            // Each label string takes the value as a format argument; the product line takes two,
            // the name and the model.
            show(R.id.return_id, getString(R.string.return_id, details.returnId))
            show(R.id.order_id, getString(R.string.return_order_id, details.orderId))
            show(R.id.product_name, getString(R.string.return_product, details.product, details.model))
            show(R.id.qty_tv, getString(R.string.return_quantity, details.quantity))
            show(R.id.return_reason, getString(R.string.return_reason, details.reason))
            show(R.id.status, getString(R.string.return_status, details.returnStatus))
            show(R.id.date_added, getString(R.string.return_date, details.dateAdded))
            // The comment is shown as it comes, without a label.
            show(R.id.return_comment, details.comment)
            // The details block becomes visible only after every field is set, so a partly filled
            // screen never shows.
            findViewById<View>(R.id.return_details).visibility = View.VISIBLE
        }

        override fun onFailure(call: Call<ReturnDetails>, t: Throwable) {
            if (isFinishing) return
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            show(R.id.error_tv, getString(R.string.something_went_wrong))
            findViewById<View>(R.id.error_tv).visibility = View.VISIBLE
        }
    }
}
