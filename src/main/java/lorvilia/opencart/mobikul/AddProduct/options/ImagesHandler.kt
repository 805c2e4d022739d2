/*
 * Posts the images chosen on the Images screen and then returns to the product hub. submitImages
 * reads the static Images.selectedBindings set and has buildImagesJson turn each chosen item into
 * an image path with its sort order. It then posts the array with Images.imagesKey. On error 1 the
 * callback shows the server message in a dialog; any other reply, a missing body included, reopens
 * AddProduct.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.content.Context
import android.content.Intent
import com.arrow_tech.android.R
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.Activity.AddProduct
import lorvilia.opencart.mobikul.AddProduct.Activity.Images
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.databinding.ImageItemBinding
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class ImagesHandler(val context: Context) {

    /**
     * Iterates a HashSet, so array order is not fixed; the sort_order values carry the intended
     * order.
     */
    private fun buildImagesJson(selectedList: HashSet<ImageItemBinding>): JSONArray {
        val jsonArray = JSONArray()
        for (binding in selectedList) {
            val jsonObject = JSONObject()
            // When the image view's tag prints as a Glide request, the path stored on
            // titleText.tag is sent instead, and that tag must then be set. When the image tag is
            // absent, an empty string is sent.
            val imageTag = binding.img.tag ?: ""
            jsonObject.put("image", if (imageTag.toString()
                    .contains("com.bumptech.glide.request")
            ) binding.titleText.tag!!.toString() else imageTag)
            // sort_order is whatever text the title view shows.
            jsonObject.put("sort_order", binding.titleText.text.toString())
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    fun submitImages() {
        val callback: Callback<BaseResponse> = object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                LoadingDialog.hide()
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                LoadingDialog.hide()
                if (response.body()?.error == 1) {
                    // The !! holds here because error 1 can only come from a present body.
                    LoadingDialog.instance.showMessage(
                        context,
                        context.getString(R.string.Error),
                        response.body()!!.message
                    )
                } else {
                    // Back to the hub the tabs were opened from (the tabs above it close), on the
                    // product being edited; a new hub opens on it as it does from the product list.
                    val hub = Intent(context, AddProduct::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    if (UriHelper.getProductId(context) != "") hub.putExtra("productid", UriHelper.getProductId(context))
                    context.startActivity(hub)
                }
            }
        }

        LoadingDialog().show(context)
        // The Images screen must fill this set before submitting; !! throws otherwise.
        val selectedImages = Images.selectedBindings!!
        ApiClient.postImages(context, Images.imagesKey, buildImagesJson(selectedImages),
            RetrofitCustomCallback(callback, context))
    }
}
