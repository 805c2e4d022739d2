/*
 * Drives the cart screen against the stub store, with customers set up by Shopper. It checks three
 * things: what the screen shows, what the store keeps and the badge count saved in shared
 * preferences. Each test signs in and fills a cart, opens the screen, then repeats click, waitFor,
 * assert. Every request the screen sends must be waited for before the next assertion, because the
 * answers are delivered on the main looper.
 */
package lorvilia.opencart.mobikul

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import lorvilia.opencart.mobikul.Shopper.find
import lorvilia.opencart.mobikul.Shopper.settle
import lorvilia.opencart.mobikul.Shopper.texts
import lorvilia.opencart.mobikul.adapter.CartItemAdapter
import lorvilia.opencart.mobikul.helper.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Only reads StubStore.server, so whatever its initialization does has happened before any
        // activity is built.
        StubStore.server
    }

    private fun open(): Cart {
        val cart = Robolectric.buildActivity(Cart::class.java).setup().get()
        waitFor(cart)
        return cart
    }

    /** Waits for the store's answer to what the cart asked. */
    private fun waitFor(cart: Cart) {
        // Runs the work already queued on the main thread first, so a request that a click posted
        // is actually sent before the wait begins.
        shadowOf(Looper.getMainLooper()).idle()
        StubStore.idleUntil { cart.binding.progressBar.visibility == View.GONE }
        settle()
    }

    private fun lines(cart: Cart) = texts(cart.binding.cartRecycler)

    private fun totals(cart: Cart) = texts(cart.binding.cartTotalsLayout)

    /**
     * Each line becomes the product id, an x and the quantity, so product 40 with quantity 1 reads
     * "40x1"; an empty cart gives an empty list.
     */
    private fun storedCart(customer: com.google.gson.JsonObject) =
        customer.getAsJsonArray("cart").map { it.asJsonObject.let { l -> l.get("product_id").asString + "x" + l.get("quantity").asInt } }

    /**
     * Returns the empty string when no count has been saved.
     */
    private fun badgeCount() = context.getSharedPreferences(AppConstants.prefsName(), 0).getString(AppConstants.cartKey(), "")

    @Test
    fun linesAreChangedAndRemovedAndTheBadgeFollows() {
        val customer = Shopper.signIn(context, "lines@example.com")
        Shopper.fillCart(customer, "40" to 1, "43" to 2)
        val cart = open()
        // Line totals are price times quantity: 1 × 101.00 plus 2 × 450.00 gives the 1001.00
        // sub-total. The tax of 200.20 is 20 percent of that, and the badge counts units, 1 + 2 =
        // 3.
        assertEquals(listOf("iPhone", "$101.00", "Quantity: 1", "$101.00", "MacBook", "$450.00", "Quantity: 2", "$900.00"), lines(cart))
        assertEquals("3 items", cart.binding.itemsOnTop.text.toString())
        assertEquals(listOf("Sub-Total", "$1001.00", "Tax", "$200.20", "Total", "$1201.20"), totals(cart))
        assertEquals("3", badgeCount())

        // Position 1 is the line with quantity 2; lowering it to 1 leaves 1 + 1 units, hence the
        // badge of 2.
        val macBook = cart.binding.cartRecycler.findViewHolderForAdapterPosition(1) as CartItemAdapter.CartItemHolder
        macBook.binding.editButton.performClick()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        find(edit.window!!.decorView, EditText::class.java)!!.setText("1")
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(cart)
        assertEquals(listOf("40x1", "43x1"), storedCart(customer))
        assertEquals("2", badgeCount())

        // Holders are looked up again after each reload. Position 0 is the other line, and
        // removing it leaves a single unit.
        val iPhone = cart.binding.cartRecycler.findViewHolderForAdapterPosition(0) as CartItemAdapter.CartItemHolder
        iPhone.binding.removeButton.performClick()
        waitFor(cart)
        assertEquals(listOf("43x1"), storedCart(customer))
        assertEquals(listOf("MacBook", "$450.00", "Quantity: 1", "$450.00"), lines(cart))
        assertEquals("1", badgeCount())

        val left = cart.binding.cartRecycler.findViewHolderForAdapterPosition(0) as CartItemAdapter.CartItemHolder
        left.picture.thumbnail.performClick()
        assertEquals("43", shadowOf(cart).nextStartedActivity.getStringExtra("idOfProduct"))
    }

    @Test
    fun couponAndVoucherComeOffTheTotal() {
        val customer = Shopper.signIn(context, "codes@example.com")
        Shopper.fillCart(customer, "40" to 1)
        val cart = open()
        cart.binding.couponEditText.setText("NOPE")
        find(cart.binding.couponCard, Button::class.java)!!.performClick()
        waitFor(cart)
        // A refused code leaves the totals as they were: 101.00 plus 20.20 tax gives 121.20.
        assertEquals("Coupon is either invalid, expired or reached its usage limit", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Sub-Total", "$101.00", "Tax", "$20.20", "Total", "$121.20"), totals(cart))

        cart.binding.couponEditText.setText("SAVE10")
        find(cart.binding.couponCard, Button::class.java)!!.performClick()
        waitFor(cart)
        cart.binding.voucherEditText.setText("GIFT20")
        find(cart.binding.voucherCard, Button::class.java)!!.performClick()
        waitFor(cart)
        // The coupon takes 10 percent of the sub-total while the tax stays 20.20: 101.00 − 10.10 +
        // 20.20 − 20.00 = 91.10.
        assertEquals(listOf("Sub-Total", "$101.00", "Coupon (SAVE10)", "-$10.10", "Tax", "$20.20",
            "Gift Voucher (GIFT20)", "-$20.00", "Total", "$91.10"), totals(cart))
        assertEquals("SAVE10", customer.get("coupon").asString)
    }

    @Test
    fun checkoutShowsItsStepsUntilTheCartIsEmptied() {
        val customer = Shopper.signIn(context, "checkout@example.com")
        Shopper.fillCart(customer, "30" to 1)
        val cart = open()
        cart.binding.proceedButton.performClick()
        waitFor(cart)
        val steps = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's message is one text with a line per step; it is split here so the seven
        // steps are compared in order.
        assertEquals(listOf("1. Checkout options", "2. Account & billing details", "3. Billing details", "4. Delivery details",
            "5. Delivery method", "6. Payment method", "7. Confirm order"),
            steps.findViewById<TextView>(android.R.id.message)!!.text.lines())
        steps.dismiss()

        // Emptying asks for confirmation first; only the positive button sends the request.
        cart.binding.emptyCartText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(cart)
        assertEquals(emptyList<String>(), storedCart(customer))
        assertEquals("0", badgeCount())
        assertEquals(cart.getString(com.arrow_tech.android.R.string.cart_empty), cart.binding.errorText.text.toString())
        assertEquals(View.VISIBLE, cart.binding.errorText.visibility)

        cart.binding.proceedButton.performClick()
        waitFor(cart)
        assertEquals("Your shopping cart is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGuestIsAskedToSignInAndGoesOnShopping() {
        // No customer is signed in, so the screen shows the sign-in message instead of cart lines.
        val cart = open()
        assertEquals("Sign in to see your cart", cart.binding.errorText.text.toString())
        cart.binding.continueShopText.performClick()
        assertTrue(cart.isFinishing)
    }
}
