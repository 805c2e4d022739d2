/*
 * Highlights the tapped sub-category chip and tells the fragment to show that category's products.
 * The last highlighted chip's views live in the companion object, so every handler shares them.
 * Each tap first repaints that old chip in its normal colours, then paints this handler's own
 * binding as selected and records it as the new one.
 */
package lorvilia.opencart.mobikul.category

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.dashboard.SubCategoryFragment
import lorvilia.opencart.mobikul.databinding.SubCategoryChipBinding
import lorvilia.opencart.mobikul.model.SubCategoryItem
import java.lang.ref.WeakReference

/**
 * The binding passed in is the chip this handler paints; with a null binding a tap still loads the
 * category but highlights nothing.
 */
class SubCategoryChipHandler(private val context: Context,
                             private val subCategoryFragment: SubCategoryFragment,
                             private val binding: SubCategoryChipBinding?) {

    fun onClickChip(view: View, item: SubCategoryItem) {
        // normalBackground goes to the chip being unselected, and selectedBackground goes to the
        // tapped one.
        val normalBackground = AppCompatResources.getDrawable(context, R.drawable.add_to_cart_selector)
        val selectedBackground = AppCompatResources.getDrawable(context, R.drawable.add_to_cart_pressed)
        // Restore the previously highlighted item before highlighting this one. selectedName is
        // non-null whenever selectedChip is, because both are assigned together below.
        if (selectedChip != null) {
            // get() returns null once the old views have been freed, and then that restore is
            // skipped.
            selectedName!!.get()?.setTextColor(ContextCompat.getColor(context, R.color.accent_color))
            selectedChip!!.get()?.setBackground(normalBackground)
        }
        // With no binding, the old views stay remembered and are reset again on the next bind.
        if (binding != null) {
            binding.categoryName.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.ll.setBackground(selectedBackground)
            selectedChip = WeakReference(binding.ll)
            selectedName = WeakReference(binding.categoryName)
        }
        // The products load even without a binding to highlight. Tapping the already selected chip
        // resets it, paints it white again and reloads.
        subCategoryFragment.selectCategory(item)
    }

    /**
     * Shared by every instance, so only one item across all handlers stays highlighted.
     */
    companion object {

        // Views of the currently highlighted item, restored when another item is picked. Held weakly,
        // so a closed screen's views, and the screen through them, can still be freed.
        private var selectedChip: WeakReference<LinearLayout>? = null
        private var selectedName: WeakReference<TextView>? = null
    }
}
