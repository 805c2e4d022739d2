/*
 * Loads the cart once when the screen opens and draws each answer from the store into the list,
 * the totals rows and the header. One callback handles every cart answer. It hides the progress
 * bar, then turns a failed answer into a full-screen error or a toast, depending on whether a cart
 * is already shown. A good answer is redrawn in full through showCart. showCart replaces the
 * adapter and the totals rows wholesale, so a later answer leaves nothing of an earlier one on
 * screen.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.adapter.CartItemAdapter
import lorvilia.opencart.mobikul.category.CartPresenter
import lorvilia.opencart.mobikul.category.ProductActionHandler
import lorvilia.opencart.mobikul.databinding.CartFragmentBinding
import lorvilia.opencart.mobikul.dialog.AppSharedPreference
import lorvilia.opencart.mobikul.helper.LayoutHelper
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer's cart, as the store keeps it: its lines (each can be changed or removed), its totals,
 * and the coupon and voucher fields. Each change answers the cart as it then stands, and the number of
 * items in it is kept for the home screen's badge.
 */
class Cart : BaseActivity() {

    lateinit var binding: CartFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cart_fragment)
        val toolbar = binding.toolbar as Toolbar
        toolbar.findViewById<TextView>(R.id.title).setText(R.string.cart)
        setSupportActionBar(toolbar)
        // The included title view shows the screen name, so the action bar's own title is hidden
        // to avoid showing it twice.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.setPresenter(CartPresenter(this))
        LayoutHelper.setLinearLayout(binding.cartRecycler, this, LinearLayoutManager.VERTICAL)
        // The progress bar stays up until the callback answers, either way.
        showProgress()
        ApiClient.getCart(this, RetrofitCustomCallback(cartCallback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showCart(cart: CartResponse) {
        AppSharedPreference.saveCartCount(this, cart.cartCount.toString())
        // Missing lists from the store count as empty, so a null products field shows the
        // empty-cart text.
        val products = cart.products ?: emptyList()
        val totals = cart.totals ?: emptyList()
        binding.cartRecycler.adapter = CartItemAdapter(this, products, ProductActionHandler(this))
        // The plural form is chosen by count: a count of 1 takes the singular text and 3 takes the
        // plural, both with the number filled in.
        binding.itemsOnTop.text = resources.getQuantityString(R.plurals.cart_items, cart.cartCount, cart.cartCount)
        // The last totals row is taken as the overall amount; with no totals the text is cleared.
        binding.totalAmountText.text = totals.lastOrNull()?.text
        // Cleared first so that a second answer replaces the rows instead of adding to them.
        binding.cartTotalsLayout.removeAllViews()
        for (total in totals) {
            val row = LayoutInflater.from(this).inflate(R.layout.cart_total_row, binding.cartTotalsLayout, false)
            row.findViewById<TextView>(R.id.total_title).text = total.title
            row.findViewById<TextView>(R.id.total_text).text = total.text
            binding.cartTotalsLayout.addView(row)
        }
        // With no products, the error text (set to the empty-cart message just before) takes the
        // place of the list and the proceed button.
        val empty = products.isEmpty()
        binding.errorText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.proceedButton.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun showMessage(message: String?) {
        Toast.makeText(this, message ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    /** Shows the cart the store answers, or tells why it could not. */
    val cartCallback = object : Callback<CartResponse> {
        override fun onResponse(call: Call<CartResponse>, response: Response<CartResponse>) {
            // An answer that arrives after the screen started closing is dropped, so no views are
            // touched on a finishing screen.
            if (isFinishing) return
            hideProgress()
            val cart = response.body()
            if (cart == null || cart.error == 1) {
                // A null adapter means no cart has been drawn yet, so the error fills the screen;
                // once a cart is shown it stays, and the error is only toasted.
                if (binding.cartRecycler.adapter == null) {
                    binding.errorText.text = cart?.message ?: getString(R.string.something_went_wrong)
                    binding.errorText.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                    binding.proceedButton.visibility = View.GONE
                } else {
                    showMessage(cart?.message)
                }
                return
            }
            if (!cart.message.isNullOrEmpty()) showMessage(cart.message)
            // Set before showCart so an empty cart shows this text rather than an earlier error
            // message.
            binding.errorText.text = getString(R.string.cart_empty)
            showCart(cart)
        }

        override fun onFailure(call: Call<CartResponse>, t: Throwable) {
            if (isFinishing) return
            hideProgress()
            // A network failure only toasts, leaving whatever was already drawn.
            showMessage(null)
        }
    }
}
