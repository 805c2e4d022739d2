/*
 * Wraps the Retrofit service ApiInteface in one method per store call. Each public method builds
 * the service through RetrofitProvider and reads the token from the customerData preferences.
 * Catalogue, cart and checkout calls also read the saved currency. Each method passes its
 * arguments through and enqueues the call with the caller's callback. The add-product saves take
 * the product id from UriHelper rather than a parameter, so that id must be set before saving. The
 * search calls go through enqueueList, which turns a JSON object into the list held under one key.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.AddProduct.model.ProductFormFlags
import lorvilia.opencart.mobikul.AddProduct.model.datatab.DataTab
import lorvilia.opencart.mobikul.AddProduct.model.general.ProductTab
import lorvilia.opencart.mobikul.AddProduct.model.product.ProductListResponse
import lorvilia.opencart.mobikul.AddProduct.model.tab.AllowedProductTabWrapper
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
import lorvilia.opencart.mobikul.AddProduct.model.option.OptionTab
import lorvilia.opencart.mobikul.AddProduct.picker.UriHelper
import lorvilia.opencart.mobikul.data.address.AddressListResponse
import lorvilia.opencart.mobikul.data.address.AddressResponse
import lorvilia.opencart.mobikul.data.address.CountryListResponse
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.model.CmsPageResponse
import lorvilia.opencart.mobikul.search.model.RegisterResponse
import lorvilia.opencart.mobikul.wishlist.WishlistResponse
import lorvilia.opencart.mobikul.search.home.HomeResponse
import lorvilia.opencart.mobikul.search.login.LoginResponse
import okhttp3.MediaType
import lorvilia.opencart.mobikul.search.response.ProductUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import lorvilia.opencart.mobikul.ProductListResponse as CatalogProductList
import lorvilia.opencart.mobikul.checkout.Checkout
import lorvilia.opencart.mobikul.model.CartProduct
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.ReturnDetails
import lorvilia.opencart.mobikul.model.ReturnList
import lorvilia.opencart.mobikul.search.SubcategoryData
import lorvilia.opencart.mobikul.search.category.ProductCategory

/**
 * The calls the screens make to the store. Each one sends the signed-in customer's token, so the
 * store answers for that customer, and hands the answer to the callback on the main thread.
 */
object ApiClient {
    /**
     * Creates a new service proxy on each call. The !! throws a NullPointerException if
     * RetrofitProvider hands back no Retrofit.
     */
    private fun api(context: Context): ApiInteface =
        RetrofitProvider.retrofit(context)!!.create(ApiInteface::class.java)

    /**
     * "" when nobody has signed in, or after NavigationListener's logout has removed the token.
     */
    private fun token(context: Context): String = setting(context, AppConstants.tokenKey())

    /**
     * Returns "" for a missing key, unlike AppSharedPreference.getSavedValue, which returns "0".
     */
    private fun setting(context: Context, key: String): String =
        context.getSharedPreferences(AppConstants.prefsName(), Context.MODE_PRIVATE).getString(key, "") ?: ""

    /** The home data in [currency], or with "" in the currency and language the customer chose. */
    fun fetchHomeData(context: Context, currency: String, callback: Callback<HomeResponse>, width: Int, refresh: String) {
        // ifEmpty reads the saved currency only when currency is "": with "" passed and "EUR"
        // saved, "EUR" is sent, and with "USD" passed, "USD" is sent. The language is always the
        // saved one, and width goes as its decimal text.
        api(context).getHomepage(token(context), currency.ifEmpty { setting(context, AppConstants.currencyKey()) },
            setting(context, AppConstants.languageKey()), width.toString(), refresh).enqueue(callback)
    }

    fun socialLogin(context: Context, firstName: String, lastName: String, email: String, loginType: String,
                    callback: Callback<LoginResponse>) {
        // Sends the current token as well, which is "" before any sign-in.
        api(context).socialLogin(token(context), firstName, lastName, email, loginType).enqueue(callback)
    }

    /** The discounts of product [productId] (null: the product being added), as tab [tab]. */
    fun getDiscounts(context: Context, tab: String, productId: String?, callback: Callback<DiscountTab>) {
        // tab names the form tab asked for and goes through untouched; the other add-product reads
        // follow the same tab-and-product pattern.
        api(context).getDiscounts(token(context), tab, productId).enqueue(callback)
    }

