/*
 * Shows products as rows, each with a square image half the screen width. The row is enabled only
 * when the product status is "1". Each row is bound to its product and a ProductActions built from
 * the context, and Glide loads the image when the product has one.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.AddProduct.model.product.Product
import lorvilia.opencart.mobikul.AddProduct.options.ProductActions
import lorvilia.opencart.mobikul.databinding.ProductImageBinding
import lorvilia.opencart.mobikul.helper.ScreenUtils

class ProductImageAdapter(private val mContext: Context, private val list: List<Product>)
    : RecyclerView.Adapter<ProductImageAdapter.ProductImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageHolder {
        val binding = ProductImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ProductImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductImageHolder, position: Int) {
        val product = list[position]
        holder.binding.product = product
        // A fresh ProductActions is made on every bind, using this adapter's context.
        holder.binding.actions = ProductActions(mContext)
        // For example, a status of "0" disables the row and a status of "1" enables it.
        holder.binding.llMain.isEnabled = product?.status?.equals("1")!!
        // Glide is only called when the image string is neither null nor empty.
        if (!TextUtils.isEmpty(product.image))
            Glide.with(mContext).load(product.image).into(holder.binding.image)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The holder sizes the image once, when it is created, not on each bind.
     */
    class ProductImageHolder(val binding: ProductImageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Width and height are both half the screen width, so a 1080-pixel-wide screen gives a
            // 540×540 image.
            binding.image.layoutParams = LinearLayout.LayoutParams(ScreenUtils.screenWidth() / 2, ScreenUtils.screenWidth() / 2)
        }
    }
}
