/*
 * Wires the cart's buttons to ApiClient calls. Emptying the cart and applying a coupon or voucher
 * all show progress and reply through the cart's own cartCallback. Checkout uses this class's
 * checkoutCallback, which hides the progress and then either shows an error toast or lists the
 * store's checkout steps in a dialog.
 */
package lorvilia.opencart.mobikul.category

import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.checkout.Checkout
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The buttons of the cart: empty it, apply a coupon or a voucher, go on shopping, and check out.
 * The app has no checkout screen: checking out asks the store for the cart's checkout and shows its
 * steps.
 */
class CartPresenter(private val cart: Cart) {

    fun onClickEmptyCart(view: View) {
        AlertDialog.Builder(cart)
            .setMessage(R.string.empty_cart_question)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                cart.showProgress()
                // This runs only after the customer confirms; cancel sends nothing.
                ApiClient.emptyCart(cart, RetrofitCustomCallback(cart.cartCallback, cart))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun onClickCouponCode(view: View) {
        cart.showProgress()
        // Blanks around the typed code are trimmed before it is sent, and an empty field is still
        // sent.
        ApiClient.applyCoupon(cart, cart.binding.couponEditText.text.toString().trim(), RetrofitCustomCallback(cart.cartCallback, cart))
    }

    fun onClickVoucherCode(view: View) {
        cart.showProgress()
        ApiClient.applyVoucher(cart, cart.binding.voucherEditText.text.toString().trim(), RetrofitCustomCallback(cart.cartCallback, cart))
    }

    /** Back to the shop the cart was opened from. */
    fun onClickContinueShop(view: View) {
        cart.finish()
    }

    fun onClickCheckout() {
        cart.showProgress()
        ApiClient.getCheckout(cart, RetrofitCustomCallback(checkoutCallback, cart))
    }

    fun onClickProceedToCheckout(view: View) = onClickCheckout()

    /**
     * The callback is initialised when the presenter is built, before any checkout click can use
     * it.
     */
    private val checkoutCallback = object : Callback<Checkout> {
        override fun onResponse(call: Call<Checkout>, response: Response<Checkout>) {
            cart.hideProgress()
            val checkout = response.body()
            // A missing body, as Retrofit gives for a failed HTTP status, or an error value of 1
            // is handled as failure. The store's message is shown when there is one.
            if (checkout == null || checkout.error == 1) {
                Toast.makeText(cart, checkout?.message ?: cart.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                return
            }
            val steps = listOf(checkout.textCheckoutOption, checkout.textCheckoutAccount, checkout.textCheckoutPaymentAddress,
                checkout.textCheckoutShippingAddress, checkout.textCheckoutShippingMethod, checkout.textCheckoutPaymentMethod,
                checkout.textCheckoutConfirm)
            AlertDialog.Builder(cart)
                .setTitle(checkout.headingTitle)
                .setMessage(steps.filterNotNull().mapIndexed { i, step -> "${i + 1}. $step" }.joinToString("\n"))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        override fun onFailure(call: Call<Checkout>, t: Throwable) {
            cart.hideProgress()
            Toast.makeText(cart, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}
