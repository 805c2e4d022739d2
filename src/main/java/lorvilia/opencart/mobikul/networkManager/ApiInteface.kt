package lorvilia.opencart.mobikul.networkManager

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
        @Field("language") language: String,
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
}
