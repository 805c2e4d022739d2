/*
 * Robolectric tests drive the Attribute tab of the product editor against a stub store. `setUp`
 * makes the seller edit product 47 and seeds one stored attribute row for it. `open` builds the
 * activity and waits until loading has ended and rows are drawn, `rows` collects the row cards,
 * and `texts` reads a row's labels and inputs in view order. Each test adds, fills or removes
 * rows, then saves. It checks either that the Option tab started and `StoreTables` holds the
 * expected rows, or that an error dialog appeared and the stored rows are unchanged.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.support.v7.widget.CardView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.arrow_tech.android.R
import com.google.gson.JsonParser
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.all
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.dialogView
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.first
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.settleUntil
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.binding.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class AttributeTest {
    /**
     * One stored row for product 47: attribute id 1, with its text keyed by language ids "1" and
     * "2". The first test expects it to show as Screen size, English, Arabic.
     */
    private val saved = """[{"product_id": "47", "attribute_id": "1", "text": {"1": "30 inch", "2": "30 in"}}]"""

    @Before
    fun setUp() {
        // Runs before every test, so each test starts from this single stored row whatever an
        // earlier test saved.
        SellerTabs.editAsSeller("47")
        StoreTables.replaceRows("product_attributes", "47", saved)
    }

    private fun open(): Attribute {
        val attribute = Robolectric.buildActivity(Attribute::class.java).setup().get()
        // Both conditions are needed: the loading dialog can close before the rows are built, and
        // `buildActivity` returns before the store has answered.
        settleUntil { LoadingDialog.current() == null && rows(attribute).isNotEmpty() }
        return attribute
    }

    /**
     * Every `CardView` under the window, in view order, so a removed row drops out of the list and
     * a new row follows the old ones.
     */
    private fun rows(attribute: Attribute): List<CardView> = all(attribute.window.decorView)

    /** The texts of a row: its attribute name, then its label and input per language. */
    private fun texts(row: CardView): List<String> =
        all<TextView>(row).filter { it !is Button }.map { it.text.toString() }

    @Test
    fun rowsAreAddedCompletedRemovedAndPostedPerLanguage() {
        val attribute = open()
        // The saved row shows attribute 1 by name, then each language label followed by that
        // language's text from the "1" and "2" keys.
        assertEquals(listOf("Screen size", "English", "30 inch", "Arabic", "30 in"), texts(rows(attribute).single()))

        SellerTabs.tapMenu(attribute, R.id.add)
        val added = rows(attribute)[1]
        // A new row has an empty name and empty inputs, but still one label per language.
        assertEquals(listOf("", "English", "", "Arabic", ""), texts(added))
        val name = first<AutoCompleteTextView>(added)
        name.setText("mem")
        // Suggestions arrive from the store asynchronously; "mem" matches exactly one attribute.
        settleUntil { name.adapter?.count == 1 }
        assertEquals("Memory", name.adapter.getItem(0))
        name.setText("Memory")
        // The pick is simulated by calling the listener for position 0, after the text has been
        // set to the chosen name.
        name.onItemClickListener.onItemClick(null, null, 0, 0)
        // `AutoCompleteTextView` is itself an `EditText`, so this filter leaves only the
        // per-language inputs, English first.
        val inputs = all<EditText>(added).filter { it !is AutoCompleteTextView }
        inputs[0].setText("16 GB")
        inputs[1].setText("16 Go")
        // The first button in row 0 removes the seeded row, leaving only the new one.
        first<Button>(rows(attribute)[0]).performClick()
        assertEquals(1, rows(attribute).size)

        SellerTabs.saveAndContinue(attribute)
        settleUntil { shadowOf(attribute).peekNextStartedActivity() != null }
        assertEquals(Option::class.java.name, shadowOf(attribute).nextStartedActivity.component!!.className)
        val row = StoreTables.rows("product_attributes", "47").single()
        // Memory is stored as attribute 3 with one text per language id, and the removed attribute
        // 1 is gone, so the save replaces the product's rows rather than adding to them.
        assertEquals("3", row["attribute_id"].asString)
        assertEquals("""{"1":"16 GB","2":"16 Go"}""", row["text"].toString())
    }

    @Test
    fun anAttributeTheStoreLacksIsRefusedWithItsMessage() {
        val attribute = open()
        SellerTabs.tapMenu(attribute, R.id.add)
        first<AutoCompleteTextView>(rows(attribute)[1]).setText("Weight")

        SellerTabs.saveAndContinue(attribute)
        // A name typed without a pick that the store has no attribute for makes the save fail with
        // this message in a dialog.
        settleUntil { all<TextView>(dialogView()).any { it.text.toString() == "No attribute Weight" } }
        assertNull(shadowOf(attribute).peekNextStartedActivity())
        // The stored rows, compared as JSON text, still equal the seed, so nothing was written.
        assertEquals(JsonParser().parse(saved).toString(), StoreTables.rows("product_attributes", "47").toString())
    }

    @Test
    fun eachRowSavesTheAttributeItsNameShows() {
        val attribute = open()
        SellerTabs.tapMenu(attribute, R.id.add)
        // The saved row's name is typed over, without a pick.
        first<AutoCompleteTextView>(rows(attribute)[0]).setText("RAM")
        val name = first<AutoCompleteTextView>(rows(attribute)[1])
        name.setText("scr")
        // "scr" first yields two suggestions.
        settleUntil { name.adapter?.count == 2 }
        // The seller types on and picks before the store answers: the list narrows to what it has.
        synchronized(StubStore.server.store()) {
            name.setText("Screen r")
            // Typing further narrows the current list to one entry, even though no new answer has
            // arrived.
            settleUntil { name.adapter.count == 1 }
            name.onItemClickListener.onItemClick(null, null, 0, 0)
        }
        SellerTabs.saveAndContinue(attribute)
        settleUntil { shadowOf(attribute).peekNextStartedActivity() != null }
        // Compared as a set, because only which attributes are stored is checked, not their order.
        assertEquals(setOf("2", "4"), StoreTables.rows("product_attributes", "47").map { it["attribute_id"].asString }.toSet())
    }
}
