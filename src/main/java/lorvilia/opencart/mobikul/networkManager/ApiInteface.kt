/*
 * Declares the Retrofit service for the store's REST API: every method builds an unexecuted Call
 * that the caller runs with execute or enqueue. Each endpoint is a POST whose relative path is
 * ROUTE plus a controller/action pair, so the action travels in the query string of the base URL
 * set on the Retrofit instance. Bodies are form-encoded, except one multipart image upload, and
 * every route except categoryFilter carries the customer token as wk_token. The routes fall into
 * seller product editing, customer account, catalog, cart, checkout and returns. Seller tab loads
 * and saves share the tab and product_id fields.
 */
package lorvilia.opencart.mobikul.networkManager

import lorvilia.opencart.mobikul.AddProduct.model.discount.DiscountTab
import lorvilia.opencart.mobikul.AddProduct.model.images.ImagesTab
import lorvilia.opencart.mobikul.AddProduct.model.special.SpecialTab
import lorvilia.opencart.mobikul.AddProduct.model.ProductFormFlags
import lorvilia.opencart.mobikul.AddProduct.model.datatab.DataTab
import lorvilia.opencart.mobikul.AddProduct.model.general.ProductTab
import lorvilia.opencart.mobikul.AddProduct.model.product.ProductListResponse
import lorvilia.opencart.mobikul.AddProduct.model.tab.AllowedProductTabWrapper
import com.google.gson.JsonObject
import lorvilia.opencart.mobikul.AddProduct.model.attributetab.AttributeTab
import lorvilia.opencart.mobikul.AddProduct.model.category.CategoriesResponse
import lorvilia.opencart.mobikul.AddProduct.model.links.RelatedTab
import lorvilia.opencart.mobikul.AddProduct.model.option.OptionTab
import lorvilia.opencart.mobikul.data.address.AddressListResponse
import lorvilia.opencart.mobikul.data.address.AddressResponse
import lorvilia.opencart.mobikul.data.address.CountryListResponse
import lorvilia.opencart.mobikul.response.BaseResponse
import lorvilia.opencart.mobikul.search.home.HomeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import lorvilia.opencart.mobikul.search.login.LoginResponse
import lorvilia.opencart.mobikul.search.response.ProductUploadResponse
import lorvilia.opencart.mobikul.search.model.CmsPageResponse
import lorvilia.opencart.mobikul.search.model.RegisterResponse
import lorvilia.opencart.mobikul.wishlist.WishlistResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import lorvilia.opencart.mobikul.ProductListResponse as CatalogProductList
import lorvilia.opencart.mobikul.checkout.Checkout
import lorvilia.opencart.mobikul.model.CartProduct
import lorvilia.opencart.mobikul.model.CartResponse
import lorvilia.opencart.mobikul.model.ReturnDetails
import lorvilia.opencart.mobikul.model.ReturnList
import lorvilia.opencart.mobikul.search.SubcategoryData
import lorvilia.opencart.mobikul.search.category.ProductCategory

/**
 * The store's REST API. Each route is a value of the route query on the store's base URL; the
 * customer's token goes with each request as wk_token.
 */
interface ApiInteface {

    /**
     * Every argument is sent as text, so the width, refresh and language values must already be
     * formatted the way the server expects.
     */
    @FormUrlEncoded
    @POST(ROUTE + "common/getHomepage")
    fun getHomepage(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("language") language: String,
        @Field("width") width: String,
        @Field("refresh") refresh: String
    ): Call<HomeResponse>