    /**
     * Same request shape as getDiscounts, for the special prices tab.
     */
    fun getSpecialDiscounts(context: Context, tab: String, productId: String?, callback: Callback<SpecialTab>) {
        api(context).getSpecialDiscounts(token(context), tab, productId).enqueue(callback)
    }

    /** Saves [discounts] as the discounts of the product being edited. */
    fun saveDiscounts(context: Context, tab: String, discounts: JSONArray, callback: Callback<BaseResponse>) {
        // The product comes from UriHelper, not from the caller, and the array goes as its JSON
        // text, so [{"price":"9.00"}] is sent as that exact string.
        api(context).saveDiscounts(token(context), UriHelper.getProductId(context), tab, discounts.toString()).enqueue(callback)
    }

    fun saveSpecialDiscounts(context: Context, tab: String, specials: JSONArray, callback: Callback<BaseResponse>) {
        // Like saveDiscounts: UriHelper's product id, and the array as JSON text.
        api(context).saveSpecialDiscounts(token(context), UriHelper.getProductId(context), tab, specials.toString()).enqueue(callback)
    }

    fun getImages(context: Context, tab: String, productId: String?, callback: Callback<ImagesTab>) {
        api(context).getImages(token(context), tab, productId).enqueue(callback)
    }

    /** Uploads [file]; the answer says where the store keeps it. */
    fun uploadProductImage(context: Context, description: RequestBody, version: RequestBody, file: MultipartBody.Part,
                           callback: Callback<ProductUploadResponse>) {
        // The request is multipart, so the token travels as a text/plain part next to the file
        // rather than as a plain field.
        val token = RequestBody.create(MediaType.parse("text/plain"), token(context))
        api(context).uploadProductImage(token, description, version, file).enqueue(callback)
    }

    /** Saves [images] as the images of the product being edited. */
    fun postImages(context: Context, tab: String, images: JSONArray, callback: Callback<BaseResponse>) {
        // Product id from UriHelper; each image's data travels inside the array's JSON text.
        api(context).postImages(token(context), UriHelper.getProductId(context), tab, images.toString()).enqueue(callback)
    }

    /**
     * The product-form tabs the seller may use. It opens the seller's product being edited: the one
     * whose id the add-product screens keep (UriHelper), or a new one when that id is empty.
     */
    fun getProductForm(context: Context, callback: Callback<AllowedProductTabWrapper>) {
        api(context).getProductForm(token(context), UriHelper.getProductId(context)).enqueue(callback)
    }

    /** Checks and saves the product being edited; the answer flags the tabs that are wrong. */
    fun submitProduct(context: Context, productId: String?, callback: Callback<ProductFormFlags>) {
        // Unlike the saves, this call takes the product id from the caller, not from UriHelper.
        api(context).submitProduct(token(context), productId).enqueue(callback)
    }

    /** The general tab (names and texts per language) of [productId], or of the product being edited when null. */
    fun getGeneralTab(context: Context, tab: String, productId: String?, callback: Callback<ProductTab>) {
        api(context).getGeneralTab(token(context), tab, productId).enqueue(callback)
    }

    /** Saves the general tab: one object per language. */
    fun postGeneral(context: Context, tab: String, descriptions: JSONArray, callback: Callback<BaseResponse>) {
        api(context).saveGeneralTab(token(context), tab, descriptions.toString()).enqueue(callback)
    }

    /** The data tab of [productId], or of the product being edited when null. */
    fun getProductData(context: Context, tab: String, productId: String?, callback: Callback<DataTab>) {
        api(context).getDataTab(token(context), tab, productId).enqueue(callback)
    }

    /** Saves the data tab of the product being edited. */
    fun saveDataTab(context: Context, tab: String, model: String, sku: String, upc: String, ean: String, jan: String,
                   isbn: String, mpn: String, location: String, points: String, price: String, taxClassId: String,
                   quantity: String, minimum: String, subtract: String, stockStatusId: String, shipping: String,
                   keyword: String, image: String, dateAvailable: String, length: String, width: String, height: String,
                   lengthClassId: String, weight: String, weightClassId: String, sortOrder: String, status: Int,
                   callback: Callback<BaseResponse>) {
        // Arguments go by position, so their order here must match ApiInteface.saveDataTab
        // exactly. All but status are Strings, so a value in the wrong place raises no compile
        // error.
        api(context).saveDataTab(token(context), tab, model, sku, upc, ean, jan, isbn, mpn, location, points, price,
            taxClassId, quantity, minimum, subtract, stockStatusId, shipping, keyword, image, dateAvailable, length,
            width, height, lengthClassId, weight, weightClassId, sortOrder, status).enqueue(callback)
    }

