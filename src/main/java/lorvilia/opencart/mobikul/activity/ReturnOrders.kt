/*
 * Fetches the customer's return requests and lists them in a RecyclerView through
 * OrderReviewAdapter. The shared callback first hides the progress bar, then shows either a
 * message in error_tv or the list. An error, a missing body and an empty list all end in the
 * message.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.OrderReviews.OrderReview
import lorvilia.opencart.mobikul.adapter.OrderReviewAdapter
import lorvilia.opencart.mobikul.model.ReturnList
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The customer's return requests, a row each; a row's View opens it in ReturnInfo. */
class ReturnOrders : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_orders)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.title).setText(R.string.return_orders)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ApiClient.getReturns(this, RetrofitCustomCallback(callback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Shows [text] where the list would be. */
    private fun showMessage(text: String?) {
        // The text may come from the server or from resources.
        findViewById<TextView>(R.id.error_tv).text = text
        findViewById<View>(R.id.error_tv).visibility = View.VISIBLE
    }

    private val callback = object : Callback<ReturnList> {
        override fun onResponse(call: Call<ReturnList>, response: Response<ReturnList>) {
            if (isFinishing) return
            findViewById<View>(R.id.progress_bar).visibility = View.GONE
            val answer = response.body()
            val returns = answer?.returns
            // A null or empty list counts as nothing to show. The server's message is used
            // whenever it has one, even when error is not 1; otherwise the generic error shows.
            if (answer == null || answer.error == 1 || returns.isNullOrEmpty()) {
                showMessage(answer?.message ?: getString(R.string.something_went_wrong))
                return
            }
            // Each return is copied into an OrderReview row with its return id, order id, product,
            // status and date. The isNullOrEmpty check above lets returns be used as non-null
            // here.
            val rows = ArrayList(returns.map { OrderReview(it.returnId, it.orderId, it.product, it.returnStatus, it.dateAdded) })
            val list = findViewById<RecyclerView>(R.id.return_list)
            // A RecyclerView lays out no rows without a layout manager, so one is set along with
            // the adapter.
            list.layoutManager = LinearLayoutManager(this@ReturnOrders)
            list.adapter = OrderReviewAdapter(rows, this@ReturnOrders)
        }

        override fun onFailure(call: Call<ReturnList>, t: Throwable) {
            if (isFinishing) return
            findViewById<View>(R.id.progress_bar).visibility = View.GONE
            showMessage(getString(R.string.something_went_wrong))
        }
    }
}
