/*
 * Shows a list of SearchResult items as product image cells, each inflated through
 * SearchItemBinding. onCreateViewHolder and onBindViewHolder hand off to inflateHolder and
 * bindHolder, so every holder is an ImageViewHolder. Each bind sets the row's data, loads its
 * image with Glide (or the placeholder drawable when there is no image), and attaches a new
 * ProductClickListener.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.arrow_tech.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import lorvilia.opencart.mobikul.category.ProductClickListener
import lorvilia.opencart.mobikul.databinding.SearchItemBinding
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.search.SearchResult

class ImageListAdapter(private val context: Context, private val items: List<SearchResult>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutBinding = SearchItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ImageViewHolder(layoutBinding)
    }

    fun bindHolder(holder: ImageViewHolder, position: Int) {
        val result = items[position]
        holder.binding.setData(result)
        // A null productImage still gets its own Glide request for the placeholder drawable, so
        // the view shows the placeholder rather than keeping whatever image it held. Both branches
        // cache with DiskCacheStrategy.ALL.
        val request = if (result.productImage != null)
            Glide.with(context).load(result.productImage).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
        else
            Glide.with(context).load(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
        // dontAnimate turns off Glide's transition, so the image appears without a fade.
        request.dontAnimate().into(holder.productImage)
        holder.binding.setHandler(ProductClickListener(context))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ImageViewHolder, position)
    }


    class ImageViewHolder(val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val productImage: ImageView

        init {
            productImage = binding.productImage
            // The image is made square at one third of the screen width; for example, a 1080 px
            // screen gives 360 x 360.
            val layoutParams = LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, ScreenUtils.getScreenWidth() / 3)
            productImage.setLayoutParams(layoutParams)
            // Gravity is set on the same LayoutParams instance the view already holds.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            // setPadding takes raw pixels, not dp.
            productImage.setPadding(8, 8, 8, 8)
        }
    }
}