    /** One page of the seller's products. */
    fun getProductList(context: Context, page: Int, limit: Int, callback: Callback<ProductListResponse>) {
        api(context).getProductList(token(context), page, limit).enqueue(callback)
    }

    fun deleteProduct(context: Context, productId: String, callback: Callback<BaseResponse>) {
        // Deletes by the id given; nothing local, such as UriHelper's id, is cleared here.
        api(context).deleteProduct(token(context), productId).enqueue(callback)
    }

    fun getLinks(context: Context, tab: String, productId: String?, callback: Callback<RelatedTab>) {
        api(context).getLinks(token(context), tab, productId).enqueue(callback)
    }

    fun searchManufacturers(context: Context, filter: String, callback: Callback<List<ManufacturerItem>>) {
        // The answer is an object whose "manufacturers" key holds the list, and enqueueList
        // unwraps it. The anonymous TypeToken subclass keeps the element type, which erasure would
        // otherwise lose.
        api(context).searchManufacturers(token(context), filter)
            .enqueueList("manufacturers", object : TypeToken<List<ManufacturerItem>>() {}.type, callback)
    }

    fun searchFilters(context: Context, filter: String, callback: Callback<List<FilterItem>>) {
        // Unwrapped from the "filters" key.
        api(context).searchFilters(token(context), filter)
            .enqueueList("filters", object : TypeToken<List<FilterItem>>() {}.type, callback)
    }

    fun searchDownloads(context: Context, filter: String, callback: Callback<BaseResponse>) {
        // Not unwrapped: the caller gets the whole answer as a BaseResponse.
        api(context).searchDownloads(token(context), filter).enqueue(callback)
    }

    fun searchRelatedProducts(context: Context, filter: String, callback: Callback<List<ModelItem>>) {
        // Unwrapped from the "products" key into ModelItem rows.
        api(context).searchRelatedProducts(token(context), filter)
            .enqueueList("products", object : TypeToken<List<ModelItem>>() {}.type, callback)
    }

    fun saveLinks(context: Context, productId: String?, status: String, manufacturer: String, manufacturerId: String,
                  categories: JSONArray, filters: JSONArray, related: JSONArray, callback: Callback<BaseResponse?>) {
        // productId is the caller's here, and the three arrays go as JSON text.
        api(context).saveLinks(token(context), productId, status, manufacturer, manufacturerId,
            categories.toString(), filters.toString(), related.toString()).enqueue(callback)
    }

    fun searchAttributes(context: Context, filter: String, callback: Callback<List<AttributeGroup>>) {
        // This AttributeGroup is the add-product one, not model.AttributeGroup; the list sits
        // under "attributes".
        api(context).searchAttributes(token(context), filter)
            .enqueueList("attributes", object : TypeToken<List<AttributeGroup>>() {}.type, callback)
    }

    fun getAttributes(context: Context, tab: String, productId: String?, callback: Callback<AttributeTab>) {
        api(context).getAttributes(token(context), tab, productId).enqueue(callback)
    }

    /** Saves the attributes of the product being edited. */
    fun postAttributes(context: Context, tab: String, attributes: JSONArray, callback: Callback<BaseResponse>) {
        // Product id from UriHelper, like the other saves.
        api(context).saveAttributes(token(context), tab, UriHelper.getProductId(context), attributes.toString()).enqueue(callback)
    }

    fun getProductOptions(context: Context, tab: String, productId: String?, callback: Callback<OptionTab>) {
        api(context).getOptions(token(context), tab, productId).enqueue(callback)
    }

    /** The store's options whose name starts with [filter]: a List of OptionItem. */
    fun getOptionSearch(context: Context, filter: String, callback: Callback<Any>) {
        // T is Any here, so the callback gets the list untyped and must cast it to
        // List<OptionItem> itself.
        api(context).searchOptions(token(context), filter)
            .enqueueList("options", object : TypeToken<List<OptionItem>>() {}.type, callback)
    }

    /** Saves the options of the product being edited. */
    fun postOptions(context: Context, tab: String, options: JSONArray, callback: Callback<BaseResponse>) {
        api(context).saveOptions(token(context), tab, UriHelper.getProductId(context), options.toString()).enqueue(callback)
    }

