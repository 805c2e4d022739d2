/*
 * Binds wish-list rows from WishlistItem and sends removals through ApiClient.toggleWishlist. It
 * needs MyWishlistActivity itself rather than a plain Context, because it calls fetchWishlist on
 * it after each server reply. The list passed in is never changed here. A tap on a row opens
 * ViewProductSimple with the product's id and name.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.arrow_tech.android.R
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.WishlistItem
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The rows of the wish list: each product's picture, name, model, price and whether it is in stock.
 * A row opens its product; its remove control takes the product out of the list, which then reloads.
 */
class WishlistAdapter(private val context: MyWishlistActivity, private val items: ArrayList<WishlistItem>) :
    RecyclerView.Adapter<WishlistAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wishlist, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // A missing model is formatted as an empty string, not as the text "null".
        holder.model.text = context.getString(R.string.account_model, item.model ?: "")
        holder.price.text = item.price
        holder.stock.text = item.stockStatus
        // The colour comes from inStock while the words come from stockStatus, so the two must
        // describe the same state for the row to read consistently.
        holder.stock.setTextColor(ContextCompat.getColor(context,
            if (item.inStock) R.color.account_in_stock else R.color.account_out_of_stock))
        if (!item.thumb.isNullOrEmpty()) {
            Glide.with(context).load(item.thumb).into(holder.image)
        }
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, ViewProductSimple::class.java)
                .putExtra("idOfProduct", item.productId).putExtra("nameOfProduct", item.name))
        }
        // The listener holds this bind's item, so a removal targets the product the row showed
        // when it was tapped.
        holder.remove.setOnClickListener { remove(item) }
    }

    /** Takes the product out of the customer's wish list on the server, then reloads the list. */
    private fun remove(item: WishlistItem) {
        // A null product id returns before any request is sent. The call toggles the product's
        // place in the list, so it removes here only because every row's product is already in the
        // list.
        ApiClient.toggleWishlist(context, item.productId ?: return, RetrofitCustomCallback(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Retrofit calls onResponse for any HTTP reply, error statuses included. The toast
                // shows the body's message when there is one, and the list reloads either way.
                Toast.makeText(context, response.body()?.message, Toast.LENGTH_SHORT).show()
                context.fetchWishlist()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {}
        }, context))
    }

    override fun getItemCount() = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.wishlist_image)!!
        val name: TextView = view.findViewById(R.id.wishlist_name)!!
        val model: TextView = view.findViewById(R.id.wishlist_model)!!
        val price: TextView = view.findViewById(R.id.wishlist_price)!!
        val stock: TextView = view.findViewById(R.id.wishlist_stock)!!
        val remove: ImageView = view.findViewById(R.id.wishlist_remove)!!
    }
}
