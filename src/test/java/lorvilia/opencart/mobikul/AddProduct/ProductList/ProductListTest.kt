/*
 * Robolectric tests of the seller's product list: paging on scroll, asking again for a page that
 * failed, deleting after a confirmation, and each row's view and edit buttons. Each test signs in
 * a new seller and adds products to the stub store. It then opens the list and waits for the first
 * page. Rows are reached by adapter position, and their buttons by the text they show.
 */
package lorvilia.opencart.mobikul.AddProduct.ProductList

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.Activity.AddProduct
import lorvilia.opencart.mobikul.AddProduct.Seller
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.ViewProductSimple
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    private lateinit var seller: String

    @Before
    fun setUp() {
        // Touches the stub store's server before the seller signs in.
        StubStore.server
        // A new seller for each test keeps other tests' products out of this list.
        seller = Seller.signIn()
    }

    private fun open(): Pair<ProductList, RecyclerView> {
        val activity = Robolectric.buildActivity(ProductList::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.product_list)!!
        // Waits for the adapter and a first row, meaning the first page has arrived.
        StubStore.idleUntil { list.adapter != null && list.childCount > 0 }
        return activity to list
    }

    /**
     * !! fails for a position that is not laid out, so later rows need a scroll first.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun scrollingToTheLastRowLoadsTheNextPageUntilAllAreShown() {
        for (i in 1..21) Seller.product(seller, "Lamp $i")
        val (_, list) = open()
        // Pages hold ten rows, so 21 products show 10 at first.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("Lamp 1", (Seller.viewWithText(row(list, 0), "Lamp 1") as TextView).text.toString())

        // Scrolling far past the end reaches the last row and asks for the next page.
        list.scrollBy(0, 100_000)
        StubStore.idleUntil { list.adapter!!.itemCount == 20 }
        // The toast gives the shown count against the total.
        assertEquals("10 of 21", ShadowToast.getTextOfLatestToast())
        list.scrollBy(0, 100_000)
        StubStore.idleUntil { list.adapter!!.itemCount == 21 }
        list.scrollBy(0, 100_000)
        // A third scroll after all 21 are shown asks for nothing more, and the count stays 21.
        StubStore.idleUntil { true }
        assertEquals(21, list.adapter!!.itemCount)
        assertEquals("Lamp 21", (Seller.viewWithText(row(list, 20), "Lamp 21") as TextView).text.toString())
    }

    @Test
    fun aPageThatFailsToLoadIsAskedForAgainOnTheNextScroll() {
        for (i in 1..12) Seller.product(seller, "Lamp $i")
        val (activity, list) = open()
        val requestBar = activity.findViewById<View>(R.id.listcategoryRequestBar)!!

        // With the server stopped, the next page fails, and the request bar going away means the
        // attempt is over. finally restarts the server so later tests find it running.
        StubStore.server.stop()
        try {
            list.scrollBy(0, 100_000)
            StubStore.idleUntil { requestBar.visibility == View.GONE }
        } finally {
            StubStore.server.restart()
        }
        assertEquals(10, list.adapter!!.itemCount)
        // Scrolling up and back down reaches the last row again, and the failed page is asked for
        // once more: 10 plus the last 2 gives 12.
        list.scrollBy(0, -100)
        list.scrollBy(0, 100_000)
        StubStore.idleUntil { list.adapter!!.itemCount == 12 }
        list.scrollBy(0, 100_000)
        // Row 10 is laid out after the last scroll.
        assertEquals("Lamp 11", (Seller.viewWithText(row(list, 10), "Lamp 11") as TextView).text.toString())
    }

    @Test
    fun deletingAProductAsksFirstThenRemovesItAndReloadsTheList() {
        val product = Seller.product(seller, "Old chair")
        val (activity, list) = open()

        Seller.viewWithText(row(list, 0), "Delete").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation has to be accepted before anything is removed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the product is gone from the store table, and then for the toast.
        StubStore.idleUntil { Seller.product(product.get("product_id").asString) == null }
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The product is deleted", ShadowToast.getTextOfLatestToast())
        // After a delete, the list starts itself again as a new ProductList.
        assertEquals(ProductList::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRowOpensTheProductOrItsEditScreen() {
        val id = Seller.product(seller, "Desk").get("product_id").asString
        val (activity, list) = open()

        Seller.viewWithText(row(list, 0), "View").performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(ViewProductSimple::class.java.name, view.component!!.className)
        // The product's id and name go to the view screen as extras.
        assertEquals(id, view.getStringExtra("idOfProduct"))
        assertEquals("Desk", view.getStringExtra("nameOfProduct"))

        Seller.viewWithText(row(list, 0), "Edit").performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddProduct::class.java.name, edit.component!!.className)
        assertEquals(id, edit.getStringExtra("productid"))
        // Edit also stores the id as the product being edited, the same place editAsSeller sets
        // it.
        assertEquals(id, UriHelper.getProductId(activity))
        // Each tap started exactly one screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