    /**
     * Returns the same LoginResponse type as login, so callers can handle both sign-in paths with
     * one parser.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/socialLogin")
    fun socialLogin(
        @Field("wk_token") token: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
        @Field("email") email: String,
        @Field("login_type") loginType: String
    ): Call<LoginResponse>

    /**
     * The response is parsed as AllowedProductTabWrapper, which the product form uses to know
     * which tabs to offer for this product_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getProductForm")
    fun getProductForm(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String
    ): Call<AllowedProductTabWrapper>

    @FormUrlEncoded
    @POST(ROUTE + "seller/submitProduct")
    fun submitProduct(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String?
    ): Call<ProductFormFlags>

    /**
     * Shares the seller/getProductTab route with getDataTab; only the tab value and the declared
     * response type differ, so the tab passed must match ProductTab or parsing fails.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getProductTab")
    fun getGeneralTab(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<ProductTab>

    /**
     * Same route as getGeneralTab, but the body is parsed as DataTab, so callers must send the tab
     * value that makes the server answer with data-tab fields.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getProductTab")
    fun getDataTab(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<DataTab>

    /**
     * The whole description set goes in one product_description field, so the caller must
     * serialise all languages into that single string before the call.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveProductTab")
    fun saveGeneralTab(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_description") descriptions: String
    ): Call<BaseResponse>

    /**
     * Every field is a non-null String except status, which Retrofit renders with toString, so
     * status 1 goes out as "1" and blank fields are still sent as empty strings.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveProductTab")
    fun saveDataTab(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("model") model: String,
        @Field("sku") sku: String,
        @Field("upc") upc: String,
        @Field("ean") ean: String,
        @Field("jan") jan: String,
        @Field("isbn") isbn: String,
        @Field("mpn") mpn: String,
        @Field("location") location: String,
        @Field("points") points: String,
        @Field("price") price: String,
        @Field("tax_class_id") taxClassId: String,
        @Field("quantity") quantity: String,
        @Field("minimum") minimum: String,
        @Field("subtract") subtract: String,
        @Field("stock_status_id") stockStatusId: String,
        @Field("shipping") shipping: String,
        @Field("keyword") keyword: String,
        @Field("image") image: String,
        @Field("date_available") dateAvailable: String,
        @Field("length") length: String,
        @Field("width") width: String,
        @Field("height") height: String,
        @Field("length_class_id") lengthClassId: String,
        @Field("weight") weight: String,
        @Field("weight_class_id") weightClassId: String,
        @Field("sort_order") sortOrder: String,
        @Field("status") status: Int
    ): Call<BaseResponse>

    /**
     * page and limit are Ints written as decimal text, e.g. page=2&limit=10 asks for the second
     * block of ten products.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getProductList")
    fun getProductList(
        @Field("wk_token") token: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Call<ProductListResponse>

    /**
     * Returns only BaseResponse, so callers must reload the list themselves to reflect the
     * deletion.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/deleteProduct")
    fun deleteProduct(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String
    ): Call<BaseResponse>

    companion object {
        // Joined with an action, e.g. "seller/getImages", this gives
        // "?route=api/wkrestapi/seller/getImages", which Retrofit resolves against the base URL's
        // path and so only replaces the query.
        const val ROUTE = "?route=api/wkrestapi/"
    }

    /**
     * Loads the discount rows for one product; a null productId drops the field from the body as
     * in the other tab loaders.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getDiscounts")
    fun getDiscounts(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<DiscountTab>

    /**
     * Mirrors getDiscounts but parses into SpecialTab, so the two lists stay separate types end to
     * end.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getSpecials")
    fun getSpecialDiscounts(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<SpecialTab>

    /**
     * Here productId is non-null, so a product must already have an id before its discounts can be
     * saved; all rows travel in the single discounts string.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveDiscounts")
    fun saveDiscounts(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String,
        @Field("tab") tab: String,
        @Field("discounts") discounts: String
    ): Call<BaseResponse>

    /**
     * Like saveDiscounts, the full set of specials is one encoded string in the specials field.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveSpecials")
    fun saveSpecialDiscounts(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String,
        @Field("tab") tab: String,
        @Field("specials") specials: String
    ): Call<BaseResponse>

    /**
     * Returns the product's image list as ImagesTab; uploads go through uploadProductImage and the
     * final list through postImages.
     */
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

