package lorvilia.opencart.mobikul.AddProduct.Activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.Seller
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class AddProductTest {
    private lateinit var seller: String

    @Before
    fun setUp() {
        StubStore.server
        seller = Seller.signIn()
    }

    /** Opens the hub to edit [productId], as the product list's Edit does. */
    private fun edit(productId: String): AddProduct {
        val context = RuntimeEnvironment.getApplication()
        UriHelper.setProductId(context, productId)
        val intent = Intent(context, AddProduct::class.java).putExtra("productid", productId)
        return Robolectric.buildActivity(AddProduct::class.java, intent).setup().get()
    }

    private fun row(activity: AddProduct, label: String) = Seller.viewWithText(activity.window.decorView, label).parent as View

    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun theHubShowsTheTabsTheStoreAllowsAndOpensGeneralAndData() {
        val special = StoreTables.find("seller_product_tabs", "tab", "special")!!
        special.addProperty("allowed", false)
        try {
            val id = Seller.product(seller, "Lamp").get("product_id").asString
            val activity = edit(id)
            StubStore.idleUntil { row(activity, "Special").visibility == View.GONE }

            assertEquals("Edit product", activity.findViewById<TextView>(R.id.title)!!.text.toString())
            assertEquals(View.VISIBLE, row(activity, "Images").visibility)
            assertFalse(ConnectionChecker.isSpecialAllowed(activity))
            assertTrue(ConnectionChecker.isImagesAllowed(activity))
            assertEquals(id, StoreTables.find("seller_sessions", "customer_id", seller)!!.get("product_id").asString)

            row(activity, "General").performClick()
            assertEquals(General::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            row(activity, "Data").performClick()
            assertEquals(Data::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            special.addProperty("allowed", true)
        }
    }

    @Test
    fun newProductHubStartsWithNoStoredProduct() {
        val context = RuntimeEnvironment.getApplication()
        UriHelper.setProductId(context, "47")
        val activity = Robolectric.buildActivity(AddProduct::class.java).setup().get()
        StubStore.idleUntil { StoreTables.find("seller_sessions", "customer_id", seller) != null }

        assertEquals("Add product", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("", UriHelper.getProductId(activity))
        assertEquals("", StoreTables.find("seller_sessions", "customer_id", seller)!!.get("product_id").asString)
    }

    @Test
    fun savingMarksTheTabsTheStoreFindsWrong() {
        val product = Seller.product(seller, "Lamp", "model" to "")
        val activity = edit(product.get("product_id").asString)
        StubStore.idleUntil { ConnectionChecker.isImagesAllowed(activity) }

        shadowOf(activity).clickMenuItem(R.id.save)
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Complete the marked tabs", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.background_addproudct, background(row(activity, "General")))
        assertEquals(R.drawable.addproduct_background_err, background(row(activity, "Data")))

        product.addProperty("model", "LMP-1")
        ShadowToast.reset()
        shadowOf(activity).clickMenuItem(R.id.save)
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The product Lamp is saved", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.background_addproudct, background(row(activity, "Data")))
    }
}
