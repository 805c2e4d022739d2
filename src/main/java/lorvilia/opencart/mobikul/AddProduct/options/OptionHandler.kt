/*
 * Collects the option rows a seller filled in on the Option screen into one JSON array, posts it
 * to the server, and on success moves on to the Discount screen. submit() is the entry point: it
 * casts the owning activity to Option, and buildOptionArray reads that screen's checkbox, text and
 * datetime binding sets through three append helpers. submitOptions then shows the loading dialog
 * and calls ApiClient.postOptions. completeListener hides that dialog on every outcome and picks
 * the next step from the response and connectivity.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.arrow_tech.android.R

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.AddProduct.Activity.Discount
import lorvilia.opencart.mobikul.AddProduct.Activity.Option
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog.LoadingDialogs
import lorvilia.opencart.mobikul.databinding.AddProductDatetimeOptionBinding
import lorvilia.opencart.mobikul.databinding.AddProductOptionCheckboxLayoutBinding
import lorvilia.opencart.mobikul.databinding.AddProductTextOptionBinding
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.response.BaseResponse

/**
 * Handler for option of option screen
 */
class OptionHandler(val activity: Activity) {
    /**
     * Builds entries group by group: checkbox rows first, then text, then datetime. Within a group
     * the order follows HashSet iteration, so it is not fixed. A null or empty set adds nothing,
     * and if all three are empty an empty array is still returned and posted.
     */
    private fun buildOptionArray(option: Option): JSONArray {
        val optionJsonArray = JSONArray()

        if (option.getCheckboxBindings() != null && option.getCheckboxBindings()!!.size != 0) {
            appendCheckboxOptions(optionJsonArray, option.getCheckboxBindings()!!)
        }

        if (option.getTextBindings() != null && option.getTextBindings()!!.size != 0) {
            appendTextOptions(optionJsonArray, option.getTextBindings()!!)
        }

        if (option.getDateTimeBindings() != null && option.getDateTimeBindings()!!.size != 0) {
            appendDatetimeOptions(optionJsonArray, option.getDateTimeBindings()!!)
        }
        println(" Array in option ==== $optionJsonArray")
        return optionJsonArray
    }

    /**
     * Kept as one field so every submit reuses the same callback, wrapped each time in
     * RetrofitCustomCallback by submitOptions.
     */
    private val completeListener = object : Callback<BaseResponse> {
        // A failed call only closes the loading dialog; the user stays on the option screen with
        // no message.
        override fun onFailure(call: Call<BaseResponse>?, t: Throwable?) {
            LoadingDialogs.hide()
        }

        override fun onResponse(call: Call<BaseResponse>?, response: Response<BaseResponse>?) {
            LoadingDialogs.hide()

            // Moving on to the discount screen needs both error == 0 and a live connection. A
            // response with no body shows the error message.
            if (response!!.body()?.error == 0 && ConnectionChecker.isConnected(activity)) {
                activity.startActivity(
                        Intent(activity, Discount::class.java)
                )
            } else if (!ConnectionChecker.isConnected(activity)) {
                activity.finish()
            } else {
                LoadingDialogs.dialog
                        .showMessage(activity, activity.getString(R.string.Error),
                        response.body()?.message
                        )
            }
        }
    }

    private fun submitOptions(optionJsonArray: JSONArray) {
        Log.d("OptionHandler", "-------->$optionJsonArray")
        // The dialog is shown before the request so that every branch of completeListener has a
        // dialog to hide.
        LoadingDialogs.dialog.show(activity)

        ApiClient.postOptions(activity,
                Option.getOptionsKey(),
                optionJsonArray,
                RetrofitCustomCallback(this.completeListener, activity))
    }

