/*
 * Robolectric tests cover the Images tab of the product editor. `storeHas` uploads picture files
 * through `ApiClient` and posts them as the product's images. `storedImages` reads them back as
 * path and sort order. `open` builds `Images` and waits for the expected number of row bindings in
 * the image container. Each test changes rows, adds, resets, removes or uploads, then saves. It
 * checks the stored images and that the chain returns to `AddProduct` with the product id.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.arrow_tech.android.R
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.StubStore
import lorvilia.opencart.mobikul.databinding.ImageItemBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.response.ProductUploadResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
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
class ImagesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Seller.signIn(context)
    }

    private fun picture(name: String): File = SellerTabs.picture(context, name)

    /** Uploads pictures through the API and makes them the product's images, in this order. */
    private fun storeHas(vararg names: String): List<String> {
        // Each file is uploaded as a "file" part with two empty text parts, and the response's
        // `image` is the path the store gave it.
        val paths = names.map { name ->
            val file = picture(name)
            val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/png"), file))
            val text = RequestBody.create(MediaType.parse("text/plain"), "")
            StubStore.answer<ProductUploadResponse> { ApiClient.uploadProductImage(context, text, text, part, it) }.body()!!.image
        }
        val images = JSONArray()
        // Sort orders are 1-based strings in argument order, so ("front.png", "back.png") gives 1
        // and 2.
        paths.forEachIndexed { i, path -> images.put(JSONObject().put("image", path).put("sort_order", (i + 1).toString())) }
        assertEquals(0, StubStore.answer<BaseResponse> { ApiClient.postImages(context, "images", images, it) }.body()!!.error)
        return paths
    }

    /**
     * Each stored image becomes its path and sort order joined by a space, such as "<path> 1".
     */
    private fun storedImages() = StubStore.answer<ImagesTab> { ApiClient.getImages(context, "images", Seller.PRODUCT, it) }
        .body()!!.tab.images.productImages.map { it.thumgImg + " " + it.sortOrder }

    private fun open(rows: Int): Images {
        val activity = Robolectric.buildActivity(Images::class.java).setup().get()
        StubStore.idleUntil { rows(activity).size == rows }
        return activity
    }

    private fun rows(activity: Images): List<ImageItemBinding> {
        val container = activity.findViewById<LinearLayout>(R.id.image_container)
        // Every child of the container is an inflated item with a binding, so `!!` fails only if a
        // row is not bound.
        return (0 until container.childCount).map { DataBindingUtil.getBinding<ImageItemBinding>(container.getChildAt(it))!! }
    }

    private fun save(activity: Images): Intent {
        SellerTabs.saveImages(activity)
        StubStore.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun listsTheProductsImages() {
        storeHas("front.png", "back.png")
        val activity = open(rows = 2)
        assertEquals("Images", activity.findViewById<TextView>(R.id.title).text.toString())
        // Each row's title shows its number, counting from 1.
        assertEquals(listOf("1", "2"), rows(activity).map { it.titleText.text.toString() })
    }

    @Test
    fun rowsAreAddedResetAndRemovedThenPostedAndTheChainReturnsToTheProduct() {
        val (kept, dropped) = storeHas("kept.png", "dropped.png")
        val activity = open(rows = 2)
        // Add appends a third row with no picture yet.
        activity.findViewById<View>(R.id.add).performClick()
        val added = rows(activity)[2]
        assertNull(added.img.drawable)
        added.resetButton.performClick()
        // Reset puts the placeholder drawable in the row.
        assertEquals(R.drawable.placeholder, shadowOf(added.img.drawable).createdFromResId)
        // Removing row 1 drops the second picture, leaving the kept row and the added one.
        rows(activity)[1].removeButton.performClick()
        assertEquals(2, rows(activity).size)

        val hub = save(activity)

        // Only the kept picture is stored, renumbered 1. The added row, which has no uploaded
        // path, is not posted.
        assertEquals(listOf("$kept 1"), storedImages())
        assertEquals(AddProduct::class.java.name, hub.component!!.className)
        // The chain returns to the product hub with the product's id as the "productid" extra.
        assertEquals(Seller.PRODUCT, hub.getStringExtra("productid"))
    }

    @Test
    fun aPickedImageIsUploadedAndTheStoresPathIsPosted() {
        storeHas("old.png")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open(rows = 1)
        val row = rows(activity)[0]
        // The upload button opens the source sheet, and its gallery option starts an
        // `ACTION_PICK`.
        row.uploadButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("shelf.png"))))
        // After the pick, the file is uploaded, and the row's tag holds the path the store
        // returned.
        StubStore.idleUntil { row.img.tag == "catalog/seller/2/shelf.png" }
        // Lets the row finish updating on the main thread before saving.
        shadowOf(Looper.getMainLooper()).idle()

        save(activity)

        // The uploaded picture replaces the old image as the only one, with sort order 1.
        assertEquals(listOf("catalog/seller/2/shelf.png 1"), storedImages())
    }
}
