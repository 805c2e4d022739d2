/*
 * Builds each banner page as a bare ImageView created in code and adds it to the ViewPager's
 * container. It returns that same view as the page's key, so isViewFromObject compares by identity
 * and destroyItem removes the view again.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.binding.ImageBinding
import lorvilia.opencart.mobikul.model.PagerItem

/** The home banner slider's pages; a product banner opens its product. */
class PagerAdapter(private val items: ArrayList<PagerItem>, private val context: Context) :
    android.support.v4.view.PagerAdapter() {

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.contentDescription = item.title
        ImageBinding.loadImage(image, item.image, null)
        // Only banners of type "product" get a click listener, and any other type shows the
        // picture alone. For a product banner, the link field is sent as the product id.
        if (item.type == "product") {
            image.setOnClickListener {
                context.startActivity(Intent(context, ViewProductSimple::class.java)
                    .putExtra("idOfProduct", item.link).putExtra("nameOfProduct", item.title))
            }
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
