/*
 * Shows category models as full-width banner rows in a RecyclerView. Each bind inflates nothing
 * new; it hands the row's binding the model and a CategoryNavigator built on the context, paints
 * the model's color as the image background, and loads the model's image through Glide when one is
 * given. Each holder sizes its image once, when it is created.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

import lorvilia.opencart.mobikul.databinding.BannerBinding
import lorvilia.opencart.mobikul.category.CategoryNavigator
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.model.CategoryModel

class BannerAdapter(private val models: ArrayList<CategoryModel>, private val context: Context) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    override fun getItemCount(): Int {
        return models.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val model = models[position]
        holder.binding.model = model
        holder.binding.navigator = CategoryNavigator(context)
        // The model's color must be a string Color.parseColor accepts, such as "#FF0000", or the
        // bind throws.
        holder.binding.image.setBackgroundColor(Color.parseColor(models[position].color))
        // With a null or empty URL no load is started, and the row shows only the background
        // color.
        if (!model.imageUrl.isNullOrEmpty()) {
            Glide.with(context).load(model.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate().into(holder.binding.image)
        }
        // Applies the new model and navigator now, so the row does not draw with a previous item's
        // values until the next frame.
        holder.binding.executePendingBindings()
    }

    inner class BannerViewHolder(val binding: BannerBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image = binding.image

        init {
            // Full screen width by half of it, e.g. 1080 by 540 on a 1080-pixel-wide screen. It
            // runs in init, so once per holder rather than on every bind, and it needs the image
            // to sit in a RelativeLayout.
            image.layoutParams = RelativeLayout.LayoutParams(ScreenUtils.screenWidth(), ScreenUtils.screenWidth() / 2)
        }
    }
}
