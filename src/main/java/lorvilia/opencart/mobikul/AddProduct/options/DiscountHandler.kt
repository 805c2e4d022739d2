/*
 * Sends the product's discount rows, or its special prices, to the server and then decides which
 * tab screen opens next. submitDiscounts shows the loading dialog and has buildDiscountJson turn
 * the list into a JSON array. It then posts that array through ApiClient, choosing the endpoint
 * and key by Discount.isSpecial(); the shared callback hides the dialog and navigates. The static
 * Discount.isSpecial() flag is read in three places: the quantity field, the endpoint and the
 * choice of next screen.
 */
package lorvilia.opencart.mobikul.AddProduct.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.AddProduct.Activity.Discount
import lorvilia.opencart.mobikul.AddProduct.Activity.Images
import lorvilia.opencart.mobikul.AddProduct.category.discount.DiscountData
import lorvilia.opencart.mobikul.binding.ConnectionChecker
import lorvilia.opencart.mobikul.binding.LoadingDialog
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

/**
 * discounts may be null; buildDiscountJson then yields an empty array, but submitDiscounts needs a
 * real list.
 */
class DiscountHandler(val context: Context, private val discounts: ArrayList<DiscountData>?) {

    /**
     * Builds one object per row in list order, and a null list gives an empty array. Special rows
     * leave out quantity, so a regular row carries six keys and a special row five.
     */
    private fun buildDiscountJson(): JSONArray {
        val jsonArray = JSONArray()
        if (discounts != null) {
            for (discount in discounts) {
                val jsonObject = JSONObject()
                jsonObject.put("customer_group_id", discount.customerGroupId)
                if(!Discount.isSpecial()) {
                    jsonObject.put("quantity", discount.quantity)
                }
                jsonObject.put("priority", discount.priority)
                jsonObject.put("price", discount.price)
                jsonObject.put("date_start", discount.dateStarted)
                jsonObject.put("date_end", discount.dateEnd)
                jsonArray.put(jsonObject)
            }
        }
        println(" JSON DATA === $jsonArray")
        return jsonArray
    }

    fun submitDiscounts() {
        val callback: Callback<BaseResponse> = object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                LoadingDialog.hide()
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                LoadingDialog.hide()

                // A missing body gives null != 1, so it counts as success. Outside special mode,
                // success opens the special-price screen if allowed, else Images if allowed, else
                // closes this activity. In special mode, or on error 1, Images opens.
                if (response.body()?.error!=1 && !Discount.isSpecial()) {
                    if (ConnectionChecker.isSpecialAllowed(context)) {
                        val discount = Intent(context, Discount::class.java)
                        // Discount is started again carrying the Special extra.
                        discount.putExtra("Special", "special")
                        context.startActivity(discount)
                    } else if(ConnectionChecker.isImagesAllowed(context)) {
                        context.startActivity(Intent(context, Images::class.java))
                    } else {
                        (context as Activity).finish()
                    }
                } else {
                    context.startActivity(Intent(context, Images::class.java))
                }
            }
        }
        // The !! throws NullPointerException on a null list before the dialog appears, so callers
        // must pass a list here.
        for (i in discounts!!.indices) {
            Log.d(
                "DiscountHandler",
                "--------->" + discounts[i].customerGroupId + "----------->" + discounts[i].dateStarted
            )
        }
        // Shown before the request; every callback branch hides it first.
        LoadingDialog.instance.show(context)

        if(!Discount.isSpecial()) {
            ApiClient.saveDiscounts(
                context, Discount.discountKey, buildDiscountJson(),
                RetrofitCustomCallback(callback, context)
            )
        } else {


            ApiClient.saveSpecialDiscounts(
                context, Discount.specialKey, buildDiscountJson(),
                RetrofitCustomCallback(callback, context)
            )
        }
    }
}
