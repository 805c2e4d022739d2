/*
 * Holds three home-screen adapters. Brands and categories share PictureRow, built by pictureRow
 * from the item_picture layout: brands load their image, categories load their icon, and only
 * categories answer a tap, through openCategory. CarouselAdapter gives each titled row its own
 * inner RecyclerView and passes that row's products to ViewBindingAdapters.bindRecyclerView.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.binding.ImageBinding
import lorvilia.opencart.mobikul.binding.ViewBindingAdapters
import lorvilia.opencart.mobikul.model.BrandItem
import lorvilia.opencart.mobikul.model.CategoryItem
import lorvilia.opencart.mobikul.search.home.CarouselItem

/** A picture over a name: a brand or a category. */
class PictureRow(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * With !!, a layout that lacks these ids fails as soon as the row is created instead of later,
     * on bind.
     */
    val image: ImageView = view.findViewById(R.id.image)!!
    val name: TextView = view.findViewById(R.id.name)!!
}

/**
 * The row is inflated against the parent without being attached, so the parent's layout params
 * apply and the RecyclerView attaches the row itself.
 */
private fun pictureRow(parent: ViewGroup) =
    PictureRow(LayoutInflater.from(parent.context).inflate(R.layout.item_picture, parent, false))

/** The home screen's brands. */
class BrandAdapter(private val context: Context, private val items: ArrayList<BrandItem>) : RecyclerView.Adapter<PictureRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = pictureRow(parent)
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: PictureRow, position: Int) {
        holder.name.text = items[position].name
        // A null placeholder name makes ImageBinding use the common placeholder, which also shows
        // for a missing image.
        ImageBinding.loadImage(holder.image, items[position].image, null)
    }
}

/** The home screen's strip of categories; a tap opens the category. */
class HomeCategoryAdapter(private val items: ArrayList<CategoryItem>, private val context: Context) : RecyclerView.Adapter<PictureRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = pictureRow(parent)
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: PictureRow, position: Int) {
        holder.name.text = items[position].name
        ImageBinding.loadImage(holder.image, items[position].icon, null)
        // The row shows the category's icon but hands the whole item to openCategory, which uses
        // the item's image, not the icon.
        holder.itemView.setOnClickListener { openCategory(context, it, items[position]) }
    }
}

/** The home screen's rows of products, such as the featured and the latest ones. */
class CarouselAdapter(private val context: Context, private val items: ArrayList<CarouselItem>) :
    RecyclerView.Adapter<CarouselAdapter.CarouselRow>() {

    class CarouselRow(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)!!
        val products: RecyclerView = view.findViewById(R.id.products)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CarouselRow(LayoutInflater.from(parent.context).inflate(R.layout.item_carousel, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CarouselRow, position: Int) {
        holder.title.text = items[position].title
        // Null products become an empty list, so bindRecyclerView always receives a list.
        ViewBindingAdapters.bindRecyclerView(holder.products, items[position].products ?: ArrayList())
    }
}
