/*
 * Acts on cart lines for the Cart activity that owns the handler, which serves as the context, the
 * progress display and the callback target. Editing and removing both show the cart's progress and
 * send a request whose answer goes to cart.cartCallback, so the cart redraws from the store's
 * reply. Opening a product starts ViewProductSimple.
 */
package lorvilia.opencart.mobikul.category

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.data.ProductPicture
import lorvilia.opencart.mobikul.model.CartProduct
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

/** The actions on a line of the cart: change its quantity, remove it, or open its product. */
class ProductActionHandler(private val cart: Cart) {

    fun onClickEdit(view: View, product: CartProduct?) {
        if (product == null) return
        val input = EditText(cart)
        // The number input type limits the keyboard to digits, and the field starts at the current
        // quantity.
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setText(product.quantity.toString())
        AlertDialog.Builder(cart)
            .setTitle(product.name)
            .setMessage(R.string.quantity)
            .setView(input)
            .setPositiveButton(R.string.cart_update) { _, _ ->
                cart.showProgress()
                // The quantity is read only when Update is pressed, and it is sent as the field's
                // trimmed text.
                ApiClient.updateCart(cart, product.productId, input.text.toString().trim(), RetrofitCustomCallback(cart.cartCallback, cart))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun onClickRemove(view: View, product: CartProduct?) {
        if (product == null) return
        cart.showProgress()
        // The request goes out on the first tap, with no confirmation.
        ApiClient.removeFromCart(cart, product.productId, RetrofitCustomCallback(cart.cartCallback, cart))
    }

    /**
     * Only the product id is passed, with no name extra, unlike the other product taps.
     */
    fun onClickProduct(item: ProductPicture?) {
        if (item == null) return
        val intent = Intent(cart, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", item.productId)
        cart.startActivity(intent)
    }
}
