/*
 * Robolectric tests of the Option tab for product 47. setUp seeds two saved options, and open()
 * waits until both show in the list. Below the list, an editor holds one form row per option,
 * newest first. add() goes through the toolbar's add item and its search dialog, then returns the
 * new form row. The second test adds three kinds of option, removes one, and checks the rows saved
 * when moving on to Discount.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.all
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.dialogView
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.first
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.rows
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.settleUntil
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.texts
import lorvilia.opencart.mobikul.binding.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreTables

@RunWith(RobolectricTestRunner::class)
class OptionTest {
    @Before
    fun setUp() {
        SellerTabs.editAsSeller("47")
        // Option 1 is required and has one value priced minus 20; option 4 is not required, holds
        // the text HP and has no values.
        StoreTables.replaceRows("product_options", "47", """[
            {"product_id": "47", "product_option_id": "1", "option_id": "1", "required": "1", "option_value": "",
             "product_option_value": [{"product_option_value_id": "1", "option_value_id": "2", "quantity": "5", "subtract": "0",
               "price_prefix": "-", "price": "20", "points_prefix": "+", "points": "0", "weight_prefix": "+", "weight": "1"}]},
            {"product_id": "47", "product_option_id": "2", "option_id": "4", "required": "0", "option_value": "HP",
             "product_option_value": []}]""")
    }

    private fun open(): Option {
        val option = Robolectric.buildActivity(Option::class.java).setup().get()
        // Two list rows means both seeded options are shown.
        settleUntil { LoadingDialog.current() == null && list(option).childCount == 2 }
        return option
    }

    private fun list(option: Option): RecyclerView = first(option.window.decorView)

    /** The rows being edited, newest first. */
    private fun editor(option: Option): LinearLayout =
        (first<ScrollView>(option.window.decorView).getChildAt(0) as ViewGroup).getChildAt(1) as LinearLayout

    /**
     * A spinner with nothing selected gives null.
     */
    private fun spinnerTexts(row: View) = all<Spinner>(row).map { it.selectedItem?.toString() }

    private fun inputs(row: View) = all<EditText>(row).map { it.text.toString() }

    /** Adds the option found by [search] through the add item's dialog, and gives its row. */
    private fun add(option: Option, search: String, name: String): View {
        SellerTabs.tapMenu(option, R.id.add)
        val dialog = dialogView()
        val found = first<RecyclerView>(dialog)
        // The dialog opens with every option, then lists those found by the text typed.
        settleUntil { found.childCount > 1 }
        first<EditText>(dialog).setText(search)
        // Waits until the typed text leaves exactly [name].
        settleUntil { texts(found) == listOf(name) }
        rows(found)[0].performClick()
        // One looper pass lets the new form row be added before it is read.
        settleUntil { true }
        // Index 0 is used because new rows are put first.
        return editor(option).getChildAt(0)
    }

    @Test
    fun showsTheProductsSavedOptions() {
        val option = open()
        assertEquals(listOf("Size", "Engraving"), texts(list(option)))
        settleUntil { true }
        // Two rows are destructured: more would go unchecked, and fewer would throw.
        val (size, engraving) = (0 until editor(option).childCount).map { editor(option).getChildAt(it) }
        // Size's spinners follow its seeded value: required 1 as Yes, subtract 0 as No, price
        // prefix minus as Subtract, and the other prefixes as Add.
        assertEquals(listOf("Yes", null, "No", "Subtract", "Add", "Add"), spinnerTexts(size))
        assertEquals(listOf("", "20", "0", "1"), inputs(size))
        assertEquals(listOf("No"), spinnerTexts(engraving))
        assertEquals(listOf("HP"), inputs(engraving))

        // Tapping an option in the list removes it, and its row with it.
        rows(list(option))[1].performClick()
        settleUntil { true }
        assertEquals(listOf("Size"), texts(list(option)))
        // The same view object stays; only Engraving's row is gone.
        assertEquals(listOf(size), (0 until editor(option).childCount).map { editor(option).getChildAt(it) })
    }

    @Test
    fun optionsAreAddedByTypeRemovedAndPosted() {
        val option = open()
        val colour = add(option, "col", "Colour")
        // A new Colour row starts required, with Black, subtracting, and every prefix set to Add;
        // its second field then gets the price 5.
        assertEquals(listOf("Yes", "Black", "Yes", "Add", "Add", "Add"), spinnerTexts(colour))
        all<EditText>(colour)[1].setText("5")
        SellerTabs.tapMenu(option, R.id.add)
        val notes = add(option, "not", "Notes")
        first<EditText>(notes).setText("Leave at the door")
        SellerTabs.tapMenu(option, R.id.add)
        val installation = add(option, "ins", "Installation")
        all<EditText>(installation)[0].setText("2026-12-31")
        all<EditText>(installation)[1].setText("18:05")
        SellerTabs.tapMenu(option, R.id.add)
        // The list reaches five rows only after this last tap on add: the two seeded options
        // followed by the three added.
        settleUntil { list(option).childCount == 5 }
        assertEquals(listOf("Size", "Engraving", "Colour", "Notes", "Installation"), texts(list(option)))

        // Removes Engraving, option 4, so it is not saved.
        rows(list(option))[1].performClick()
        settleUntil { true }
        assertEquals(listOf("Size", "Colour", "Notes", "Installation"), texts(list(option)))

        SellerTabs.saveAndContinue(option)
        settleUntil { shadowOf(option).peekNextStartedActivity() != null }
        assertEquals(Discount::class.java.name, shadowOf(option).nextStartedActivity.component!!.className)
        val saved = StoreTables.rows("product_options", "47").associateBy { it["option_id"].asString }
        // The saved option ids are 1 for Size, 2 for Colour, 6 for Notes and 10 for Installation;
        // Engraving's 4 is gone.
        assertEquals(setOf("1", "2", "6", "10"), saved.keys)
        val size = saved.getValue("1")["product_option_value"].asJsonArray.single().asJsonObject
        // Size's value is saved as it was seeded.
        assertEquals(listOf("2", "0", "-", "20"), listOf("option_value_id", "subtract", "price_prefix", "price").map { size[it].asString })
        val black = saved.getValue("2")["product_option_value"].asJsonArray.single().asJsonObject
        // Colour's value is Black's option_value_id 3, with subtract 1, prefix plus and the price
        // 5 that was typed.
        assertEquals(listOf("3", "1", "+", "5"), listOf("option_value_id", "subtract", "price_prefix", "price").map { black[it].asString })
        assertEquals("Leave at the door", saved.getValue("6")["option_value"].asString)
        // Installation's date and time fields are joined by a space into one value.
        assertEquals("2026-12-31 18:05", saved.getValue("10")["option_value"].asString)
        // The added options are saved as required, as their forms showed.
        assertEquals(listOf("1", "1", "1"), listOf("2", "6", "10").map { saved.getValue(it)["required"].asString })
    }
}