    /**
     * Each row's root tag decides how the value is read. "date" or "time" send that field's text,
     * and "datetime" joins both with one space, so date text D and time text T become "D T". Any
     * other tag sends an empty string, and a root tag that is not a String throws at the cast.
     */
    private fun appendDatetimeOptions(optionJsonArray: JSONArray, dateTimeBindings: HashSet<AddProductDatetimeOptionBinding>) {
        for (binding in dateTimeBindings) {

            // Stored as the raw tag object, while the text and checkbox helpers convert their type
            // with toString.
            val type = binding.root.tag
            val required = binding.requiredSpinner.tag.toString()
            val optionId = binding.optionId.tag.toString()

            val value: String = when (binding.root.tag as String) {
                "date" -> {
                    binding.date.text.toString()
                }
                "time" -> {
                    (binding.time.text.toString())
                }
                "datetime" -> {
                    val date = binding.date.text.toString()
                    val time = binding.time.text.toString()
                    "$date $time"
                }
                else -> {
                    ""
                }
            }

            val optionJson = JSONObject()
            // The object is added to the array before it is filled. The array holds the same
            // instance, so the later puts still appear in it.
            optionJsonArray.put(optionJson)
            optionJson.put("option_id", optionId)
            optionJson.put("type", type)
            optionJson.put("name", binding.title.tag.toString())
            optionJson.put("required", required)
            optionJson.put("option_value", value)

        }
    }

    /**
     * Makes one flat JSON object per text row. The typed text goes straight into option_value,
     * with no trimming and no check for empty input.
     */
    private fun appendTextOptions(optionJsonArray: JSONArray, textBindings: HashSet<AddProductTextOptionBinding>) {
        for (binding in textBindings) {

            val type = binding.root.tag.toString()
            val required = binding.requiredSpinner.tag.toString()
            val text = binding.textValue.text.toString()
            val optionName = binding.title.tag.toString()
            val optionId = binding.optionId.tag.toString()
            val option = JSONObject()
            optionJsonArray.put(option)
            option.put("option_id", optionId)
            option.put("type", type)
            option.put("required", required)
            option.put("name", optionName)
            option.put("option_value", text)
        }
    }

    /**
     * Each checkbox row becomes one option object whose product_option_value array holds exactly
     * one value. Quantity, price, points and weight are sent as raw input text, while their
     * prefixes and the subtract flag come from spinner tags.
     */
    private fun appendCheckboxOptions(optionJsonArray: JSONArray, checkboxBindings: HashSet<AddProductOptionCheckboxLayoutBinding>) {
        for (binding in checkboxBindings) {
            val type = binding.root.tag.toString()
            val optionId = binding.optionId.tag.toString()
            val required = binding.requiredSpinner.tag.toString()
            val quantity = binding.qty.text.toString()
            val subtract = binding.substockSpinner.tag.toString()
            val pricePrefix = binding.priceSpinner.tag.toString()
            val price = binding.priceInput.text.toString()
            val pointsPrefix = binding.pointSpinner.tag.toString()
            val points = binding.pointsInput.text.toString()
            val weightPrefix = binding.weightSpinner.tag.toString()
            val weight = binding.weightInput.text.toString()
            // A checkbox row without an option spinner tag sends an empty option_value_id instead
            // of throwing.
            val optionValueId = if (binding.optionSpinner.tag != null) binding.optionSpinner.tag.toString() else ""
            val optionName = binding.title.tag.toString()

            val option = JSONObject()
            optionJsonArray.put(option)

            option.put("type", type)
            option.put("option_id", optionId)
            option.put("name", optionName)
            option.put("required", required)

            val productOptionValues = JSONArray()
            option.put("product_option_value", productOptionValues)


            val productOptionValue = JSONObject()
            productOptionValues.put(productOptionValue)

            productOptionValue.put("option_value_id", optionValueId)
            productOptionValue.put("quantity", quantity)
            productOptionValue.put("subtract", subtract)
            productOptionValue.put("price_prefix", pricePrefix)
            productOptionValue.put("price", price)
            productOptionValue.put("points_prefix", pointsPrefix)
            productOptionValue.put("points", points)
            productOptionValue.put("weight_prefix", weightPrefix)
            productOptionValue.put("weight", weight)

        }
    }

    /**
     * Requires the handler's activity to be an Option screen; any other activity fails with a
     * ClassCastException before anything is sent.
     */
    fun submit() {
        submitOptions(buildOptionArray(activity as Option))
    }

}
