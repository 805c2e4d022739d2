/*
 * Robolectric tests of the Links tab, where a seller edits product 47's manufacturer, categories,
 * filters, downloads and related products. setUp seeds the stub store, and open() builds the
 * screen and waits for its first load to finish. Each test then drives the real views and checks
 * what the store holds after the save button is tapped. Every check on views or store rows follows
 * a settleUntil, which runs the main looper until a condition holds. Views are found by type and
 * order, so a layout that reorders widgets can break these lookups.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.os.Vibrator
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.arrow_tech.android.R
import com.google.gson.JsonParser
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.dialogView
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.first
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.rows
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.settleUntil
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.texts
import lorvilia.opencart.mobikul.AddProduct.adapter.CategoryAdapter
import lorvilia.opencart.mobikul.Shopper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.networkManager.RetrofitProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class LinksTest {
    @Before
    fun setUp() {
        // Must come before open(), since the screen is built afterwards for this seller and
        // product.
        SellerTabs.editAsSeller("47")
        // The product row is changed in place: manufacturer 5 and categories 20 and 26 are the
        // starting values later assertions compare against.
        val product = StoreTables.product("47")
        product.addProperty("manufacturer_id", "5")
        product.add("category_ids", JsonParser().parse("""["20", "26"]"""))
        // Replaces product 47's link rows with one holding two filters, one download and one
        // related product, which give the starting counts checked later.
        StoreTables.replaceRows("product_links", "47",
            """[{"product_id": "47", "filter_ids": ["1", "3"], "download_ids": ["1"], "related_ids": ["43"]}]""")
    }

    private fun open(): Links {
        val links = Robolectric.buildActivity(Links::class.java).setup().get()
        // The product's manufacturer fills its field, and the search that starts has answered.
        settleUntil { LoadingDialog.current() == null && links.getBinding().manufactureAuto.adapter != null }
        return links
    }

    /** The category list shown now. */
    private fun categories(links: Links): RecyclerView =
        first(links.supportFragmentManager.findFragmentById(R.id.categories_container)!!.view!!)

    /** Opens the category tree, and waits until its top level shows. */
    private fun openCategories(links: Links) {
        // The first row opens the category container; three rows make up the top level of the
        // seeded tree.
        links.getBinding().firstRow.performClick()
        settleUntil { links.getBinding().categoriesContainer.visibility == View.VISIBLE && categories(links).childCount == 3 }
    }

    /**
     * Taps a count's row, types into its search dialog, checks that [expected] is the only match
     * and picks it; any other result fails the test.
     */
    private fun pickFromSearch(row: View, text: String, expected: String) {
        row.performClick()
        val dialog = dialogView()
        first<EditText>(dialog).setText(text)
        val list = first<RecyclerView>(dialog)
        // Waits for the search to answer before reading the rows.
        settleUntil { list.childCount > 0 }
        assertEquals(listOf(expected), texts(list))
        rows(list)[0].performClick()
    }

    @Test
    fun savesTheManufacturerFiltersAndRelatedProductsPickedAndOpensAttribute() {
        val links = open()
        val b = links.getBinding()
        // The starting counts come from the seed: categories 20 and 26, filters 1 and 3, download
        // 1, related 43.
        assertEquals(listOf("2", "2", "1", "1"),
            listOf(b.categoryCount, b.filterCount, b.downloadCount, b.relatedCount).map { it.text.toString() })

        b.manufactureAuto.setText("app")
        // Waits until the suggestions narrow to one; setting the full name and then calling the
        // item listener acts like a user picking it.
        settleUntil { b.manufactureAuto.adapter?.let { it.count == 1 && it.getItem(0) == "Apple" } == true }
        b.manufactureAuto.setText("Apple")
        // The listener is called directly with null views; position 0 is the only suggestion.
        b.manufactureAuto.onItemClickListener.onItemClick(null, null, 0, 0)

        // The filter and related rows are the parents of their count texts.
        pickFromSearch(b.filterCount.parent as View, "sil", "Colour > Silver")
        pickFromSearch(b.relatedCount.parent as View, "iph", "product 11")

        // The first Button in the container is the save button, and Attribute is the screen that
        // follows.
        first<Button>(b.container).performClick()
        settleUntil { shadowOf(links).peekNextStartedActivity() != null }
        assertEquals(Attribute::class.java.name, shadowOf(links).nextStartedActivity.component!!.className)
        val product = StoreTables.product("47")
        // Picking Apple replaced manufacturer 5 with 8, while the categories, left alone, keep 20
        // and 26.
        assertEquals("8", product["manufacturer_id"].asString)
        assertEquals(setOf("20", "26"), StoreTables.strings(product.getAsJsonArray("category_ids")))
        val saved = StoreTables.rows("product_links", "47").single()
        // Picks are added to the seeded ones: filters 1 and 3 gain 2, related 43 gains 40, and
        // download 1 stays.
        assertEquals(setOf("1", "2", "3"), StoreTables.strings(saved.getAsJsonArray("filter_ids")))
        assertEquals(setOf("40", "43"), StoreTables.strings(saved.getAsJsonArray("related_ids")))
        assertEquals(setOf("1"), StoreTables.strings(saved.getAsJsonArray("download_ids")))
    }

    @Test
    fun categoriesAreTickedInATreeThatDrillsDown() {
        val links = open()
        val b = links.getBinding()
        openCategories(links)
        assertEquals(listOf("Desktops", "Phones & PDAs", "Cameras"), texts(categories(links)))
        val top = rows(categories(links))
        // A category with subcategories opens them; one without is ticked.
        assertEquals(View.GONE, first<CheckBox>(top[0]).visibility)
        // Cameras has no subcategories, so it is ticked from the top level.
        first<CheckBox>(top[2]).performClick()

        // Tapping the name of Desktops drills into PC and Mac.
        first<TextView>(top[0]).performClick()
        settleUntil { texts(categories(links)) == listOf("PC", "Mac") }
        val sub = rows(categories(links))
        // PC starts ticked as one of the seeded categories, and the next tap unticks it.
        assertTrue(first<CheckBox>(sub[0]).isChecked)
        assertFalse(first<CheckBox>(sub[1]).isChecked)
        first<CheckBox>(sub[0]).performClick()

        // Saving the tree brings the container back, and its count follows the ticks: two seeded,
        // minus PC, plus Cameras, gives two.
        SellerTabs.tapMenu(links, R.id.save)
        assertEquals(View.VISIBLE, b.container.visibility)
        assertEquals("2", b.categoryCount.text.toString())
        first<Button>(b.container).performClick()
        settleUntil { shadowOf(links).peekNextStartedActivity() != null }
        // So {20, 26} became {20, 33}: PC's id left and Cameras' id joined, while the manufacturer
        // stays 5.
        assertEquals(setOf("20", "33"), StoreTables.strings(StoreTables.product("47").getAsJsonArray("category_ids")))
        assertEquals("5", StoreTables.product("47")["manufacturer_id"].asString)
    }

    @Test
    fun aCategoryRowBoundAgainShowsTheTickOfItsNewCategory() {
        val links = open()
        openCategories(links)
        first<CheckBox>(rows(categories(links))[2]).performClick()
        val list = categories(links)
        val adapter = list.adapter as CategoryAdapter
        // A new holder bound to position 2 and then to 1 shows that binding sets the tick from
        // each position's category instead of keeping the last one: Cameras is ticked, Phones &
        // PDAs is not.
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 2)
        assertTrue(holder.binding.selectCheckBox.isChecked)
        adapter.bindViewHolder(holder, 1)
        assertFalse(holder.binding.selectCheckBox.isChecked)
    }

    @Test
    fun withoutACategoryTheRowIsMarkedAndNothingIsSent() {
        // An empty category list gives a count of 0 and makes the save be refused.
        StoreTables.product("47").add("category_ids", JsonParser().parse("[]"))
        val links = open()
        val b = links.getBinding()
        assertEquals("0", b.categoryCount.text.toString())

        first<Button>(b.container).performClick()
        // A save shows the progress dialog while it is sent; none shows.
        assertNull(LoadingDialog.current())
        // The refused save marks the category row with the req_tab background and vibrates.
        assertEquals(R.drawable.req_tab, shadowOf(b.firstRow.background).createdFromResId)
        assertTrue(shadowOf(links.getSystemService(Vibrator::class.java)).isVibrating)
        // One more looper pass, so that a late start of the next screen would be seen; none is.
        settleUntil { true }
        assertNull(shadowOf(links).peekNextStartedActivity())
    }

    /** Taps the save button and waits for the screen that follows. */
    private fun save(links: Links) {
        // nextStartedActivity removes the intent it returns, so a second save in the same test
        // waits for a new one.
        first<Button>(links.getBinding().container).performClick()
        settleUntil { shadowOf(links).nextStartedActivity != null }
    }

    @Test
    fun theManufacturerSavedIsTheOneTheFieldShows() {
        // A second manufacturer starting with "can" is added to the shared table and removed in
        // finally, so other tests see the seed unchanged.
        val cannondale = JsonParser().parse("""{"manufacturer_id": "10", "name": "Cannondale"}""")
        StoreTables.table("manufacturers").add(cannondale)
        try {
            val links = open()
            val maker = links.getBinding().manufactureAuto
            maker.setText("can")
            // "can" matches two makers here: Cannondale and the seed's Canon.
            settleUntil { maker.adapter.count == 2 }
            // The seller types on and picks before the store answers: the list narrows to what it has.
            synchronized(StubStore.server.store()) {
                // With the store's monitor held, the list narrows from the entries it already has,
                // and the pick is made from that list.
                maker.setText("Cann")
                settleUntil { maker.adapter.count == 1 }
                maker.onItemClickListener.onItemClick(null, null, 0, 0)
            }
            save(links)
            // The pick, made before any answer, is what gets saved: 10.
            assertEquals("10", StoreTables.product("47")["manufacturer_id"].asString)

            // Then types another name in full, without a pick.
            maker.setText("Canon")
            // Typing "Canon" without a pick saves 9, the id of the manufacturer whose name matches
            // the text.
            save(links)
            assertEquals("9", StoreTables.product("47")["manufacturer_id"].asString)
        } finally {
            StoreTables.table("manufacturers").remove(cannondale)
        }
    }

    @Test
    fun aManufacturerSearchTheStoreRefusesLeavesTheFieldAsItWas() {
        val links = open()
        val maker = links.getBinding().manufactureAuto
        // The adapter shown after open() is kept so it can be compared by identity.
        val shown = maker.adapter
        // Another account, not a seller's, is signed in meanwhile: the store refuses the search.
        Shopper.signIn(links, "ann@example.com")
        maker.setText("app")
        // Waits on OkHttp's dispatcher until the refused search has finished, because no view
        // change signals it.
        val calls = (RetrofitProvider.retrofit(links)!!.callFactory() as OkHttpClient).dispatcher()
        settleUntil { calls.runningCallsCount() == 0 }
        // A refused search leaves the same adapter object in place.
        assertSame(shown, maker.adapter)
    }
}
