/*
 * Goes from the home screen's categories tab to sub-categories and product lists, checking the ids
 * passed in each started intent. Setup clears MainActivity's static home data, so each test starts
 * without home data left by an earlier one. Teardown dismisses the loading dialog and reaches the
 * home screen's private banner timer by reflection to cancel it. The home activity is kept in a
 * field so that teardown can find that timer.
 */
package lorvilia.opencart.mobikul.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.Shopper.settle
import lorvilia.opencart.mobikul.Shopper.tap
import lorvilia.opencart.mobikul.Shopper.texts
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.Subcategory
import lorvilia.opencart.mobikul.binding.LoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Timer

@RunWith(RobolectricTestRunner::class)
class SubCategoryV3ThemeTest {

    private var home: MainActivity? = null

    @Before
    fun setUp() {
        StubStore.server
        MainActivity.homeData = null
    }

    /** Closes the home screen's dialog and stops its banner timer, which would go on into the next test. */
    @After
    fun tearDown() {
        LoadingDialog.dismiss()
        // The timer is private, so reflection is needed. It is null if the home screen never
        // started one, and cancel is skipped then.
        val timer = MainActivity::class.java.getDeclaredField("bannerTimer")
        timer.isAccessible = true
        home?.let { (timer.get(it) as Timer?)?.cancel() }
    }

    @Test
    fun categoriesTabOpensSubCategoriesOrProducts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main
        // The binding exists only once the home data has loaded.
        StubStore.idleUntil { main.getBinding() != null }
        // Lets posted work run before the categories icon's parent, the view with the click
        // listener, is tapped.
        settle()
        (main.getBinding()!!.bottomNavigation.categoryIcon.parent as View).performClick()
        val list = main.findViewById<RecyclerView>(R.id.categories_list)
        // The categories list gets its adapter once the store's categories arrive.
        StubStore.idleUntil { list.adapter != null }
        assertEquals(listOf("Desktops", "Phones & PDAs", "Cameras"), texts(list))

        // A category with sub-categories opens them, in a grid.
        tap(list, "Desktops")
        val sub = shadowOf(main).nextStartedActivity
        assertEquals(Subcategory::class.java.name, sub.component!!.className)
        // Desktops has id 20 and is passed under "id" to Subcategory.
        assertEquals("20", sub.getStringExtra("id"))
        val subcategory = Robolectric.buildActivity(Subcategory::class.java, sub).setup().get()
        val grid = subcategory.findViewById<View>(R.id.categories_container)
        // The progress bar hides once the sub-categories have loaded, and settle then lays out the
        // grid.
        StubStore.idleUntil { subcategory.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        settle()
        assertEquals(listOf("PC", "Mac"), texts(grid))
        tap(grid, "Mac")
        val products = shadowOf(subcategory).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, products.component!!.className)
        // Mac has id 27 and is passed under "ID", the key CategoryActivity uses.
        assertEquals("27", products.getStringExtra("ID"))

        // One without opens its products.
        tap(list, "Cameras")
        val cameras = shadowOf(main).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, cameras.component!!.className)
        assertEquals("33", cameras.getStringExtra("ID"))
        // A category opened from this list also passes its name under "CATEGORY_NAME".
        assertEquals("Cameras", cameras.getStringExtra("CATEGORY_NAME"))
    }
}
