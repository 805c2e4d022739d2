/*
 * Shows a product's images as a vertical list of editable slots and uploads each image the user
 * picks to the server. onCreate loads the existing images through loadImages, which adds one slot
 * per server item with bindImageItem; the add button adds blank slots. A slot's upload button
 * opens the picker sheet, which records that slot in pickTarget; the picker result comes back
 * through onActivityResult, which shows the image and sends it with uploadImage. UploadCallback
 * then writes the server's image path onto the slot's image view tag. The companion set
 * selectedBindings tracks every live slot.
 */
package lorvilia.opencart.mobikul.AddProduct.Activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.arrow_tech.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File
import java.util.HashSet

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.model.images.ImageItem
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.AddProduct.options.ImagesHandler
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.binding.TextHelper
import lorvilia.opencart.mobikul.databinding.AddProductBottomSheetBinding
import lorvilia.opencart.mobikul.databinding.ImageItemBinding
import lorvilia.opencart.mobikul.databinding.ProductImagesBinding
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.ScreenUtils
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.search.response.ProductUploadResponse

class Images : BaseActivity() {

    companion object {
        /**
         * Holds the binding of every slot now in the container: bindImageItem adds to it and the
         * remove button takes from it. onCreate replaces it with a new empty set. While it is
         * null, the ?. calls skip it.
         */
        var selectedBindings: HashSet<ImageItemBinding>? = null
            private set
        /** The tab name the load and the save send. */
        val imagesKey = "images"
    }

    /**
     * Set in onCreate before setupToolbar and loadImages read it.
     */
    private lateinit var imagesBinding: ProductImagesBinding
    /**
     * Stays null until loadImages finds a non-empty product id, and is sent to getImages as it
     * stands.
     */
    private var productId: String? = null
    /**
     * Must be set by showPickerSheet before a picker result arrives; reading a lateinit before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var pickTarget: ImageBindingProvider


    /**
     * Upload image
     */
    private fun uploadImage(path: String?, view: ImageView) {
        println("Image Path ------------------ $path")
        // The path must be non-null; a null path throws here, before the loading dialog appears.
        val file = File(path!!)
        val uri = Uri.fromFile(file)
        //creating request body from file
        val requestFile = RequestBody.create(MediaType.parse(ViewProductSimple.getMimeType(uri.toString())), file)
        //the image
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val description = RequestBody
                .create(MediaType.parse(ViewProductSimple.getMimeType(uri.toString())), "Upload File Description")
        // The version part carries whatever TextHelper.buildText returns for AppConstants.baseUrl,
        // sent as plain text.
        val version = RequestBody
                .create(MediaType.parse("text/plain"), TextHelper.buildText(this, AppConstants.baseUrl))

        // UploadCallback dismisses this dialog on both success and failure.
        LoadingDialog().show(this)
        // The view is passed on so the server's answer lands on the tag of the slot that started
        // the upload.
        ApiClient.uploadProductImage(this, description, version, filePart, UploadCallback(view, path))
    }


