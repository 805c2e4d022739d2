package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.home.CategoryResponse
import lorvilia.opencart.mobikul.search.upload.ProductUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import lorvilia.opencart.mobikul.search.login.LoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.checkout.Checkout
import lorvilia.opencart.mobikul.model.CartProduct
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.ReturnDetails
import lorvilia.opencart.mobikul.search.SubcategoryData
import lorvilia.opencart.mobikul.search.category.ProductCategory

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

    @FormUrlEncoded
    @POST(ROUTE + "seller/getDiscounts")
    fun getDiscounts(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<DiscountTab>

    @FormUrlEncoded
    @POST(ROUTE + "seller/getSpecials")
    fun getSpecialDiscounts(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<SpecialTab>

    @FormUrlEncoded
    @POST(ROUTE + "seller/saveDiscounts")
    fun saveDiscounts(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String,
        @Field("tab") tab: String,
        @Field("discounts") discounts: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/saveSpecials")
    fun saveSpecialDiscounts(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String,
        @Field("tab") tab: String,
        @Field("specials") specials: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/getImages")
    fun getImages(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<ImagesTab>

    @Multipart
    @POST(ROUTE + "seller/uploadImage")
    fun uploadProductImage(
        @Part("wk_token") token: RequestBody,
        @Part("description") description: RequestBody,
        @Part("version") version: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ProductUploadResponse>

    @FormUrlEncoded
    @POST(ROUTE + "seller/saveImages")
    fun postImages(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String,
        @Field("tab") tab: String,
        @Field("images") images: String
    ): Call<BaseResponse>

    @FormUrlEncoded
    @POST(ROUTE + "catalog/getCategories")
    fun getCategories(
        @Field("wk_token") token: String,
        @Field("parent_id") parentId: String
    ): Call<SubcategoryData>

    @FormUrlEncoded
    @POST(ROUTE + "catalog/getCategory")
    fun getCategory(
        @Field("wk_token") token: String,
        @Field("category_id") categoryId: String
    ): Call<ProductCategory>

    @FormUrlEncoded
    @POST(ROUTE + "catalog/getProducts")
    fun getProducts(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("category_id") categoryId: String,
        @Field("search") search: String,
        @Field("sort") sort: String,
        @Field("order") order: String
    ): Call<ProductListResponse>

    @FormUrlEncoded
    @POST(ROUTE + "catalog/getProduct")
    fun getProduct(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("product_id") productId: String
    ): Call<CartProduct>

    @FormUrlEncoded
    @POST(ROUTE + "cart/getCart")
    fun getCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String
    ): Call<CartResponse>

    @FormUrlEncoded
    @POST(ROUTE + "cart/updateCart")
    fun updateCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("product_id") productId: String,
        @Field("quantity") quantity: String
    ): Call<CartResponse>

    @FormUrlEncoded
    @POST(ROUTE + "cart/removeFromCart")
    fun removeFromCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("product_id") productId: String
    ): Call<CartResponse>

    @FormUrlEncoded
    @POST(ROUTE + "cart/emptyCart")
    fun emptyCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String
    ): Call<CartResponse>

    @FormUrlEncoded
    @POST(ROUTE + "cart/applyCoupon")
    fun applyCoupon(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("coupon") coupon: String
    ): Call<CartResponse>

    @FormUrlEncoded
    @POST(ROUTE + "cart/applyVoucher")
    fun applyVoucher(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("voucher") voucher: String
    ): Call<CartResponse>

    @FormUrlEncoded
    @POST(ROUTE + "checkout/getCheckout")
    fun getCheckout(
        @Field("wk_token") token: String,
        @Field("currency") currency: String
    ): Call<Checkout>

    @FormUrlEncoded
    @POST(ROUTE + "customer/returnInfo")
    fun getReturnInfo(
        @Field("wk_token") token: String,
        @Field("return_id") returnId: String
    ): Call<ReturnDetails>
}
