/*
 * Lists product items in a RecyclerView with square images. On each bind the price view's look is
 * set from whether the item has a special price, before the item and a ViewMoreNavigator are
 * bound. Each holder records the price view's original text size when it is created, and a later
 * bind without a special price uses that size to undo a shrink left by an earlier special-price
 * item.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.arrow_tech.android.R

import java.util.ArrayList

import lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBinding
import lorvilia.opencart.mobikul.category.ViewMoreNavigator
import lorvilia.opencart.mobikul.binding.ValidationHelper
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.model.ProductItem

class ViewMoreAdapter(private val activity: Activity, private val data: ArrayList<ProductItem>) : RecyclerView.Adapter<ViewMoreAdapter.ViewMoreViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewMoreViewHolder {
        val binding = ViewMoreItemLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewMoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewMoreViewHolder, position: Int) {
        val item = data[position]
        // With a special price, the regular price is shown smaller and struck through
        if (ValidationHelper.isNotEmpty(item.specialPrice)) {
            val productPrice = holder.binding.productprice
            // The plain textSize setter takes scaled pixels, so this is 12sp.
            productPrice.textSize = 12f
            productPrice.paintFlags = productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            val productPrice = holder.binding.productprice
            // A recycled row may still carry a special-price item's size and strike-through; both are
            // undone, and the other paint flags kept.
            productPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize)
            productPrice.paintFlags = productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            productPrice.text = item.price
        }
        holder.binding.item = item
        // Keyed by the productImage id, so the position can be read back from the image view
        // without clashing with other tags.
        holder.binding.productImage.setTag(R.id.productImage, position)
        holder.binding.navigator = ViewMoreNavigator(activity)
        holder.binding.executePendingBindings()
    }

    inner class ViewMoreViewHolder(val binding: ViewMoreItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image = binding.productImage
        private val price = binding.productprice
        /**
         * Read once, when the holder is built and before any bind can shrink it, so it keeps the
         * layout's size in pixels, as getTextSize returns.
         */
        val priceTextSize = price.textSize

        init {
            // A square half the screen width, e.g. 540 by 540 on a 1080-pixel screen. The image
            // must sit in a FrameLayout for these params.
            image.layoutParams = FrameLayout.LayoutParams(ScreenUtils.screenWidth() / 2, ScreenUtils.screenWidth() / 2)
        }
    }
}
