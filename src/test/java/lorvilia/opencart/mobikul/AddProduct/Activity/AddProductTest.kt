/*
 * Robolectric tests of the seller's add and edit product hub. Each test signs a seller in, opens
 * AddProduct for a stored or a new product, and checks what the hub shows and what StoreTables
 * holds afterwards. The tests set the store's answers by changing StoreTables rows directly. They
 * wait with StubStore.idleUntil or SellerTabs.settleUntil until an asynchronous result appears.
 * The long test walks every tab screen in the order each one starts the next, then saves from the
 * hub and reads the stored product back.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.all
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.dialogView
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.first
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.rows
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.saveAndContinue
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.settleUntil
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.tapMenu
import lorvilia.opencart.mobikul.AddProduct.Activity.SellerTabs.texts
import lorvilia.opencart.mobikul.AddProduct.Seller
import lorvilia.opencart.mobikul.AddProduct.fragment.GeneralFragment
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ProductDataBinding
import lorvilia.opencart.mobikul.databinding.ImageItemBinding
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
    /**
     * The signed-in seller's customer id, which keys the seller_sessions and products rows and
     * appears in uploaded image paths.
     */
    private lateinit var seller: String

    @Before
    fun setUp() {
        // Read before signing in, so whatever StubStore.server sets up on first access is in place
        // first.
        StubStore.server
        seller = Seller.signIn()
    }

    /** Opens the hub to edit [productId], as the product list's Edit does. */
    private fun edit(productId: String): AddProduct {
        val context = RuntimeEnvironment.getApplication()
        // The id goes both into UriHelper and into the productid extra.
        // newProductHubStartsWithNoStoredProduct shows that opening the hub without the extra
        // empties the UriHelper value.
        UriHelper.setProductId(context, productId)
        val intent = Intent(context, AddProduct::class.java).putExtra("productid", productId)
        return Robolectric.buildActivity(AddProduct::class.java, intent).setup().get()
    }

    /**
     * The view showing the label sits inside the tab row, so its parent is the row whose
     * visibility and background the tests check.
     */
    private fun row(activity: AddProduct, label: String) = Seller.viewWithText(activity.window.decorView, label).parent as View

    /**
     * The drawable resource id the background was created from, as Robolectric records it, for
     * comparison with R.drawable ids.
     */
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun theHubShowsTheTabsTheStoreAllowsAndOpensGeneralAndData() {
        // Turns the special tab off in the store's table. The finally block turns it back on even
        // when an assertion fails.
        val special = StoreTables.find("seller_product_tabs", "tab", "special")!!
        special.addProperty("allowed", false)
        try {
            val id = Seller.product(seller, "Lamp").get("product_id").asString
            val activity = edit(id)
            // The Special row being hidden shows that the hub has applied the store's tab list.
            StubStore.idleUntil { row(activity, "Special").visibility == View.GONE }

            assertEquals("Edit product", activity.findViewById<TextView>(R.id.title)!!.text.toString())
            assertEquals(View.VISIBLE, row(activity, "Images").visibility)
            // The flags the hub loaded are read back through ConnectionChecker, so the store's
            // false must arrive there too.
            assertFalse(ConnectionChecker.isSpecialAllowed(activity))
            assertTrue(ConnectionChecker.isImagesAllowed(activity))
            // Opening the hub for editing records the product id in the seller's session row in
            // the store.
            assertEquals(id, StoreTables.find("seller_sessions", "customer_id", seller)!!.get("product_id").asString)

            // Tapping a row starts that tab's screen; nextStartedActivity removes each intent, so
            // the second check sees the Data start.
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
        // A product id left in UriHelper by an earlier edit, which the new-product hub must clear.
        UriHelper.setProductId(context, "47")
        // No productid extra, so the hub opens in add mode.
        val activity = Robolectric.buildActivity(AddProduct::class.java).setup().get()
        // The hub's session call has reached the store once a seller_sessions row exists for this
        // seller.
        StubStore.idleUntil { StoreTables.find("seller_sessions", "customer_id", seller) != null }

        assertEquals("Add product", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("", UriHelper.getProductId(activity))
        // For a new product, the session row's product_id is empty.
        assertEquals("", StoreTables.find("seller_sessions", "customer_id", seller)!!.get("product_id").asString)
    }

    @Test
    fun savingMarksTheTabsTheStoreFindsWrong() {
        // Stored with an empty model, which makes the store mark the Data tab as wrong on save.
        val product = Seller.product(seller, "Lamp", "model" to "")
        val activity = edit(product.get("product_id").asString)
        // Images becomes allowed once the hub has loaded its tab flags, so the save runs against
        // loaded tabs.
        StubStore.idleUntil { ConnectionChecker.isImagesAllowed(activity) }

        shadowOf(activity).clickMenuItem(R.id.save)
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Complete the marked tabs", ShadowToast.getTextOfLatestToast())
        // General keeps its normal background while Data gets the error one, so only the tabs the
        // store marked change.
        assertEquals(R.drawable.background_addproudct, background(row(activity, "General")))
        assertEquals(R.drawable.addproduct_background_err, background(row(activity, "Data")))

        // Sets the model in the stored row, not on any screen, so the second save passes on the
        // store's data alone.
        product.addProperty("model", "LMP-1")
        // Clears the first toast, or the wait below would end at once on it.
        ShadowToast.reset()
        shadowOf(activity).clickMenuItem(R.id.save)
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The product Lamp is saved", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.background_addproudct, background(row(activity, "Data")))
    }

    /** The screen the [activity] started last, opened with the intent it was given. */
    private fun next(activity: Activity): Activity {
        // Peeks without consuming; nextStartedActivity then takes the intent off the queue, so the
        // next call sees the following start.
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // Returns only once no loading dialog is shown, so the screen's first load is done.
        return Robolectric.buildActivity(screen, intent).setup().get().also { settleUntil { LoadingDialog.current() == null } }
    }

    /** Fills the open discount (or special price) form: group 1, then quantity, priority and price, and saves. */
    private fun saveDiscount(activity: Activity, quantity: String, price: String) {
        // Waits until Discount.customerGroups holds at least one group; null or empty keeps the
        // wait going.
        settleUntil { Discount.customerGroups?.isNotEmpty() == true }
        shadowOf(activity).clickMenuItem(R.id.add)
        // An always-true condition makes settleUntil a single settling step after the menu tap,
        // before the form is read.
        settleUntil { true }
        // Children 2, 3 and 4 of the form take quantity, priority and price, and priority is
        // always 1.
        val form = SellerTabs.discountForm(activity)
        (form.getChildAt(2) as EditText).setText(quantity)
        (form.getChildAt(3) as EditText).setText("1")
        (form.getChildAt(4) as EditText).setText(price)
        SellerTabs.saveDiscounts(activity)
    }

    @Test
    fun aNewProductGoesThroughEveryTabAndIsSavedAsOneProduct() {
        // Neither an extra nor a UriHelper id is set here, so this hub starts a new product.
        val hub = Robolectric.buildActivity(AddProduct::class.java).setup().get()
        StubStore.idleUntil { ConnectionChecker.isImagesAllowed(hub) }
        row(hub, "General").performClick()

        val general = next(hub) as General
        // Two GeneralFragment instances must both have views before the loop below fills the name
        // and meta title in each.
        settleUntil { general.supportFragmentManager.fragments.filterIsInstance<GeneralFragment>().count { it.view != null } == 2 }
        general.supportFragmentManager.fragments.filterIsInstance<GeneralFragment>().forEach {
            it.getBinding().productName.setText("Chair")
            it.getBinding().metaTagTitleEditText.setText("Chair")
        }
        saveAndContinue(general)

        val data = next(general) as Data
        // Data's form is reached through the binding attached to the first child of the content
        // view.
        val dataForm = DataBindingUtil.getBinding<ProductDataBinding>(data.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        dataForm.modelEdit.setText("CH-1")
        dataForm.saveButton.performClick()

        val links = next(data) as Links
        // Opening the first row shows the categories list; the wait expects three rows, and the
        // third row is ticked.
        links.getBinding().firstRow.performClick()
        val categories = { first<RecyclerView>(links.supportFragmentManager.findFragmentById(R.id.categories_container)!!.view!!) }
        settleUntil { links.getBinding().categoriesContainer.visibility == View.VISIBLE && categories().childCount == 3 }
        first<CheckBox>(rows(categories())[2]).performClick()
        tapMenu(links, R.id.save)
        first<Button>(links.getBinding().container).performClick()

        val attribute = next(links) as Attribute
        tapMenu(attribute, R.id.add)
        // add creates a single card, and its first AutoCompleteTextView is the attribute name.
        val name = first<AutoCompleteTextView>(all<CardView>(attribute.window.decorView).single())
        name.setText("Memory")
        // Typing Memory gives one suggestion; calling the listener with position 0 picks it as a
        // tap would, and the stored attribute_id checked at the end is 3.
        settleUntil { name.adapter?.count == 1 }
        name.onItemClickListener.onItemClick(null, null, 0, 0)
        saveAndContinue(attribute)

        val option = next(attribute) as Option
        tapMenu(option, R.id.add)
        val found = first<RecyclerView>(dialogView())
        settleUntil { found.childCount > 1 }
        // Typing "not" narrows the dialog's list to the single row Notes, which is then chosen.
        first<EditText>(dialogView()).setText("not")
        settleUntil { texts(found) == listOf("Notes") }
        rows(found)[0].performClick()
        settleUntil { true }
        // The option's value, which is checked as option_value in the stored product.
        first<EditText>(first<ScrollView>(option.window.decorView)).setText("Ring twice")
        saveAndContinue(option)

        // The discount screen is used only as an Activity, and the special screen follows it with
        // the same form.
        val discount = next(option)
        saveDiscount(discount, "10", "20")
        val special = next(discount)
        // The special price leaves quantity empty and sets price 18; the discount above uses
        // quantity 10 and price 20.
        saveDiscount(special, "", "18")

        val images = next(special) as Images
        // Granted before tapping add, so the image screen's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        images.findViewById<View>(R.id.add).performClick()
        val image = DataBindingUtil.getBinding<ImageItemBinding>(images.findViewById<LinearLayout>(R.id.image_container).getChildAt(0))!!
        image.uploadButton.performClick()
        dialogView().findViewById<View>(R.id.gallery).performClick()
        val photo = SellerTabs.picture(images, "chair.png")
        // Answers the gallery intent with the file's URI, as a picker returning a chosen image
        // would.
        shadowOf(images).receiveResult(shadowOf(images).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The image view's tag holds the uploaded path once the upload answer arrives, under
        // catalog/seller/ followed by the seller's id.
        settleUntil { image.img.tag == "catalog/seller/$seller/chair.png" }
        SellerTabs.saveImages(images)

        // Back to the hub the chain started from, which saves the product.
        settleUntil { shadowOf(images).peekNextStartedActivity() != null }
        val back = shadowOf(images).nextStartedActivity
        assertEquals(AddProduct::class.java.name, back.component!!.className)
        // CLEAR_TOP returns to the hub that already exists instead of stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ShadowToast.reset()
        // The save is clicked on the first hub, the same instance the chain started from.
        shadowOf(hub).clickMenuItem(R.id.save)
        StubStore.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The product Chair is saved", ShadowToast.getTextOfLatestToast())

        // single fails unless exactly one product belongs to this seller, so the whole chain must
        // have made one product.
        val product = StoreTables.table("products").map { it.asJsonObject }.single { it["seller_id"].asString == seller }
        val id = product["product_id"].asString
        assertEquals("CH-1", product["model"].asString)
        // The ticked third category row is stored as category id 33.
        assertEquals(setOf("33"), StoreTables.strings(product.getAsJsonArray("category_ids")))
        assertEquals("3", StoreTables.rows("product_attributes", id).single()["attribute_id"].asString)
        assertEquals("Ring twice", StoreTables.rows("product_options", id).single()["option_value"].asString)
        assertEquals("20", StoreTables.rows("product_discounts", id).single()["price"].asString)
        assertEquals("18", StoreTables.rows("product_specials", id).single()["price"].asString)
        assertEquals("catalog/seller/$seller/chair.png", StoreTables.rows("product_images", id).single()["image"].asString)
    }
}
