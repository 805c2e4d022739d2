package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.arrow_tech.android.R
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.model.WishlistItem

/** The rows of the wish list: each product's picture, name, model, price and whether it is in stock. */
class WishlistAdapter(private val context: Context, private val items: ArrayList<WishlistItem>) :
    RecyclerView.Adapter<WishlistAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wishlist, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.model.text = context.getString(R.string.account_model, item.model ?: "")
        holder.price.text = item.price
        holder.stock.text = item.stockStatus
        holder.stock.setTextColor(ContextCompat.getColor(context,
            if (item.inStock) R.color.account_in_stock else R.color.account_out_of_stock))
        if (!item.thumb.isNullOrEmpty()) {
            Glide.with(context).load(item.thumb).into(holder.image)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.wishlist_image)!!
        val name: TextView = view.findViewById(R.id.wishlist_name)!!
        val model: TextView = view.findViewById(R.id.wishlist_model)!!
        val price: TextView = view.findViewById(R.id.wishlist_price)!!
        val stock: TextView = view.findViewById(R.id.wishlist_stock)!!
    }
}