    /**
     * Sends the product's complete image list as one images string.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveImages")
    fun postImages(
        @Field("wk_token") token: String,
        @Field("product_id") productId: String,
        @Field("tab") tab: String,
        @Field("images") images: String
    ): Call<BaseResponse>

    /**
     * The only route without wk_token, so it depends on category_id alone.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/categoryFilter")
    fun categoryFilter(@Field("category_id") categoryId: String): Call<CategoriesResponse>

    /**
     * Loads the links tab for one product; the search routes below supply choices for its fields.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getLinks")
    fun getLinks(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<RelatedTab>

    /**
     * Returns a raw Gson JsonObject, so the caller reads the match fields by name instead of
     * through a model class.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/searchManufacturers")
    fun searchManufacturers(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    /**
     * Like searchManufacturers, filter_name carries the typed text and the raw JsonObject is
     * handed back.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/searchFilters")
    fun searchFilters(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    /**
     * Unlike its sibling searches, this parses the reply into BaseResponse.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/searchDownloads")
    fun searchDownloads(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<BaseResponse>

    /**
     * Returns raw JSON like the other searches, feeding product_related in saveLinks.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/searchRelatedProducts")
    fun searchRelatedProducts(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    /**
     * Categories, filters and related products each go as one string, so the caller must join or
     * encode its lists before the call.
     */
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

    /**
     * Returns raw JSON for attribute name lookups used by the attributes tab.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/searchAttributes")
    fun searchAttributes(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    /**
     * Loads the attributes tab; null productId is omitted from the body.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getAttributes")
    fun getAttributes(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<AttributeTab>

    /**
     * All attribute rows are packed into the single data field.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveAttributes")
    fun saveAttributes(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String,
        @Field("data") data: String
    ): Call<BaseResponse>

    /**
     * Loads the options tab in the same shape as the other tab loaders.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/getOptions")
    fun getOptions(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String?
    ): Call<OptionTab>

    /**
     * Raw JsonObject results for option name lookups.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/searchOptions")
    fun searchOptions(
        @Field("wk_token") token: String,
        @Field("filter_name") filter: String
    ): Call<JsonObject>

    /**
     * Same field layout as saveAttributes, with every option row encoded into data.
     */
    @FormUrlEncoded
    @POST(ROUTE + "seller/saveOptions")
    fun saveOptions(
        @Field("wk_token") token: String,
        @Field("tab") tab: String,
        @Field("product_id") productId: String,
        @Field("data") data: String
    ): Call<BaseResponse>

    /**
     * Email and password are form fields alongside the current token, and the reply is parsed as
     * LoginResponse.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/login")
    fun login(
        @Field("wk_token") token: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<LoginResponse>

    /**
     * All nineteen fields are non-null, so the caller must pass empty strings for ones the form
     * does not use, such as fax or company_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/register")
    fun register(
        @Field("wk_token") token: String,
        @Field("gender") gender: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
        @Field("email") email: String,
        @Field("telephone") telephone: String,
        @Field("company") company: String,
        @Field("company_id") companyId: String,
        @Field("address_1") address: String,
        @Field("fax") fax: String,
        @Field("city") city: String,
        @Field("postcode") postcode: String,
        @Field("country_id") countryId: String,
        @Field("zone_id") zoneId: String,
        @Field("password") password: String,
        @Field("newsletter") newsletter: String,
        @Field("agree") agree: String,
        @Field("newsletter_other") newsletterOther: String,
        @Field("newsletter_email") newsletterEmail: String
    ): Call<RegisterResponse>

    /**
     * Only the token identifies whose address book is returned.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/getAddressBook")
    fun getAddressBook(@Field("wk_token") token: String): Call<AddressListResponse>

    /**
     * Fetches one address by address_id for editing.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/getAddress")
    fun getAddress(@Field("wk_token") token: String, @Field("address_id") addressId: String): Call<AddressResponse>

    /**
     * address_2 is sent even though register has no such field, so both forms map to different
     * server field sets.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/saveAddress")
    fun saveAddress(
        @Field("wk_token") token: String,
        @Field("address_id") addressId: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
        @Field("company") company: String,
        @Field("address_1") address1: String,
        @Field("address_2") address2: String,
        @Field("city") city: String,
        @Field("postcode") postcode: String,
        @Field("country_id") countryId: String,
        @Field("zone_id") zoneId: String
    ): Call<BaseResponse>

    /**
     * Country list used to fill country_id in register and saveAddress.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/getCountries")
    fun getCountries(@Field("wk_token") token: String): Call<CountryListResponse>

    /**
     * The token alone selects the wishlist.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/getWishlist")
    fun getWishlist(@Field("wk_token") token: String): Call<WishlistResponse>

    /**
     * One route both adds and removes, keyed only by product_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/toggleWishlist")
    fun toggleWishlist(@Field("wk_token") token: String, @Field("product_id") productId: String): Call<BaseResponse>

    /**
     * information_id chooses which content page is returned as CmsPageResponse.
     */
    @FormUrlEncoded
    @POST(ROUTE + "information/getInformation")
    fun getInformation(@Field("wk_token") token: String, @Field("information_id") informationId: String): Call<CmsPageResponse>

