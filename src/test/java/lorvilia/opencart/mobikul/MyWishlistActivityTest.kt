/*
 * Drives the wishlist screen against the stub store for three kinds of user: a signed-in customer
 * with two saved products, a customer with an empty list, and a guest. Each test first reads
 * StubStore.server, which starts the server and points the app at it before any activity is built.
 * StubStore.idleUntil then runs the main looper until the store's answer has changed the views.
 * The first test edits the store's customer row directly to add a product. It later reads the same
 * array to confirm that the removal reached the store.
 */
package lorvilia.opencart.mobikul

import android.view.View
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.binding.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class MyWishlistActivityTest {
    @Before
    fun setUp() {
        StubStore.server
    }

    @Test
    fun signedInCustomerSeesTheirWishlistOpensARowAndRemovesOne() {
        Accounts.signIn("ann@example.com", "annpass")
        // The array is the store's own customer row, so adding "40" changes what the server sends
        // back. The list then holds 43 and 40, which matches the count of 2 and the final ["43"].
        val wishlist = StoreTables.find("customers", "email", "ann@example.com")!!.getAsJsonArray("wishlist")
        wishlist.add("40")
        val activity = Robolectric.buildActivity(MyWishlistActivity::class.java).setup().get()
        val binding = activity.getWishlistBinding()!!
        // The container is shown only once the answer arrives, so this wait also covers the
        // progress bar being hidden.
        StubStore.idleUntil { binding.mywishlistContainer.visibility == View.VISIBLE }
        assertEquals(2, binding.wishlistRecyclerView.adapter!!.itemCount)
        val row = Accounts.row(binding.wishlistRecyclerView, 0)
        assertEquals("MacBook", Accounts.text(row, R.id.wishlist_name))
        assertEquals("$500.00", Accounts.text(row, R.id.wishlist_price))
        assertEquals("In Stock", Accounts.text(row, R.id.wishlist_stock))
        assertEquals(View.GONE, binding.mywishlistprogress.visibility)

        // A tap on row 0 (MacBook, id 43) opens the product page, passing the id and name as
        // extras.
        row.performClick()
        val product = shadowOf(activity).nextStartedActivity
        assertEquals(ViewProductSimple::class.java.name, product.component!!.className)
        assertEquals("43", product.getStringExtra("idOfProduct"))
        assertEquals("MacBook", product.getStringExtra("nameOfProduct"))

        // Removing a product replaces the adapter, so a different adapter object is what marks the
        // reloaded list.
        val shown = binding.wishlistRecyclerView.adapter
        Accounts.row(binding.wishlistRecyclerView, 1).findViewById<View>(R.id.wishlist_remove)!!.performClick()
        StubStore.idleUntil { binding.wishlistRecyclerView.adapter !== shown }
        assertEquals("iPhone is no longer in your wish list", ShadowToast.getTextOfLatestToast())
        assertEquals(1, binding.wishlistRecyclerView.adapter!!.itemCount)
        // The row's array now lacks 40, which shows that the server removed the product and not
        // just the screen.
        assertEquals("[\"43\"]", wishlist.toString())
    }

    @Test
    fun emptyWishlistShowsTheStoreMessageAndItsButtonGoesHome() {
        Accounts.signIn("sam@example.com", "sampass")
        val activity = Robolectric.buildActivity(MyWishlistActivity::class.java).setup().get()
        val binding = activity.getWishlistBinding()!!
        StubStore.idleUntil { binding.emptyWishlistLayout.visibility == View.VISIBLE }
        assertEquals("Your wish list is empty.", binding.emptyWishlistText.text.toString())

        // The button on the empty layout starts MainActivity and finishes this screen.
        activity.findViewById<View>(R.id.movetohomepage)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guestGetsTheMessageInsteadOfTheList() {
        // Nobody signs in here, so no list loads. The guest message appears in the loading dialog,
        // and the progress bar stays visible.
        val activity = Robolectric.buildActivity(MyWishlistActivity::class.java).setup().get()
        val message = LoadingDialog.current()!!.findViewById<TextView>(android.R.id.message)!!
        assertEquals(activity.getString(R.string.guest_wishlist_msg), message.text.toString())
        assertEquals(View.VISIBLE, activity.getWishlistBinding()!!.mywishlistprogress.visibility)
    }
}
