/*
 * Drives the Data tab: picking an image for the product and saving the tab's fields. pickImage
 * either opens a bottom sheet offering gallery or camera or, without the needed permissions, asks
 * for them. Both routes hand their results back to the Data activity through request codes, so the
 * context must be a Data instance. submitProduct requires a model value and then sends every
 * ProductData field, the uploaded image tag and the activity's status through
 * ApiClient.saveDataTab. The callback then moves on to Links or closes the activity.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import com.arrow_tech.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.Activity.Data
import lorvilia.opencart.mobikul.AddProduct.Activity.Links
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.AddProduct.model.datatab.ProductData
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ProductDataBinding
import lorvilia.opencart.mobikul.databinding.AddProductBottomSheetBinding
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class ProductHandler(val context: Context, private val binding: ProductDataBinding) {

    /**
     * Each option launches its picker from the Data activity and then dismisses the sheet. The
     * result arrives in Data's onActivityResult with code 321 for the gallery and 213 for the
     * camera.
     */
    private fun showImagePickerSheet() {
        Log.d("DataHandler", "Show_BottomSheet")
        val dialog = BottomSheetDialog(context)
        // Inflated fresh on each call, so every sheet gets its own listeners.
        val bottomSheetBinding = AddProductBottomSheetBinding.inflate(LayoutInflater.from(context))

        // Set up gallery button listener
        bottomSheetBinding.galleryOption.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            (context as Data).startActivityForResult(intent, 321)
            dialog.dismiss()
        }

        // Set up camera button listener
        bottomSheetBinding.cameraOption.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            (context as Data).startActivityForResult(intent, 213)
            dialog.dismiss()
        }

        dialog.setContentView(bottomSheetBinding.root) // Set the layout of the bottom sheet
        dialog.show() // Show the bottom sheet

    }


    /**
     * When permissions are missing no sheet appears. The grant result goes to Data's
     * onRequestPermissionsResult with code 324, and this method does not show the sheet
     * afterwards.
     */
    fun pickImage() {
        if (UriHelper.hasPermissions(context)) {
            Log.d("DataHandler", "Show BottomSheet")
            showImagePickerSheet()
        } else {
            ActivityCompat.requestPermissions(
                context as Data,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                324
            )
        }
    }

    fun submitProduct(  data: ProductData) {
        val callback: Callback<BaseResponse> = object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                LoadingDialog.hide()
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                LoadingDialog.hide()

                // A body that is not error 1 goes on to Links as long as the device is connected.
                // Any other outcome, a missing body among them, closes the activity.
                if (response.body() != null && response.body()?.error != 1 && ConnectionChecker.isConnected(
                        context
                    )) {
                    val intent = Intent(context, Links::class.java)
                    context.startActivity(intent)
                } else {
                    (context as Activity).finish()

                }
            }
        }


        // Only the model field's text is checked here; every other value is passed as it stands.
        if (!TextUtils.isEmpty(binding.modelEdit.text)) {
            // Nullable values turned into text with toString() arrive as the string "null". The !!
            // and as casts need the model, price, spinner ids, shipping flag and status to be set,
            // and getQuantity() and tapToUpload's tag to hold Strings. Otherwise the call throws
            // before any request is made.
            ApiClient.saveDataTab(context,Data.dataKey,data.getModel()!!,
                data.getSku().toString(), data.getUpc().toString(), data.getEan().toString(),
                data.getJan().toString(), data.getIsbn().toString(), data.getMpn().toString(),
                data.getLocation().toString(), "", data.getPrice()!!, data.getTaxSpinnerClassId()!!,data.getQuantity() as String,data.getMinimum()
                .toString(),data.getStockSpinnerClassId()!!,data.getStockStatusSpinnerClassId()!!, data.getShippingRequired()!!, data.getKeyword().toString(),
                binding.tapToUpload.tag as String, data.getDateAvailable().toString(), data.getLength().toString(), data.getWidth().toString(), data.getHeight().toString(),
                data.getLengthSpinnerClassId()!!, data.getWeight().toString(), data.getWeightSpinnerClassId()!!, data.getSortOrder().toString(),
                (context as Data).status!!, RetrofitCustomCallback(callback, context))

        } else {
            // An empty model gets focus, error text and the same fading shake used on the General
            // tab, and no request is sent.
            binding.modelEdit.requestFocus()
            binding.modelEdit.error = context.getString(R.string.model_req)
            ObjectAnimator.ofFloat(
                binding.modelEdit, "translationX", 0f, 25f, -25f, 25f, -25f,
                15f, -15f, 6f, -6f, 0f
            ).setDuration(1400).start()
        }
    }
}
