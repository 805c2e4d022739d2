/*
 * Redraws every banner dot when a page is chosen, so only the shown page's dot looks selected.
 */
package lorvilia.opencart.mobikul.helper

import android.support.v4.view.ViewPager
import android.widget.ImageView
import com.arrow_tech.android.R

/** Marks the dot of the banner page that shows. */
class BannerPageListener(private val imageUrls: Array<String?>, private val dots: Array<ImageView?>) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // dots must be at least as long as imageUrls; null dots are skipped. On page 2 of 4, dot 2
        // is selected and dots 0, 1 and 3 are not.
        for (i in imageUrls.indices) {
            dots[i]?.setBackgroundResource(if (i == position) R.drawable.selected_dot_icon else R.drawable.unselected_dot_icon)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
