/*
 * Robolectric tests cover the General tab, which holds one form per store language in a
 * `ViewPager`. `setUp` signs a seller in. `open` builds `General` and polls the fragment manager
 * until both language forms exist with their views, returning them in tab order. `save` taps the
 * button found by its text. One test creates a new product and checks the stored texts per
 * language, that reopening the tab shows them again, and that the product list shows the product.
 * The other checks that a missing name or meta title shows an error, moves the pager to that
 * language and saves nothing.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.content.Intent
import android.support.v4.view.ViewPager
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.ProductList.ProductList
import lorvilia.opencart.mobikul.AddProduct.Seller
import lorvilia.opencart.mobikul.AddProduct.fragment.GeneralFragment
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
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
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class GeneralTest {
    private lateinit var seller: String

    @Before
    fun setUp() {
        StubStore.server
        seller = Seller.signIn()
    }

    /** Opens the General tab and waits for one form per language; gives the tab and its forms in tab order. */
    private fun open(): Pair<General, List<GeneralFragment>> {
        val activity = Robolectric.buildActivity(General::class.java).setup().get()
        var forms = emptyList<GeneralFragment>()
        StubStore.idleUntil {
            // The fragment list is re-read on each poll because the pager creates forms after
            // setup. Sorting by `position` puts them in tab order.
            forms = activity.supportFragmentManager.fragments.filterIsInstance<GeneralFragment>().sortedBy { it.position }
            // The forms are usable only once both exist and their views are created.
            forms.size == 2 && forms.all { it.view != null }
        }
        return activity to forms
    }

    private fun save(activity: General) =
        Seller.viewWithText(activity.window.decorView, "Save and continue").performClick()

    @Test
    fun aNewProductsTextsAreSavedPerLanguageAndShownAgain() {
        // Opening `AddProduct` first creates a session row for the seller. The test waits for that
        // row before the General tab is opened for a new product.
        Robolectric.buildActivity(AddProduct::class.java).setup()
        StubStore.idleUntil { StoreTables.find("seller_sessions", "customer_id", seller) != null }
        val (activity, forms) = open()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        assertEquals(listOf("English", "Arabic"), (0..1).map { pager.adapter!!.getPageTitle(it).toString() })
        val names = listOf("Reading lamp", "مصباح قراءة")
        forms.forEachIndexed { i, form ->
            form.getBinding().productName.setText(names[i])
            form.getBinding().metaTagTitleEditText.setText("Lamp $i")
        }

        save(activity)
        StubStore.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Data::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Exactly one product belongs to the seller, so `single` fails on none or duplicates.
        val product = StoreTables.table("products").map { it.asJsonObject }.single { it.get("seller_id").asString == seller }
        // The product's own name comes from the first language, English.
        assertEquals("Reading lamp", product.get("name").asString)
        val saved = product.getAsJsonArray("descriptions").map { it.asJsonObject }
        // Descriptions are stored in tab order, with language ids "1" and "2".
        assertEquals(listOf("1", "2"), saved.map { it.get("language_id").asString })
        assertEquals(names, saved.map { it.get("name").asString })
        assertEquals("Lamp 1", saved[1].get("meta_title").asString)

        // Reopening the tab loads the saved texts back into each language's form.
        val (_, again) = open()
        assertEquals(names, again.map { it.getBinding().productName.text.toString() })
        val list = Robolectric.buildActivity(ProductList::class.java).setup().get()
        // The product list shows exactly one row.
        StubStore.idleUntil { list.findViewById<android.support.v7.widget.RecyclerView>(R.id.product_list)!!.childCount == 1 }
        Seller.viewWithText(list.window.decorView, "Reading lamp")
    }

    @Test
    fun theNameAndMetaTitleOfEachLanguageAreRequired() {
        val product = Seller.product(seller, "Desk lamp")
        UriHelper.setProductId(RuntimeEnvironment.getApplication(), product.get("product_id").asString)
        val (activity, forms) = open()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        // The product was created with one name, and the second language's form shows it too.
        assertEquals("Desk lamp", forms[1].getBinding().productName.text.toString())

        forms[1].getBinding().productName.setText("")
        save(activity)
        // An empty name gets an error on that form's field, and the pager switches to its tab,
        // index 1.
        assertEquals("Enter the product name", forms[1].getBinding().productName.error)
        assertEquals(1, pager.currentItem)

        forms[1].getBinding().productName.setText("Desk lamp")
        forms[0].getBinding().metaTagTitleEditText.setText("")
        save(activity)
        // With the name fixed, the empty meta title of the first form is reported next, and the
        // pager returns to tab 0.
        assertEquals("Enter the meta tag title", forms[0].getBinding().metaTagTitleEditText.error)
        assertEquals(0, pager.currentItem)

        StubStore.idleUntil { true }
        assertNull(shadowOf(activity).nextStartedActivity)
        // No descriptions were written to the product.
        assertFalse(product.has("descriptions"))
    }
}
