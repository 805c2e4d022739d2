/*
 * Drives MainActivity's bottom bar. Home clears the whole fragment back stack and swaps the
 * container for the refresh layout. The other tabs go through open, which adds their fragment only
 * when none with that tag exists, then tells MainActivity which tab shows and recolours the bar
 * through select. Tab indices 0 to 3 follow the order of the four icons.
 */
package lorvilia.opencart.mobikul.category

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationFragment
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.dashboard.DashboardFragment

/**
 * The home screen's bottom bar: home shows the home content, and each other tab shows its fragment in
 * the container, under its class's simple name, as the back stack's one entry.
 */
class BottomNavHelper(
    private val activity: Activity,
    private val homeIcon: ImageView,
    private val categoryIcon: ImageView,
    private val notificationIcon: ImageView,
    private val userIcon: ImageView
) {
    /**
     * This is a getter, so the cast runs on every use, and an activity of another type throws
     * ClassCastException on the first click.
     */
    private val main get() = activity as MainActivity

    fun onClickHome(view: View) {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, down to the bottom of the
        // stack.
        main.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        main.getBinding()?.container?.visibility = View.GONE
        main.getBinding()?.refreshLayout?.visibility = View.VISIBLE
        select(0)
    }

    fun onClickCategory(view: View) = open(SubCategoryV3Theme::class.java.simpleName, 1) { SubCategoryV3Theme() }

    fun onClickNotification(view: View) = open(NotificationFragment::class.java.simpleName, 2) { NotificationFragment() }

    fun onClickUser(view: View) = open(DashboardFragment::class.java.simpleName, 3) { DashboardFragment() }

    /** Builds the shown tab's fragment again, after a screen it opened has changed what it shows. */
    fun refresh() {
        val manager = main.supportFragmentManager
        // With no fragment in the container there is nothing to rebuild.
        val current = manager.findFragmentById(main.getBinding()!!.container.id) ?: return
        // Detaching destroys the fragment's view and attaching builds it again. commitNow runs
        // each step at once, so both finish, in order, before this returns.
        manager.beginTransaction().detach(current).commitNow()
        manager.beginTransaction().attach(current).commitNow()
    }

    private fun open(tag: String, tab: Int, create: () -> Fragment) {
        val manager = main.supportFragmentManager
        // A tab whose fragment already exists is neither added nor stacked again; only the bar
        // updates.
        if (manager.findFragmentByTag(tag) == null) {
            // The tab shown before leaves the back stack, so back from any tab shows home.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            manager.beginTransaction()
                .add(main.getBinding()!!.container.id, create(), tag)
                .addToBackStack(tag)
                .commit()
            // The commit runs at once, so findFragmentByTag already sees the new fragment on the
            // very next tap.
            manager.executePendingTransactions()
        }
        main.setBottomNavLayout(tag)
        select(tab)
    }

    private fun select(tab: Int) {
        val icons = listOf(homeIcon, categoryIcon, notificationIcon, userIcon)
        val normal = listOf(R.drawable.bottom_home, R.drawable.bottom_category, R.drawable.bottom_notification, R.drawable.bottom_user)
        val selected = listOf(R.drawable.bottom_home_select, R.drawable.bottom_category_select,
            R.drawable.bottom_notification_select, R.drawable.bottom_user_select)
        val nav = main.getBinding()?.bottomNavigation
        val texts = listOf(nav?.homeText, nav?.categoryText, nav?.notificationText, nav?.userText)
        for (i in icons.indices) {
            icons[i].setImageResource(if (i == tab) selected[i] else normal[i])
            // Text views missing from the binding are skipped, while the icons are always set.
            texts[i]?.setTextColor(ContextCompat.getColor(activity, if (i == tab) R.color.accent_color else R.color.gray))
        }
    }
}
