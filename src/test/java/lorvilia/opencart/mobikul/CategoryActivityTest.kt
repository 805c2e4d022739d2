/*
 * Opens the category screen for one category id and works its product list through the fragment's
 * binding. The steps are sorting, narrowing to a sub-category, switching to a list and opening a
 * product; a second test checks that a closed screen can be collected. Each change installs a new
 * adapter on the product list. So every step captures the current adapter and waits until the list
 * holds a different one before reading texts, since reading earlier would still show the old
 * contents.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.view.View
import lorvilia.opencart.mobikul.Shopper.settle
import lorvilia.opencart.mobikul.Shopper.texts
import lorvilia.opencart.mobikul.Shopper.tap
import lorvilia.opencart.mobikul.dashboard.SubCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {

    @Before
    fun setUp() {
        StubStore.server
    }

    @Test
    fun categoryProductsAreShoppedBySubCategorySortedAndSwitched() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java)
            .putExtra("ID", "20").putExtra("CATEGORY_NAME", "Desktops")
        val activity = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        // single() fails unless exactly one SubCategoryFragment is attached after setup.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SubCategoryFragment>().single()
        val binding = fragment.binding
        // The product adapter and the visible shop-by row are awaited together, so the list and
        // the sub-category control are both in place before anything is read.
        StubStore.idleUntil { binding.myRecyclerView.adapter != null && binding.shopByLayout.visibility == View.VISIBLE }
        settle()
        assertEquals("Desktops", activity.findViewById<android.widget.TextView>(com.arrow_tech.android.R.id.title).text.toString())
        assertEquals(listOf("MacBook", "$500.00", "$450.00", "HP LP3065", "$100.00"), texts(binding.myRecyclerView))

        // Sort by price: the special price counts.
        binding.sortByText.performClick()
        // The sort choices are in the latest dialog; tap finds an option by its text among that
        // dialog's views.
        val sorts = ShadowDialog.getLatestDialog().window!!.decorView
        val before = binding.myRecyclerView.adapter
        tap(sorts, "Price (Low > High)")
        StubStore.idleUntil { binding.myRecyclerView.adapter !== before }
        assertEquals(listOf("HP LP3065", "$100.00", "MacBook", "$500.00", "$450.00"), texts(binding.myRecyclerView))

        // Shop by a sub-category.
        binding.shopByText.performClick()
        assertEquals(listOf("PC", "Mac"), texts(binding.subCategoryRecyclerView))
        val sorted = binding.myRecyclerView.adapter
        tap(binding.subCategoryRecyclerView, "Mac")
        StubStore.idleUntil { binding.myRecyclerView.adapter !== sorted }
        assertEquals(listOf("MacBook", "$500.00", "$450.00"), texts(binding.myRecyclerView))

        // A list instead of the grid, and a product opens.
        binding.viewSwitcherButton.performClick()
        // Only the layout manager changes here, and the same products must still be listed.
        assertFalse(binding.myRecyclerView.layoutManager is GridLayoutManager)
        assertEquals(listOf("MacBook", "$500.00", "$450.00"), texts(binding.myRecyclerView))
        tap(binding.myRecyclerView, "MacBook")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ViewProductSimple::class.java.name, started.component!!.className)
        assertEquals("43", started.getStringExtra("idOfProduct"))
    }

    /** A sub-category picked on a screen that is then closed keeps nothing of that screen alive. */
    @Test
    fun closedScreenWithAPickedSubCategoryIsFreed() {
        // Runs up to 20 rounds of collection with 50 ms pauses, stopping early once the reference
        // clears; System.gc is only a request, hence the retries.
        val closed = pickMacAndClose()
        repeat(20) { if (closed.get() != null) { System.gc(); Thread.sleep(50) } }
        assertNull(closed.get())
    }

    /**
     * Kept in its own method so the controller, binding and adapter locals are out of scope when
     * collection starts; only the weak reference leaves.
     */
    private fun pickMacAndClose(): WeakReference<CategoryActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java)
            .putExtra("ID", "20").putExtra("CATEGORY_NAME", "Desktops")
        val screen = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup()
        val binding = screen.get().supportFragmentManager.fragments.filterIsInstance<SubCategoryFragment>().single().binding
        StubStore.idleUntil { binding.myRecyclerView.adapter != null && binding.shopByLayout.visibility == View.VISIBLE }
        val all = binding.myRecyclerView.adapter
        binding.shopByText.performClick()
        assertEquals(listOf("PC", "Mac"), texts(binding.subCategoryRecyclerView))
        tap(binding.subCategoryRecyclerView, "Mac")
        StubStore.idleUntil { binding.myRecyclerView.adapter !== all }
        // Takes the screen through the end of its lifecycle after the sub-category's products have
        // replaced the full list.
        screen.pause().stop().destroy()
        return WeakReference(screen.get())
    }
}
