/*
 * Builds each cart line from two bindings: CartItemBinding for the line, and ProductItemBinding
 * for the picture, placed inside the line's image_container. Binding gives the line its product
 * and handler and the picture its item and presenter, then fills price, quantity and total
 * directly. The Cart activity serves as the context for inflating and for string resources.
 */
package lorvilia.opencart.mobikul.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.category.ProductActionHandler
import lorvilia.opencart.mobikul.data.ProductPicture
import lorvilia.opencart.mobikul.databinding.CartItemBinding
import lorvilia.opencart.mobikul.databinding.ProductItemBinding
import lorvilia.opencart.mobikul.model.CartProduct

/** The lines of the cart: each product's picture, name, price, quantity and line total. */
class CartItemAdapter(
    private val cart: Cart,
    private val products: List<CartProduct>,
    private val handler: ProductActionHandler
) : RecyclerView.Adapter<CartItemAdapter.CartItemHolder>() {

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemHolder {
        val inflater = LayoutInflater.from(cart)
        val binding = DataBindingUtil.inflate<CartItemBinding>(inflater, R.layout.cart_item, parent, false)
        val container = binding.root.findViewById<FrameLayout>(R.id.image_container)
        // Inflated without attaching and then added by hand, so it gets the container's layout
        // params and is added to it only once.
        val picture = DataBindingUtil.inflate<ProductItemBinding>(inflater, R.layout.product_item, container, false)
        container.addView(picture.root)
        return CartItemHolder(binding, picture)
    }

    override fun onBindViewHolder(holder: CartItemHolder, position: Int) {
        val product = products[position]
        holder.binding.setProduct(product)
        holder.binding.setHandler(handler)
        holder.price.text = product.price
        // The quantity goes into the cart_quantity format string rather than being shown bare.
        holder.quantity.text = cart.getString(R.string.cart_quantity, product.quantity)
        holder.total.text = product.total
        // The picture gets only the product id and thumbnail, with null as its third value.
        holder.picture.setItem(ProductPicture(product.productId, product.thumb, null))
        holder.picture.setPresenter(handler)
        // Runs the pending bindings now, so a recycled row never draws with the previous product's
        // data.
        holder.binding.executePendingBindings()
        holder.picture.executePendingBindings()
    }

    class CartItemHolder(val binding: CartItemBinding, val picture: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val price: TextView = binding.root.findViewById(R.id.cart_price)
        val quantity: TextView = binding.root.findViewById(R.id.qty_tv)
        val total: TextView = binding.root.findViewById(R.id.cart_total)
    }
}
