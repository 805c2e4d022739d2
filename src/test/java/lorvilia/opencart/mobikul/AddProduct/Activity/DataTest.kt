/*
 * Robolectric tests cover the Data tab of the product editor. `setUp` signs a seller in, creates a
 * product with known model, price, stock, class and date fields, and records its id with
 * `UriHelper`. It then opens `Data` and waits until the model field is filled, meaning the product
 * has loaded. Tests change fields, spinners, the date picker and the picture through the views.
 * They save, then wait on the fields of `product`, which the tests read as the store's record of
 * the product after saving. Each test also checks whether the Links tab started.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v7.app.AlertDialog
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.arrow_tech.android.R
import com.google.gson.JsonObject
import lorvilia.opencart.mobikul.AddProduct.Seller
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ProductDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private lateinit var product: JsonObject
    private lateinit var activity: Data
    private lateinit var seller: String

    @Before
    fun setUp() {
        StubStore.server
        seller = Seller.signIn()
        product = Seller.product(seller, "Lamp", "model" to "LMP-1", "price" to 12.5, "quantity" to 3,
            "tax_class_id" to "9", "stock_status_id" to "5", "subtract" to 0, "length_class_id" to "3",
            "weight_class_id" to "2", "weight" to "1.5", "date_available" to "2026-12-01")
        // Set before the activity is built, since `Data` is started with no intent extras.
        UriHelper.setProductId(RuntimeEnvironment.getApplication(), product.get("product_id").asString)
        activity = Robolectric.buildActivity(Data::class.java).setup().get()
        StubStore.idleUntil { binding.modelEdit.text.isNotEmpty() }
    }

    /**
     * The layout root is the first child of the content view. `getBinding` yields null for an
     * unbound view, hence the `!!`.
     */
    private val binding: ProductDataBinding
        get() = DataBindingUtil.getBinding((activity.findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0))!!

    private fun spinner(id: Int) = activity.findViewById<Spinner>(id)!!

    private fun save() = binding.saveButton.performClick()

    @Test
    fun theDataTabShowsTheProductAndSavesWhatIsChanged() {
        // Seeded ids map to these positions: tax class 9 is at 1, stock status 5 at 2, subtract 0
        // at 1, length class 3 at 2 and weight class 2 at 1.
        assertEquals(1, spinner(R.id.tax_class).selectedItemPosition)
        assertEquals(2, spinner(R.id.out_of_stock).selectedItemPosition)
        assertEquals(1, spinner(R.id.sub_stock).selectedItemPosition)
        assertEquals(2, spinner(R.id.length_class).selectedItemPosition)
        assertEquals(1, spinner(R.id.weight_class).selectedItemPosition)

        binding.modelEdit.setText("LMP-2")
        // After saving, these selections are expected as tax class "10", stock status "6",
        // subtract 1, shipping "0" and status 0.
        spinner(R.id.tax_class).setSelection(2)
        spinner(R.id.out_of_stock).setSelection(3)
        spinner(R.id.sub_stock).setSelection(0)
        spinner(R.id.req_shipping_spinner).setSelection(1)
        spinner(R.id.status_spinner).setSelection(1)
        val date = binding.dateAvailableEdit
        val time = SystemClock.uptimeMillis()
        // An `ACTION_UP` at the field's right edge taps its end icon, which opens the date picker.
        date.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, date.right - 1f, 1f, 0))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based, so 0 is January and the saved date is 2027-01-15.
        picker.updateDate(2027, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An always-true condition just lets queued work run before saving.
        StubStore.idleUntil { true }

        save()
        // Saving is asynchronous, so the test waits for the changed model before checking the
        // other fields.
        StubStore.idleUntil { product.get("model").asString == "LMP-2" }
        assertEquals("10", product.get("tax_class_id").asString)
        assertEquals("6", product.get("stock_status_id").asString)
        assertEquals(1, product.get("subtract").asInt)
        assertEquals("0", product.get("shipping").asString)
        assertEquals(0, product.get("status").asInt)
        assertEquals("2027-01-15", product.get("date_available").asString)
        // Fields not touched on the form keep their seeded values.
        assertEquals("3", product.get("length_class_id").asString)
        assertEquals("2", product.get("weight_class_id").asString)
        assertEquals(12.5, product.get("price").asDouble, 0.0)
        StubStore.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // A successful save continues the chain to the Links tab.
        assertEquals(Links::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theModelIsRequired() {
        binding.modelEdit.setText("")
        save()
        StubStore.idleUntil { true }
        // An empty model sets an error on its field, and nothing is saved and no activity is
        // started.
        assertEquals("Enter the model", binding.modelEdit.error)
        assertEquals("LMP-1", product.get("model").asString)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aProductTheStoreRefusesShowsItsMessageAndNoForm() {
        // A product of seller "0", not of the signed-in seller, is refused by the store when the
        // tab loads it.
        val other = Seller.product("0", "Vase")
        UriHelper.setProductId(RuntimeEnvironment.getApplication(), other.get("product_id").asString)
        Robolectric.buildActivity(Data::class.java).setup()
        // The loading dialog is replaced by an alert that carries the store's message.
        StubStore.idleUntil { LoadingDialog.current() is AlertDialog }
        assertEquals("No such product", LoadingDialog.current()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aPictureFromTheGalleryIsUploadedAndSavedWithTheProduct() {
        // Granting both permissions first lets the upload tap open the source sheet without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val upload = binding.tapToUpload
        upload.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<android.view.View>(R.id.gallery)!!.performClick()
        // The gallery choice starts an `ACTION_PICK` for a result on the external images
        // collection.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)

        // A picture the picker gives no file for is not uploaded.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent())
        StubStore.idleUntil { true }
        // The tag, which holds the stored path, stays an empty string.
        assertEquals("", upload.tag)

        val photo = File(activity.cacheDir, "lamp.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The store files the upload under the signed-in seller's folder, keeping the file's name.
        val stored = "catalog/seller/$seller/lamp.png"
        StubStore.idleUntil { upload.tag == stored }
        // Once a picture is uploaded, the button offers to replace it.
        assertEquals("Replace", upload.text.toString())

        save()
        // Saving sends the uploaded path as the product's image.
        StubStore.idleUntil { product.get("image").asString == stored }
    }
}
