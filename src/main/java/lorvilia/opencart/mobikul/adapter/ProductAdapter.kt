/*
 * Shows ProductItem entries in main_product_single_view cards through ProductGridBinding, with
 * wishlistMode deciding card sizing and whether the wishlist icon appears. Each holder sizes its
 * card and image once from the screen width when it is created. Each bind styles the regular price
 * for special offers, sets the data, tags the image with its position, plays a scale-in animation
 * and shows the main layouts. It then attaches a new HomeClickHandler configured with the mode and
 * binding. Positions past the end of data skip the data steps but still get the handler and
 * visibility settings.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Paint
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.binding.ValidationHelper
import lorvilia.opencart.mobikul.category.HomeClickHandler
import lorvilia.opencart.mobikul.databinding.ProductGridBinding
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.model.ProductItem

/**
 * wishlistMode is only compared with 0. A value of 0 hides the wishlist icon and view-more layout
 * and uses narrower cards, while any other value shows the icon.
 */
class ProductAdapter(
    private val context: Context,
    private val data: ArrayList<ProductItem>,
    private val wishlistMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun playScaleAnimation(view: View) {
        // Scales from 0 to 1 on both axes around the view's centre (pivot 0.5 relative to itself)
        // over 500 ms.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 500
        view.startAnimation(scaleAnimation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = DataBindingUtil.inflate<ProductGridBinding>(LayoutInflater.from(context), R.layout.main_product_single_view, parent, false)
        return ProductViewHolder(binding)
    }

    fun bindHolder(holder: ProductViewHolder, position: Int) {
        // getItemCount returns data.size, so normal binds pass this check. An out-of-range
        // position leaves the row's old data in place.
        if (position < data.size) {
            val productItem = data[position]
            // When a special price exists, the regular price is shrunk to 12sp and struck through;
            // otherwise a recycled row gets its own size back and loses the strike-through.
            if (ValidationHelper.hasValue(productItem.specialPrice)) {
                holder.binding.productprice.setTextSize(12f)
                holder.binding.productprice.setPaintFlags(holder.binding.productprice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                // priceTextSize is in pixels, so COMPLEX_UNIT_PX restores it exactly. Passing it
                // as sp would scale it a second time.
                holder.binding.productprice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize)
                // ANDing with the inverted flag clears only the strike-through bit and keeps the
                // other paint flags.
                holder.binding.productprice.setPaintFlags(holder.binding.productprice.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
            holder.binding.setData(productItem)
            // The row index is stored on the image view under the R.id.productImage key.
            holder.binding.productImage.setTag(R.id.productImage, position)
            playScaleAnimation(holder.binding.root)
            // Applies the new data right away instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            holder.binding.executePendingBindings()

            // The visibilities are reset on every bind, because a recycled row may have had them
            // changed.
            holder.binding.productLayout.setVisibility(View.VISIBLE)
            holder.binding.llViewMore.setVisibility(View.GONE)
            holder.binding.llMain.setVisibility(View.VISIBLE)
        }
        // A new HomeClickHandler is made on every bind. setMode and setBinding read it back from the
        // binding, so they must come after setHandler.
        holder.binding.setHandler(HomeClickHandler(context))
        holder.binding.handler?.setMode(wishlistMode)
        holder.binding.handler?.setBinding(holder.binding)
        // For in-range positions llViewMore is already hidden above; this also hides it for
        // out-of-range positions in mode 0.
        if (wishlistMode == 0) {
            holder.binding.llViewMore.setVisibility(View.GONE)
        }
        if (wishlistMode == 0) {
            holder.binding.wishlist.setVisibility(View.GONE)
        } else {
            holder.binding.wishlist.setVisibility(View.VISIBLE)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ProductViewHolder, position)
    }


    /**
     * This is an inner class so that init can read the adapter's wishlistMode.
     */
    inner class ProductViewHolder(val binding: ProductGridBinding) : RecyclerView.ViewHolder(binding.root) {
        private val cardView: CardView
        private val productImage: ImageView
        private val productPrice: TextView
        private val specialProductPrice: TextView
        private val wishlistIcon: ImageView
        private val viewMoreLayout: LinearLayout
        private val parentLayout: LinearLayout
        private val mainLayout: LinearLayout
        /**
         * Captured at creation, before any bind shrinks it, so it keeps the layout's original size
         * in pixels.
         */
        val priceTextSize = binding.productprice.textSize

        init {
            cardView = binding.productCardv
            productImage = binding.productImage
            productPrice = binding.productprice
            specialProductPrice = binding.specialProductPrice
            wishlistIcon = binding.wishlist
            viewMoreLayout = binding.llViewMore
            parentLayout = binding.llParent
            mainLayout = binding.llMain
            if (wishlistMode == 0) {
                // In mode 0 the card is screen width / 2.2 wide with wrapped height; for example,
                // 1080 / 2.2 = 490.9, which truncates to 490 px.
                val layoutParams = LinearLayout.LayoutParams((ScreenUtils.getScreenWidth() / 2.2).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                cardView.setLayoutParams(layoutParams)
                // The margins are applied to the params object the card already holds.
                layoutParams.setMargins(1, 1, 1, 1)
                productImage.setLayoutParams(FrameLayout.LayoutParams((ScreenUtils.getScreenWidth() / 2.2).toInt(), (ScreenUtils.getScreenWidth() / 2.2).toInt()))
                productImage.setPadding(0, 0, 0, 0)
            } else {
                // In other modes the image is a square of half the screen width (540 x 540 on a
                // 1080 px screen), and the card keeps its layout-defined params.
                productImage.setLayoutParams(FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenWidth() / 2))
            }
        }
    }
}
