/*
 * Inflates the add-product discount layouts through their generated bindings under Robolectric. It
 * checks that model values reach the views, and that text typed into the form's fields reaches the
 * DiscountData model without a further binding pass.
 */
package lorvilia.opencart.mobikul.databinding

import android.view.LayoutInflater
import android.widget.TextView
import lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscountBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun discountFormSyncsItsModelBothWays() {
        val binding = AddProductDiscountLayoutBinding.inflate(inflater)
        val discount = DiscountData()
        discount.quantity = "3"
        binding.setItem(discount)
        // Bound values reach the views only when pending bindings run, so each model change is
        // followed by this call before any text is read.
        binding.executePendingBindings()
        assertEquals("3", binding.quantity.text.toString())

        discount.dateEnd = "2026-12-31"
        binding.executePendingBindings()
        assertEquals("2026-12-31", binding.dateEnd.text.toString())

        // No executePendingBindings follows these edits, so the asserts below hold only if the
        // two-way bindings write each text back into the model as it is set.
        binding.dateStarted.setText("2026-12-01")
        binding.quantity.setText("5")
        assertEquals("2026-12-01", discount.dateStarted)
        assertEquals("5", discount.quantity)
    }

    @Test
    fun discountRowInflatedThroughTheMapperShowsItsModel() {
        val binding = AddProductDiscountSingleItemBinding.inflate(inflater, null, false)
        val discount = DiscountData()
        discount.customerGroup = "Wholesale"
        discount.price = "9.50"
        binding.setItem(discount)
        binding.executePendingBindings()
        // The row's children are read by position: child 0 shows the customer group and child 3
        // the price.
        assertEquals("Wholesale", (binding.singleItem.getChildAt(0) as TextView).text.toString())
        assertEquals("9.50", (binding.singleItem.getChildAt(3) as TextView).text.toString())
    }
}
