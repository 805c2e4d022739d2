package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.data.address.AddressListResponse
import lorvilia.opencart.mobikul.data.address.AddressResponse
import lorvilia.opencart.mobikul.data.address.CountryListResponse
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.model.CmsPageResponse
import lorvilia.opencart.mobikul.search.model.RegisterResponse
import lorvilia.opencart.mobikul.wishlist.WishlistResponse
import lorvilia.opencart.mobikul.search.home.CategoryResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import lorvilia.opencart.mobikul.search.upload.ProductUploadResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.Callback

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

    fun login(context: Context, email: String, password: String, callback: Callback<LoginResponse>) {
        api(context).login(token(context), email, password).enqueue(callback)
    }

    fun register(context: Context, gender: String, firstName: String, lastName: String, email: String, telephone: String,
                 company: String, companyId: String, address: String, fax: String, city: String, postcode: String,
                 countryId: String, zoneId: String, password: String, newsletter: String, agree: String,
                 newsletterOther: String, newsletterEmail: String, callback: Callback<RegisterResponse>) {
        api(context).register(token(context), gender, firstName, lastName, email, telephone, company, companyId, address, fax,
            city, postcode, countryId, zoneId, password, newsletter, agree, newsletterOther, newsletterEmail).enqueue(callback)
    }

    fun getAddressBook(context: Context, callback: Callback<AddressListResponse>) {
        api(context).getAddressBook(token(context)).enqueue(callback)
    }

    fun getAddress(context: Context, addressId: String, callback: Callback<AddressResponse>) {
        api(context).getAddress(token(context), addressId).enqueue(callback)
    }

    /** Adds an address to the book, or changes the one with [addressId] when it is not empty. */
    fun saveAddress(context: Context, addressId: String, firstName: String, lastName: String, company: String,
                    address1: String, address2: String, city: String, postcode: String, countryId: String, zoneId: String,
                    callback: Callback<BaseResponse>) {
        api(context).saveAddress(token(context), addressId, firstName, lastName, company, address1, address2, city, postcode,
            countryId, zoneId).enqueue(callback)
    }

    fun getCountries(context: Context, callback: Callback<CountryListResponse>) {
        api(context).getCountries(token(context)).enqueue(callback)
    }

    /** The signed-in customer's wish list. */
    fun enqueue(context: Context, callback: Callback<WishlistResponse>) {
        api(context).getWishlist(token(context)).enqueue(callback)
    }

    /** The information page whose id is [url]. */
    fun fetchCmsPage(context: Context, url: String?, callback: Callback<CmsPageResponse>) {
        api(context).getInformation(token(context), url ?: "").enqueue(callback)
    }
}
