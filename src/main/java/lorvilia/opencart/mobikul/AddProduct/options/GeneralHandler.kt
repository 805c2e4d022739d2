/*
 * Collects the per-language product text from each GeneralFragment, checks the required fields and
 * posts them, then opens the Data tab on success. submitGeneral first builds the JSON array with
 * addItemsToJson, then runs validateItems. Only when every fragment passes is the loading dialog
 * shown and the array posted with General.getKey(). validateItems goes through the fragments in
 * order and moves the General pager to the first one missing a field, then marks that field with
 * an error and shakes it. The callback toasts the server message on error 1 and otherwise starts
 * Data.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import com.arrow_tech.android.R
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.Activity.Data
import lorvilia.opencart.mobikul.AddProduct.Activity.General
import lorvilia.opencart.mobikul.AddProduct.fragment.GeneralFragment
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.databinding.ProductTabsBinding
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class GeneralHandler(
    val context: Context,
    private val items: ArrayList<GeneralFragment>?,
    private var generalBinding: ProductTabsBinding
) {

    /**
     * Writes one object per fragment, read from its binding model. A null model or field leaves
     * that key out, because JSONObject.put with a null value removes the key. A null list adds
     * nothing.
     */
    private fun addItemsToJson(jsonArray: JSONArray, items: ArrayList<GeneralFragment>?) {
        if (items == null) return
        for (item in items) {
            val json = JSONObject()
            json.put("name", item.getBinding().model?.productName)
            json.put("description", item.getBinding().model?.description)
            json.put("meta_title", item.getBinding().model?.metaTagTitle)
            json.put("meta_description", item.getBinding().model?.metaTagKeyDescription)
            json.put("meta_keyword", item.getBinding().model?.metaTagKeywords)
            json.put("tag", item.getBinding().model?.productTag)
            json.put("language_id", item.getBinding().model?.languageId)
            jsonArray.put(json)
        }
    }


    /**
     * Returns false at the first invalid fragment. The name is checked from the EditText's text
     * but the meta title from the model, so both sources must be kept in step. A null or fully
     * valid list returns true.
     */
    private fun validateItems(): Boolean {
        if (items != null) {
            for (item in items) {
                var view: TextView? = null
                // The pager switch below casts context to General, so this check only works inside
                // that activity.
                if (TextUtils.isEmpty(item.getBinding().productName.text)) {
                    (context as General).viewPager?.setCurrentItem(item.position)
                    item.getBinding().productName.requestFocus()
                    item.getBinding().productName.error = context.getString(R.string.product_name_req)
                    // The shake goes to the label for a missing name but to the field itself for a
                    // missing meta title.
                    view = item.getBinding().productNameLabel
                } else if (TextUtils.isEmpty(item.getBinding().model?.metaTagTitle)) {
                    (context as General).viewPager?.setCurrentItem(item.position)
                    item.getBinding().metaTagTitleEditText.requestFocus()
                    item.getBinding().metaTagTitleEditText.error = context.getString(R.string.meta_tag_title_req)
                    view = item.getBinding().metaTagTitleEditText
                } else {
                    // A fragment that passes both checks skips the shake and the early return.
                    continue
                }
                // Offsets of 25, 15 and 6 px shrink back to 0 over 1400 ms, giving a fading
                // side-to-side shake.
                ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    0f,
                    25f,
                    -25f,
                    25f,
                    -25f,
                    15f,
                    -15f,
                    6f,
                    -6f,
                    0f
                ).setDuration(1400).start()
                // Later fragments are not checked, so only one error shows at a time.
                return false
            }
        }
        return true
    }

    fun submitGeneral() {
        // The array is built before validation and is discarded if validation fails.
        val json = JSONArray()
        addItemsToJson(json, items)

        val callback: Callback<BaseResponse> = object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // Handle the failure response.
                LoadingDialog.hide()
            }

            // Error 1 toasts the server message and stays on this screen. Any other value, or no
            // body at all (null == 1 is false), opens Data.
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Handle the successful response.
                if (response.body()?.error == 1) {
                    Toast.makeText(context, response.body()?.message, Toast.LENGTH_LONG).show()
                } else {
                    // Navigate to the next activity or perform the desired action.
                    context.startActivity(Intent(context, Data::class.java))
                }
                // The dialog is hidden after either branch, including after Data has been started.
                LoadingDialog.hide()
            }
        }
        // When a field is missing nothing is sent and no dialog appears.
        if (validateItems()) {
            LoadingDialog.instance.show(context)

            ApiClient.postGeneral(context, General.getKey(), json,
                RetrofitCustomCallback(callback, context)
            )

        }
    }
}
