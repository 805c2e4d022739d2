/*
 * Sends the attributes entered on the attribute screen to the server and then moves on to the
 * Option screen. submitAttributes turns the set of attribute row bindings into a JSON array, shows
 * a loading dialog and posts the array with Attribute's attribute type. The callback hides the
 * dialog and then opens Option, shows the server's error message, or finishes the current activity
 * when there is no connection. With no attribute rows it sends nothing and goes straight to Option
 * when connected.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.arrow_tech.android.R

import java.util.HashSet

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.Activity.Attribute
import lorvilia.opencart.mobikul.AddProduct.Activity.Option
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.LanguageEntry
import lorvilia.opencart.mobikul.databinding.ProductAttributeBinding
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.response.BaseResponse

/**
 * A null set and an empty set are both treated as nothing to send.
 */
class AttributeSubmitter(
    val mContext: Context,
    private val attributes: HashSet<ProductAttributeBinding>?
) {
    private var languages: List<LanguageEntry>? = null

    fun setLanguages(languages: List<LanguageEntry>) {
        this.languages = languages
    }

    fun submitAttributes() {
        if (attributes != null && attributes.size > 0) {
            val productAttributeCallback = object : Callback<BaseResponse> {
                // A failed request only hides the dialog, so the user stays on this screen with no
                // message.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    LoadingDialog.hide()
                }

                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>?
                ) {
                    LoadingDialog.hide()
                    val body = response?.body()
                    if (body != null) {
                        // The connection is checked again after the reply: offline finishes the
                        // activity whatever the error flag (this casts mContext to Activity);
                        // connected with error 1 shows body.message; connected without error opens
                        // Option.
                        if (body.error == 1 || !ConnectionChecker.isConnected(mContext)) {
                            if (!ConnectionChecker.isConnected(mContext)) {
                                (mContext as Activity).finish()
                            } else {
                                LoadingDialog.loadingDialog().showError(
                                        mContext,
                                        mContext.getString(R.string.Error),
                                        body.message
                                    )
                            }
                        } else if (ConnectionChecker.isConnected(mContext)) {
                            val intent = Intent(mContext, Option::class.java)
                            mContext.startActivity(intent)
                        }
                    } else if (ConnectionChecker.isConnected(mContext)) {
                        val intent = Intent(mContext, Option::class.java)
                        mContext.startActivity(intent)
                    } else {
                        (mContext as Activity).finish()
                    }
                }
            }

            // The dialog is shown before the request, and both callback paths hide it.
            LoadingDialog.loadingDialog().show(mContext)
            ApiClient.postAttributes(
                mContext,
                Attribute.attributeType,
                buildAttributesJson(),
                RetrofitCustomCallback(productAttributeCallback, mContext)
            )
        } else if (ConnectionChecker.isConnected(mContext)) {
            val intent = Intent(mContext, Option::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * Each row becomes one object with its name, an attribute_id when the name view carries a tag,
     * and a product_attribute_description map. The `!!` relies on submitAttributes calling this
     * only after its non-empty check.
     */
    private fun buildAttributesJson(): JSONArray {
        val jsonArray = JSONArray()
        //Loop to add single attributes to a JSONObject
        for (attribute in attributes!!) {
            val jsonObject = JSONObject()
            jsonObject.put("name", attribute.attributeName.text)
            if (attribute.attributeName.tag != null) {
                // A row whose name view has no tag is sent without attribute_id.
                jsonObject.put("attribute_id", attribute.attributeName.tag.toString())
            }
            val descriptions = JSONObject()

            //Pair each child text view with the one before it and key the entry by the text view's tag
            for (i in 1 until attribute.attributeText.childCount) {
                val textData = JSONObject()
                val textView =
                    attribute.attributeText.getChildAt(i) as TextView
                val languageTextView =
                    attribute.attributeText.getChildAt(i - 1) as TextView
                textData.put("text", textView.text.toString())
                textData.put("name", languageTextView.text.toString())
                if (textView.tag != null) {
                    // JSONObject.put replaces an existing key, so two fields with the same tag
                    // leave only the later entry.
                    descriptions.put(textView.tag.toString(), textData)
                }
            }
            jsonObject.put("product_attribute_description", descriptions)
            jsonArray.put(jsonObject)
        }
        // The array is printed to standard output on every submit.
        System.out.println("data in attribute ==== $jsonArray")
        return jsonArray
    }
}
