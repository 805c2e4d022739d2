/*
 * Pairs fragments with page titles by index for a ViewPager; the page count comes from the
 * fragment list alone.
 */
package lorvilia.opencart.mobikul.AddProduct.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class TabPagerAdapter(private val fm: FragmentManager, private val list: ArrayList<Fragment>, private val titleList: ArrayList<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titleList needs at least as many entries as list, because positions range up to
        // list.size minus one.
        return titleList[position]
    }
}
