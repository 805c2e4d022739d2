/*
 * Shows categories as grid cells in a RecyclerView. On each bind, the cell's binding gets its
 * category and a GridCategoryNavigator built on the activity, and its parent layout is tagged with
 * the cell's position. Each holder sets the size of its image and parent layout once, when it is
 * created, so every cell has the same size.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import lorvilia.opencart.mobikul.databinding.SubCategoryGridBinding
import lorvilia.opencart.mobikul.category.GridCategoryNavigator
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.search.home.Category

import java.util.ArrayList

class CategoryGridAdapter(private val categories: ArrayList<Category>, private val activity: Activity) : RecyclerView.Adapter<CategoryGridAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = SubCategoryGridBinding.inflate(LayoutInflater.from(activity), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.category = categories[position]
        // Reset on every bind because holders are reused for other positions, so the tag always
        // gives the position the cell now shows.
        holder.parentLayout.tag = position
        holder.binding.navigator = GridCategoryNavigator(activity)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryViewHolder(val binding: SubCategoryGridBinding) : RecyclerView.ViewHolder(binding.root) {
        private val image: ImageView = binding.subCategoryImage
        private val subcategoryText = binding.subcategoryTxt
        private val layout = binding.subcategoryLayout
        val parentLayout: RelativeLayout = binding.rlParent

        init {
            // Both get half the screen width by a third of it, e.g. 540 by 360 on a 1080-pixel
            // screen. The image's params need a RelativeLayout parent and the parent layout's
            // params a FrameLayout one.
            image.layoutParams = RelativeLayout.LayoutParams(ScreenUtils.screenWidth() / 2, ScreenUtils.screenWidth() / 3)
            parentLayout.layoutParams = FrameLayout.LayoutParams(ScreenUtils.screenWidth() / 2, ScreenUtils.screenWidth() / 3)
        }
    }
}
