package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.search.home.CategoryResponse
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import lorvilia.opencart.mobikul.search.upload.ProductUploadResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.Callback
import lorvilia.opencart.mobikul.ProductListResponse
import lorvilia.opencart.mobikul.checkout.Checkout
import lorvilia.opencart.mobikul.model.CartProduct
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.ReturnDetails
import lorvilia.opencart.mobikul.search.SubcategoryData
import lorvilia.opencart.mobikul.search.category.ProductCategory

/**
 * The calls the screens make to the store. Each one sends the signed-in customer's token, so the
 * store answers for that customer, and hands the answer to the callback on the main thread.
 */
object ApiClient {
    @JvmField
    val instance = this

    private fun api(context: Context): ApiInteface =
        RetrofitProvider.retrofit(context)!!.create(ApiInteface::class.java)

    private fun token(context: Context): String = setting(context, AppConstants.tokenKey())

    private fun setting(context: Context, key: String): String =
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getString(key, "") ?: ""

    /** The home data in [currency], or with "" in the currency and language the customer chose. */
    fun fetchHomeData(context: Context, currency: String, callback: Callback<CategoryResponse>, width: Int, refresh: String) {
        api(context).getHomepage(token(context), currency.ifEmpty { setting(context, AppConstants.currencyKey()) },
            setting(context, AppConstants.languageKey()), width.toString(), refresh).enqueue(callback)
    }

    fun socialLogin(context: Context, firstName: String, lastName: String, email: String, loginType: String,
                    callback: Callback<LoginResponse>) {
        api(context).socialLogin(token(context), firstName, lastName, email, loginType).enqueue(callback)
    }

    /** The discounts of product [productId] (null: the product being added), as tab [tab]. */
    fun getDiscounts(context: Context, tab: String, productId: String?, callback: Callback<DiscountTab>) {
        api(context).getDiscounts(token(context), tab, productId).enqueue(callback)
    }

    fun getSpecialDiscounts(context: Context, tab: String, productId: String?, callback: Callback<SpecialTab>) {
        api(context).getSpecialDiscounts(token(context), tab, productId).enqueue(callback)
    }

    /** Saves [discounts] as the discounts of the product being edited. */
    fun saveDiscounts(context: Context, tab: String, discounts: JSONArray, callback: Callback<BaseResponse>) {
        api(context).saveDiscounts(token(context), UriHelper.getProductId(context), tab, discounts.toString()).enqueue(callback)
    }

    fun saveSpecialDiscounts(context: Context, tab: String, specials: JSONArray, callback: Callback<BaseResponse>) {
        api(context).saveSpecialDiscounts(token(context), UriHelper.getProductId(context), tab, specials.toString()).enqueue(callback)
    }

    fun getImages(context: Context, tab: String, productId: String?, callback: Callback<ImagesTab>) {
        api(context).getImages(token(context), tab, productId).enqueue(callback)
    }

    /** Uploads [file]; the answer says where the store keeps it. */
    fun uploadProductImage(context: Context, description: RequestBody, version: RequestBody, file: MultipartBody.Part,
                           callback: Callback<ProductUploadResponse>) {
        val token = RequestBody.create(MediaType.parse("text/plain"), token(context))
        api(context).uploadProductImage(token, description, version, file).enqueue(callback)
    }

    /** Saves [images] as the images of the product being edited. */
    fun postImages(context: Context, tab: String, images: JSONArray, callback: Callback<BaseResponse>) {
        api(context).postImages(token(context), UriHelper.getProductId(context), tab, images.toString()).enqueue(callback)
    }

    /** The categories under [parentId] ("0": the store's top categories). */
    fun getCategories(context: Context, parentId: String, callback: Callback<SubcategoryData>) {
        api(context).getCategories(token(context), parentId).enqueue(callback)
    }

    /** The page of category [categoryId]: its name, sorts and sub-categories. */
    fun getCategory(context: Context, categoryId: String, callback: Callback<ProductCategory>) {
        api(context).getCategory(token(context), categoryId).enqueue(callback)
    }

    /** The products of category [categoryId] ("" for all) whose name holds [search], sorted by [sort] in [order]. */
    fun getProducts(context: Context, categoryId: String, search: String, sort: String, order: String,
                    callback: Callback<ProductListResponse>) {
        api(context).getProducts(token(context), setting(context, AppConstants.currencyKey()), categoryId, search, sort, order)
            .enqueue(callback)
    }

    fun getProduct(context: Context, productId: String, callback: Callback<CartProduct>) {
        api(context).getProduct(token(context), setting(context, AppConstants.currencyKey()), productId).enqueue(callback)
    }

    /** The signed-in customer's cart; each call that changes it answers the cart as it then stands. */
    fun getCart(context: Context, callback: Callback<CartResponse>) {
        api(context).getCart(token(context), setting(context, AppConstants.currencyKey())).enqueue(callback)
    }

    fun updateCart(context: Context, productId: String, quantity: String, callback: Callback<CartResponse>) {
        api(context).updateCart(token(context), setting(context, AppConstants.currencyKey()), productId, quantity).enqueue(callback)
    }

    fun removeFromCart(context: Context, productId: String, callback: Callback<CartResponse>) {
        api(context).removeFromCart(token(context), setting(context, AppConstants.currencyKey()), productId).enqueue(callback)
    }

    fun emptyCart(context: Context, callback: Callback<CartResponse>) {
        api(context).emptyCart(token(context), setting(context, AppConstants.currencyKey())).enqueue(callback)
    }

    fun applyCoupon(context: Context, coupon: String, callback: Callback<CartResponse>) {
        api(context).applyCoupon(token(context), setting(context, AppConstants.currencyKey()), coupon).enqueue(callback)
    }

    fun applyVoucher(context: Context, voucher: String, callback: Callback<CartResponse>) {
        api(context).applyVoucher(token(context), setting(context, AppConstants.currencyKey()), voucher).enqueue(callback)
    }

    /** The checkout of the signed-in customer's cart: its heading and steps. */
    fun getCheckout(context: Context, callback: Callback<Checkout>) {
        api(context).getCheckout(token(context), setting(context, AppConstants.currencyKey())).enqueue(callback)
    }

    /** The signed-in customer's return request [returnId]. */
    fun getReturnInfo(context: Context, returnId: String, callback: Callback<ReturnDetails>) {
        api(context).getReturnInfo(token(context), returnId).enqueue(callback)
    }
}
