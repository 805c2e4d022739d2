package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import lorvilia.opencart.mobikul.AddProduct.model.attribute.AttributeGroup
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.AttributeTab
import lorvilia.opencart.mobikul.AddProduct.model.links.FilterItem
import lorvilia.opencart.mobikul.AddProduct.model.links.ModelItem
import lorvilia.opencart.mobikul.AddProduct.model.links.RelatedTab
import lorvilia.opencart.mobikul.AddProduct.model.manufacturer.ManufacturerItem
import lorvilia.opencart.mobikul.AddProduct.model.option.OptionItem
import lorvilia.opencart.mobikul.AddProduct.model.option2.OptionTab
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.home.CategoryResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import org.json.JSONArray

/**
 * The calls the screens make to the store. Each one sends the signed-in customer's token, so the
 * store answers for that customer, and hands the answer to the callback on the main thread.
 */
object ApiClient {
    @JvmField
    val instance = this

    private fun api(context: Context): ApiInteface =
        RetrofitProvider.retrofit(context)!!.create(ApiInteface::class.java)

    private fun token(context: Context): String =
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE)
            .getString(AppConstants.tokenKey(), "") ?: ""

    fun fetchHomeData(context: Context, currency: String, callback: Callback<CategoryResponse>, width: Int, refresh: String) {
        api(context).getHomepage(token(context), currency, width.toString(), refresh).enqueue(callback)
    }

    fun socialLogin(context: Context, firstName: String, lastName: String, email: String, loginType: String,
                    callback: Callback<LoginResponse>) {
        api(context).socialLogin(token(context), firstName, lastName, email, loginType).enqueue(callback)
    }

    fun getProductTab(context: Context, tab: String, productId: String?, callback: Callback<RelatedTab>) {
        api(context).getLinks(token(context), tab, productId).enqueue(callback)
    }

    fun searchManufacturers(context: Context, filter: String, callback: Callback<List<ManufacturerItem>>) {
        api(context).searchManufacturers(token(context), filter)
            .enqueueList("manufacturers", object : TypeToken<List<ManufacturerItem>>() {}.type, callback)
    }

    fun searchFilters(context: Context, filter: String, callback: Callback<List<FilterItem>>) {
        api(context).searchFilters(token(context), filter)
            .enqueueList("filters", object : TypeToken<List<FilterItem>>() {}.type, callback)
    }

    fun searchDownloads(context: Context, filter: String, callback: Callback<BaseResponse>) {
        api(context).searchDownloads(token(context), filter).enqueue(callback)
    }

    fun searchRelatedProducts(context: Context, filter: String, callback: Callback<List<ModelItem>>) {
        api(context).searchRelatedProducts(token(context), filter)
            .enqueueList("products", object : TypeToken<List<ModelItem>>() {}.type, callback)
    }

    fun saveLinks(context: Context, productId: String?, status: String, manufacturer: String, manufacturerId: String,
                  categories: JSONArray, filters: JSONArray, related: JSONArray, callback: Callback<BaseResponse?>) {
        api(context).saveLinks(token(context), productId, status, manufacturer, manufacturerId,
            categories.toString(), filters.toString(), related.toString()).enqueue(callback)
    }

    fun searchAttributes(context: Context, filter: String, callback: Callback<List<AttributeGroup>>) {
        api(context).searchAttributes(token(context), filter)
            .enqueueList("attributes", object : TypeToken<List<AttributeGroup>>() {}.type, callback)
    }

    fun getAttributes(context: Context, tab: String, productId: String?, callback: Callback<AttributeTab>) {
        api(context).getAttributes(token(context), tab, productId).enqueue(callback)
    }

    /** Saves the attributes of the product being edited. */
    fun postAttributes(context: Context, tab: String, attributes: JSONArray, callback: Callback<BaseResponse>) {
        api(context).saveAttributes(token(context), tab, UriHelper.getProductId(context), attributes.toString()).enqueue(callback)
    }

    fun getProductOptions(context: Context, tab: String, productId: String?, callback: Callback<OptionTab>) {
        api(context).getOptions(token(context), tab, productId).enqueue(callback)
    }

    /** The store's options whose name starts with [filter]: a List of OptionItem. */
    fun getOptionSearch(context: Context, filter: String, callback: Callback<Any>) {
        api(context).searchOptions(token(context), filter)
            .enqueueList("options", object : TypeToken<List<OptionItem>>() {}.type, callback)
    }

    /** Saves the options of the product being edited. */
    fun post(context: Context, tab: String, options: JSONArray, callback: Callback<BaseResponse>) {
        api(context).saveOptions(token(context), tab, UriHelper.getProductId(context), options.toString()).enqueue(callback)
    }

    /** Hands [callback] the list that the store's answer holds under [key], read as [type]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Call<JsonObject>.enqueueList(key: String, type: Type, callback: Callback<T>) {
        enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val list = response.body()?.get(key)?.let { Gson().fromJson<T>(it, type) }
                callback.onResponse(call as Call<T>,
                    if (response.isSuccessful) Response.success(list, response.raw())
                    else Response.error(response.errorBody()!!, response.raw()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                callback.onFailure(call as Call<T>, t)
            }
        })
    }
}