    /**
     * Construct image item
     */
    private fun bindImageItem(item: ImageItem?) {
        // Each call creates a new slot; a null item gives an empty slot from the add button.
        val singleImageLayoutBinding = ImageItemBinding.inflate(LayoutInflater.from(this))
        selectedBindings?.add(singleImageLayoutBinding)
        val screenHeight = ScreenUtils.getScreenHeight()
        // The image is half the screen tall; a 1920-pixel screen gives a 960-pixel image. The
        // margins are set after assignment, but on the same params object, so they still apply.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 2)
        singleImageLayoutBinding.img.layoutParams = layoutParams
        layoutParams.setMargins(8, 8, 8, 8)

        // Drops the slot from both the set and the container, so the two stay in step.
        singleImageLayoutBinding.removeButton.setOnClickListener{
            selectedBindings?.remove(singleImageLayoutBinding)
            imagesBinding.imageContainer.removeView(singleImageLayoutBinding.root)
        }

        singleImageLayoutBinding.resetButton.setOnClickListener{
            // Only the drawable changes; the tag, and so any uploaded path on it, stays as it was.
            singleImageLayoutBinding.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.placeholder))
        }

        singleImageLayoutBinding.uploadButton.setOnClickListener{
            // The tag is cleared first, so the slot counts as not uploaded until a new
            // UploadCallback succeeds. Without permissions the sheet does not open; the code only
            // asks for permissions with request code 324.
            singleImageLayoutBinding.img.tag = null
            if(UriHelper.hasPermissions(this)) {
                showPickerSheet(singleImageLayoutBinding)
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"),
                        324
                )
            }
        }
        if(item !=  null) {
            // Server items keep their image reference on the title's tag; the image view's tag
            // stays null for them.
            singleImageLayoutBinding.titleText.text = item.sortOrder
            singleImageLayoutBinding.titleText.tag = item.thumgImg
            if (item.thumb !=  null) {
                // Both branches use the same options, with disk and memory caching off, so each
                // bind fetches the image again.
                Glide.with(this).load(item.thumb)
                        .placeholder(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(ImageLoadListener())
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .into(singleImageLayoutBinding.img)
            } else {
                Glide.with(this).load("")
                        .placeholder(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(ImageLoadListener())
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .into(singleImageLayoutBinding.img)
            }
        }
        // Appended at the end, so server items keep the order of the loop in loadImages.
        imagesBinding.imageContainer.addView(singleImageLayoutBinding.root)
    }

    private fun showPickerSheet(binding: ImageItemBinding) {
        // A new dialog is built on each call.
        val mBottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetBinding = AddProductBottomSheetBinding.inflate(LayoutInflater.from(this))
        // pickTarget is replaced each time a sheet opens, so onActivityResult writes into whichever
        // item opened the picker last.
        pickTarget = ImageBindingHolder(binding)
        bottomSheetBinding.galleryOption.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Request code 321 is the one onActivityResult matches for gallery results.
            startActivityForResult(intent, 321)
            mBottomSheetDialog.dismiss()
        }
        bottomSheetBinding.cameraOption.setOnClickListener {
            val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Request code 213 is the one onActivityResult matches for camera results.
            this.startActivityForResult(imageCaptureIntent, 213)
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(bottomSheetBinding.root)
        mBottomSheetDialog.show()
    }

    /**
     * Load product images
     */
    private fun loadImages() {
        // With an empty product id, productId keeps its previous value (null at first).
        if (UriHelper.getProductId(this) != "") {
            productId = UriHelper.getProductId(this)
        }
        val callback = RetrofitCustomCallback<ImagesTab>(object : Callback<ImagesTab> {
            override fun onFailure(call: Call<ImagesTab>?, t: Throwable?) {
                LoadingDialog.dismiss()
            }

            override fun onResponse(call: Call<ImagesTab>?, response: Response<ImagesTab>?) {
                LoadingDialog.dismiss()
                // Slots are added only when error is 0; three productImages give three slots, in
                // order. Any other value adds nothing.
                if(response!!.body()?.error == 0) {
                    // Each !! throws if that level of the response is missing.
                    for (i in 0 until response.body()!!.tab!!.images!!.productImages!!.size) {
                        val item = response.body()!!.tab!!.images!!.productImages!![i]
                        bindImageItem(item)
                    }
                }
            }
        }, this)
        LoadingDialog.dialog().show(this)
        ApiClient.getImages(this, imagesKey, productId, callback)
    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        // Both views are looked up inside the included toolbar layout; the title comes from a
        // string resource.
        val toolbar = imagesBinding.toolbar!!.findViewById<Toolbar>(R.id.toolbar)
        val titleView = imagesBinding.toolbar!!.findViewById<TextView>(R.id.title)
        titleView.setText(R.string.images)
        setSupportActionBar(toolbar)
        //add back arrow to toolbar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * pickTarget is typed by this interface, so onActivityResult reaches the chosen slot only
     * through imageBinding.
     */
    interface ImageBindingProvider {
        val imageBinding: ImageItemBinding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other codes, or not RESULT_OK, match neither branch and change nothing.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // The picked image is shown in the slot at once, before the upload starts.
            val requestBuilder = Glide.with(this).load(uri)
            requestBuilder.into(pickTarget.imageBinding.img)
            // The path is null when the result carried no URI.
            val path = if (uri != null) UriHelper.getPath(this, uri) else null
            val view = pickTarget.imageBinding.img
            uploadImage(path, view)
        }
        if (requestCode == 213 && resultCode == Activity.RESULT_OK) {
            // ACTION_IMAGE_CAPTURE with no output URI returns a thumbnail bitmap under the "data"
            // extra. It is saved through saveBitmap so that there is a file path to upload.
            val bitmap = data?.extras!!.get("data") as Bitmap
            val uri = UriHelper.saveBitmap(applicationContext, bitmap)
            val requestBuilder = Glide.with(this).load(uri)
            requestBuilder.into(pickTarget.imageBinding.img)
            val path = UriHelper.getPath(this, uri)
            val view = pickTarget.imageBinding.img
            uploadImage(path, view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding from setContentView is cast to ProductImagesBinding; a binding of another
        // type would throw ClassCastException here.
        imagesBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_images) as ProductImagesBinding
        imagesBinding.setPresenter(ImagesHandler(this))
        // Must run before loadImages; while the set is null, the ?.add in bindImageItem skips each
        // new binding.
        selectedBindings = HashSet()
        setupToolbar()
        loadImages()

        imagesBinding.addButton.setOnClickListener {
            // A blank slot with no title and no image load.
            bindImageItem(null)
        }
    }

    /**
     * Wraps one slot's binding so showPickerSheet can store it as the pick target.
     */
    class ImageBindingHolder(private val binding: ImageItemBinding): ImageBindingProvider {

        override val imageBinding: ImageItemBinding
            get() = binding

    }

    /**
     * The upload result is recorded on the image view's tag: it becomes the image path the server
     * answers with. On failure the tag stays null, so a non-null tag marks a slot whose image
     * reached the server.
     */
    private class UploadCallback(private val imageView: ImageView, private val path: String?): Callback<ProductUploadResponse> {
        override fun onFailure(call: Call<ProductUploadResponse>, t: Throwable) {
            LoadingDialog.dismiss()
        }

        override fun onResponse(call: Call<ProductUploadResponse>, response: Response<ProductUploadResponse>) {
            LoadingDialog.dismiss()
            // A null body leaves the tag null, as the upload button left it.
            if(response.body() != null) {
                imageView.tag = response.body()!!.image
            }
        }

    }

    /**
     * Both methods return false, so Glide goes on with its own handling and updates the target or
     * shows the placeholder.
     */
    private class ImageLoadListener: RequestListener<String, GlideDrawable> {
        override fun onResourceReady(resource: GlideDrawable, model: String, target: Target<GlideDrawable>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onException(e: Exception, model: String, target: Target<GlideDrawable>, isFirstResource: Boolean): Boolean {
            return false
        }

    }

    /**
     * Returning true lets the menu show; nothing is inflated into it here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
