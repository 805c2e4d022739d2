package lorvilia.opencart.mobikul.networkManager

import com.google.gson.JsonObject
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.AttributeTab
import lorvilia.opencart.mobikul.AddProduct.model.category.CategoriesResponse
import lorvilia.opencart.mobikul.AddProduct.model.links.RelatedTab
import lorvilia.opencart.mobikul.AddProduct.model.option2.OptionTab
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.home.CategoryResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The store's REST API. Each route is a value of the route query on the store's base URL; the
 * customer's token goes with each request as wk_token.
 */
interface ApiInteface {

    @FormUrlEncoded
    @POST(ROUTE + "common/getHomepage")
    fun getHomepage(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("width") width: String,
        @Field("refresh") refresh: String
    ): Call<CategoryResponse>

    @FormUrlEncoded
    @POST(ROUTE + "customer/socialLogin")
    fun socialLogin(
        @Field("wk_token") token: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
        @Field("email") email: String,
        @Field("login_type") loginType: String
    ): Call<LoginResponse>

    companion object {
        const val ROUTE = "?route=api/wkrestapi/"
    }

    @FormUrlEncoded
    @POST(ROUTE + "seller/categoryFilter")
    fun categoryFilter(@Field("category_id") categoryId: String): Call<CategoriesResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/getLinks")
    fun getLinks(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<RelatedTab>

    @FormUrlEncoded
    @POST(ROUTE + "seller/searchManufacturers")
    fun searchManufacturers(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST(ROUTE + "seller/searchFilters")
    fun searchFilters(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST(ROUTE + "seller/searchDownloads")
    fun searchDownloads(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/searchRelatedProducts")
    fun searchRelatedProducts(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST(ROUTE + "seller/saveLinks")
    fun saveLinks(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String?,
        @Field("status") status: String,
        @Field("manufacturer") manufacturer: String,
        @Field("manufacturer_id") manufacturerId: String,
        @Field("product_category") categories: String,
        @Field("product_filter") filters: String,
        @Field("product_related") related: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/searchAttributes")
    fun searchAttributes(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST(ROUTE + "seller/getAttributes")
    fun getAttributes(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<AttributeTab>

    @FormUrlEncoded
    @POST(ROUTE + "seller/saveAttributes")
    fun saveAttributes(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String,
        @Field("data") data: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/getOptions")
    fun getOptions(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<OptionTab>

    @FormUrlEncoded
    @POST(ROUTE + "seller/searchOptions")
    fun searchOptions(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST(ROUTE + "seller/saveOptions")
    fun saveOptions(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String,
        @Field("data") data: String
    ): Call<BaseResponse>
}