    /**
     * Lists the child categories of parent_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "catalog/getCategories")
    fun getCategories(
        @Field("wk_token") token: String,
        @Field("parent_id") parentId: String
    ): Call<SubcategoryData>

    /**
     * Loads one category's details by category_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "catalog/getCategory")
    fun getCategory(
        @Field("wk_token") token: String,
        @Field("category_id") categoryId: String
    ): Call<ProductCategory>

    /**
     * Returns the catalog's ProductListResponse under the alias CatalogProductList, which keeps it
     * apart from the seller ProductListResponse imported with the same simple name.
     */
    @FormUrlEncoded
    @POST(ROUTE + "catalog/getProducts")
    fun getProducts(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("category_id") categoryId: String,
        @Field("search") search: String,
        @Field("sort") sort: String,
        @Field("order") order: String
    ): Call<CatalogProductList>

    /**
     * The product detail is parsed as CartProduct, and the currency field controls how its prices
     * come back.
     */
    @FormUrlEncoded
    @POST(ROUTE + "catalog/getProduct")
    fun getProduct(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("product_id") productId: String
    ): Call<CartProduct>

    /**
     * Every cart route returns the full CartResponse, so the screen can redraw from whichever call
     * finished last.
     */
    @FormUrlEncoded
    @POST(ROUTE + "cart/getCart")
    fun getCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String
    ): Call<CartResponse>

    /**
     * quantity is sent as a string and names the new amount for product_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "cart/updateCart")
    fun updateCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("product_id") productId: String,
        @Field("quantity") quantity: String
    ): Call<CartResponse>

    /**
     * Removes one product and replies with the updated cart.
     */
    @FormUrlEncoded
    @POST(ROUTE + "cart/removeFromCart")
    fun removeFromCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("product_id") productId: String
    ): Call<CartResponse>

    /**
     * Clears the whole cart, still returning the cart model.
     */
    @FormUrlEncoded
    @POST(ROUTE + "cart/emptyCart")
    fun emptyCart(
        @Field("wk_token") token: String,
        @Field("currency") currency: String
    ): Call<CartResponse>

    /**
     * The coupon code goes as typed; the server's verdict comes back inside CartResponse.
     */
    @FormUrlEncoded
    @POST(ROUTE + "cart/applyCoupon")
    fun applyCoupon(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("coupon") coupon: String
    ): Call<CartResponse>

    /**
     * Works like applyCoupon but with the voucher field.
     */
    @FormUrlEncoded
    @POST(ROUTE + "cart/applyVoucher")
    fun applyVoucher(
        @Field("wk_token") token: String,
        @Field("currency") currency: String,
        @Field("voucher") voucher: String
    ): Call<CartResponse>

    /**
     * Loads the checkout state in the chosen currency.
     */
    @FormUrlEncoded
    @POST(ROUTE + "checkout/getCheckout")
    fun getCheckout(
        @Field("wk_token") token: String,
        @Field("currency") currency: String
    ): Call<Checkout>

    /**
     * Fetches one return's details by return_id.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/returnInfo")
    fun getReturnInfo(
        @Field("wk_token") token: String,
        @Field("return_id") returnId: String
    ): Call<ReturnDetails>

    /**
     * Lists the customer's returns using the token alone.
     */
    @FormUrlEncoded
    @POST(ROUTE + "customer/returns")
    fun getReturns(@Field("wk_token") token: String): Call<ReturnList>
}