    /** Hands [callback] the list that the store's answer holds under [key], read as [type]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Call<JsonObject>.enqueueList(key: String, type: Type, callback: Callback<T>) {
        // Wraps the caller's callback. On any HTTP answer it parses the list and forwards a
        // Response of T that keeps the raw response, so the status code and headers stay readable.
        // On a network failure it forwards the Throwable unchanged.
        enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // null when the body is null or lacks the key. For example,
                // {"filters":[{...},{...}]} with key "filters" gives a two-item list.
                val list = response.body()?.get(key)?.let { Gson().fromJson<T>(it, type) }
                // The cast is unchecked: the same call object is handed over, typed as Call<T>
                // through erasure. A success carries the list even when it is null, and an error
                // code forwards the error body, which the !! requires Retrofit to have set.
                callback.onResponse(call as Call<T>,
                    if (response.isSuccessful) Response.success(list, response.raw())
                    else Response.error(response.errorBody()!!, response.raw()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Network and conversion failures reach the caller with the same Throwable.
                callback.onFailure(call as Call<T>, t)
            }
        })
    }

    fun login(context: Context, email: String, password: String, callback: Callback<LoginResponse>) {
        // Sends the stored token, which is "" before any sign-in, next to the email and password.
        api(context).login(token(context), email, password).enqueue(callback)
    }

    fun register(context: Context, gender: String, firstName: String, lastName: String, email: String, telephone: String,
                 company: String, companyId: String, address: String, fax: String, city: String, postcode: String,
                 countryId: String, zoneId: String, password: String, newsletter: String, agree: String,
                 newsletterOther: String, newsletterEmail: String, callback: Callback<RegisterResponse>) {
        // Nineteen strings by position: the order must match ApiInteface.register, or fields are
        // swapped with no error.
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
    fun getWishlist(context: Context, callback: Callback<WishlistResponse>) {
        // The wish list is read with the token only; no currency is sent, unlike the cart calls.
        api(context).getWishlist(token(context)).enqueue(callback)
    }

    /** Puts a product in the wish list or takes it out; the answer's status is 1 when it is now in it. */
    fun toggleWishlist(context: Context, productId: String, callback: Callback<BaseResponse>) {
        api(context).toggleWishlist(token(context), productId).enqueue(callback)
    }

    /** The information page whose id is [informationId]. */
    fun fetchCmsPage(context: Context, informationId: String?, callback: Callback<CmsPageResponse>) {
        // A null id goes as "".
        api(context).getInformation(token(context), informationId ?: "").enqueue(callback)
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
                    callback: Callback<CatalogProductList>) {
        // The currency comes from the saved setting and is "" when none is saved. sort and order
        // pass through as given, for example a SortOption's value and order.
        api(context).getProducts(token(context), setting(context, AppConstants.currencyKey()), categoryId, search, sort, order)
            .enqueue(callback)
    }

    fun getProduct(context: Context, productId: String, callback: Callback<CartProduct>) {
        // Answers with a CartProduct that carries the description and attribute groups, priced in
        // the saved currency.
        api(context).getProduct(token(context), setting(context, AppConstants.currencyKey()), productId).enqueue(callback)
    }

    /** The signed-in customer's cart; each call that changes it answers the cart as it then stands. */
    fun getCart(context: Context, callback: Callback<CartResponse>) {
        // Every cart call sends the saved currency, so the totals' texts come formatted in it.
        api(context).getCart(token(context), setting(context, AppConstants.currencyKey())).enqueue(callback)
    }

    fun updateCart(context: Context, productId: String, quantity: String, callback: Callback<CartResponse>) {
        // quantity goes as text, for example "3".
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
        // Also priced in the saved currency.
        api(context).getCheckout(token(context), setting(context, AppConstants.currencyKey())).enqueue(callback)
    }

    /** The signed-in customer's return request [returnId]. */
    fun getReturnInfo(context: Context, returnId: String, callback: Callback<ReturnDetails>) {
        // Answers with one ReturnDetails whose fields are all text.
        api(context).getReturnInfo(token(context), returnId).enqueue(callback)
    }

    /** The signed-in customer's return requests. */
    fun getReturns(context: Context, callback: Callback<ReturnList>) {
        // The list inside may come null rather than empty; see ReturnList.
        api(context).getReturns(token(context)).enqueue(callback)
    }
}
