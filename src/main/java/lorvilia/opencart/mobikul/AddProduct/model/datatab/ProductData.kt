/*
 * Holds product form data that Gson fills from server JSON through @SerializedName keys and that
 * data-binding views read and edit. Bindable setters store the value and then call
 * notifyPropertyChanged with the field's BR id, while plain setters only assign. The option lists
 * for stock status, tax, weight and length classes each come with a selected id from the JSON and
 * a separate spinner id string that carries no JSON annotation. Fields typed Any? keep whatever
 * JSON type arrives, so callers must check the runtime type before using them.
 */
package lorvilia.opencart.mobikul.AddProduct.model.datatab

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.BR

class ProductData : BaseObservable() {

    //data tab
    @SerializedName("model")
    @Expose
    @Bindable
    private var model: String? = null

    /**
     * This field and the other identifier fields are Any?, so Gson keeps the raw JSON value: a
     * string stays a String, while a number such as 12 becomes the Double 12.0.
     */
    @SerializedName("sku")
    @Expose
    @Bindable
    private var sku: Any? = null

    @SerializedName("upc")
    @Expose
    @Bindable
    private var upc: Any? = null

    @SerializedName("ean")
    @Expose
    @Bindable
    private var ean: Any? = null

    @SerializedName("jan")
    @Expose
    @Bindable
    private var jan: Any? = null

    @SerializedName("isbn")
    @Expose
    @Bindable
    private var isbn: Any? = null

    @SerializedName("mpn")
    @Expose
    @Bindable
    private var mpn: Any? = null

    @SerializedName("location")
    @Expose
    @Bindable
    private var location: Any? = null

    @SerializedName("quantity")
    @Expose
    @Bindable
    private var quantity: Any? = null

    /**
     * This is a separate String for the stock amount. Nothing in this class syncs it with the
     * quantity field, so writing one leaves the other unchanged.
     */
    @Bindable
    var quantityString = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.quantityString)
        }

    /**
     * Because this is typed Int, Gson converts a JSON number straight to Int here instead of
     * producing the Double that an Any? field would get.
     */
    @SerializedName("subtract")
    @Expose
    private var subtract: Int? = null

    /**
     * Defaults to "1", while the other spinner ids default to an empty string.
     */
    private var subtractSpinnerClassId: String? = "1"

    @SerializedName("minimum")
    @Expose
    @Bindable
    private var minimum: Any? = null

    @SerializedName("sort_order")
    @Expose
    @Bindable
    private var sortOrder: Any? = null

    /**
     * Stock-status options from the JSON, paired with stockStatusId for the chosen entry and
     * stockStatusSpinnerClassId, which has no annotations and is set through its setter.
     */
    @SerializedName("stock_statuses")
    @Expose
    private var stockStatuses: List<StockStatus>? = null
    @SerializedName("stock_status_id")
    @Expose
    private var stockStatusId: Any? = null
    private var stockStatusSpinnerClassId: String? = ""

    private var stockSpinnerClassId: String? = ""

    private var shippingRequired: String? = ""
    //end data


    //image
    @SerializedName("image")
    @Expose
    private var image: String? = null
    @SerializedName("thumb_img")
    @Expose
    private var thumbImg: String? = null

    private var imageFileCode: String? = ""

    @SerializedName("thumb")
    @Expose
    private var thumb: String? = null

    //end image


    @SerializedName("price")
    @Expose
    @Bindable
    private var price: String? = null


    /**
     * Tax class options plus the selected taxClassId; taxSpinnerClassId below is a separate local
     * string returned by getTaxSpinnerClassId.
     */
    @SerializedName("tax_classes")
    @Expose
    private var taxClasses: List<TaxClass>? = null
    @SerializedName("tax_class_id")
    @Expose
    private var taxClassId: Any? = null

    private var taxSpinnerClassId: String? = ""

    //end tax

    @SerializedName("keyword")
    @Expose
    @Bindable
    private var keyword: Any? = null


    @SerializedName("status")
    @Expose
    private var status: Int? = null
    @SerializedName("date_available")
    @Expose
    @Bindable
    private var dateAvailable: Any? = null


    @SerializedName("weight")
    @Expose
    @Bindable
    private var weight: Any? = null
    /**
     * weightClassId and lengthClassId are Any?, so an id sent as 1 arrives as the Double 1.0 while
     * "1" stays a String; comparing them as text needs care.
     */
    @SerializedName("weight_class_id")
    @Expose
    private var weightClassId: Any? = null
    @SerializedName("weight_classes")
    @Expose
    private var weightClasses: List<WeightClass>? = null
    private var weightSpinnerClassId : String? = ""
    @SerializedName("length")
    @Expose
    @Bindable
    private var length: Any? = null
    @SerializedName("width")
    @Expose
    @Bindable
    private var width: Any? = null
    @SerializedName("height")
    @Expose
    @Bindable
    private var height: Any? = null
    @SerializedName("length_class_id")
    @Expose
    private var lengthClassId: Any? = null
    @SerializedName("length_classes")
    @Expose
    private var lengthClasses: List<MeasureClass>? = null
    private var lengthSpinnerClassId : String? = ""
    /**
     * The relist and expiry fields are typed String?, so Gson stores JSON strings as they arrive.
     */
    @SerializedName("auto_relist")
    @Expose
    private var autoRelist: String? = null
    @SerializedName("relist_duration")
    @Expose
    private var relistDuration: String? = null
    @SerializedName("expiry_date")
    @Expose
    private var expiryDate: String? = null

    fun getSubtract(): Int? {
        return subtract
    }

    fun getMinimum(): Any? {
        return minimum
    }

    fun getSortOrder(): Any? {
        return sortOrder
    }

    fun getKeyword(): Any? {
        return keyword
    }

    fun getTaxSpinnerClassId(): String? {
        return taxSpinnerClassId
    }

    fun getStockSpinnerClassId(): String? {
        return stockSpinnerClassId
    }

    fun getShippingRequired(): String? {
        return shippingRequired
    }

    fun getLengthSpinnerClassId(): String? {
        return lengthSpinnerClassId
    }

    fun getWeightSpinnerClassId(): String? {
        return weightSpinnerClassId
    }

    /**
     * The list getters return the same list instance Gson created, not a copy.
     */
    fun getTaxClasses(): List<TaxClass>? {
        return taxClasses
    }

    /**
     * Like the other bindable setters, this assigns first and notifies second, so a listener
     * triggered by notifyPropertyChanged reads the updated value through getSku.
     */
    fun setSku(sku: Any?) {
        this.sku = sku
        notifyPropertyChanged(BR.sku)
    }

    fun getStockStatuses(): List<StockStatus>? {
        return stockStatuses
    }

    fun setUpc(upc: Any?) {
        this.upc = upc
        notifyPropertyChanged(BR.upc)
    }

    fun getWeightClasses(): List<WeightClass>? {
        return weightClasses
    }

    fun setEan(ean: Any?) {
        this.ean = ean
        notifyPropertyChanged(BR.ean)
    }

    fun getLengthClasses(): List<MeasureClass>? {
        return lengthClasses
    }

    fun setJan(jan: Any?) {
        this.jan = jan
        notifyPropertyChanged(BR.jan)
    }

    fun getModel(): String? {
        return model
    }

    fun setIsbn(isbn: Any?) {
        this.isbn = isbn
        notifyPropertyChanged(BR.isbn)
    }

    fun getSku(): Any? {
        return sku
    }

    fun setMpn(mpn: Any?) {
        this.mpn = mpn
        notifyPropertyChanged(BR.mpn)
    }

    fun getUpc(): Any? {
        return upc
    }

    /**
     * Unlike the setters around it, this assigns without calling notifyPropertyChanged, so a view
     * bound to location keeps showing the old value until it is rebound.
     */
    fun setLocation(location: Any?) {
        this.location = location
    }

    fun getEan(): Any? {
        return ean
    }

    /**
     * Notifies BR.quantity, not BR.quantityString; the two properties stay independent.
     */
    fun setQuantity(quantity: Any?) {
        this.quantity = quantity
        notifyPropertyChanged(BR.quantity)
    }

    fun getJan(): Any? {
        return jan
    }

    fun setDateAvailable(dateAvailable: Any?) {
        this.dateAvailable = dateAvailable
        notifyPropertyChanged(BR.dateAvailable)
    }

    fun getIsbn(): Any? {
        return isbn
    }

    fun setWeight(weight: Any?) {
        this.weight = weight
        notifyPropertyChanged(BR.weight)
    }

    fun getMpn(): Any? {
        return mpn
    }

    fun setLength(length: Any?) {
        this.length = length
        notifyPropertyChanged(BR.length)
    }

    fun getLocation(): Any? {
        return location
    }

    fun setWidth(width: Any?) {
        this.width = width
        notifyPropertyChanged(BR.width)
    }

    fun getQuantity(): Any? {
        return quantity
    }

    fun setHeight(height: Any?) {
        this.height = height
        notifyPropertyChanged(BR.height)
    }

    fun getStockStatusId(): Any? {
        return stockStatusId
    }

    fun setMinimum(minimum: Any?) {
        this.minimum = minimum
        notifyPropertyChanged(BR.minimum)
    }

    fun getImage(): String? {
        return image
    }

    fun setSortOrder(sortOrder: Any?) {
        this.sortOrder = sortOrder
        notifyPropertyChanged(BR.sortOrder)
    }

    fun getThumb(): String? {
        return thumb
    }

    /**
     * Assigns without notifying, so bound views do not see the new keyword until something else
     * refreshes them.
     */
    fun setKeyword(keyword: Any?) {
        this.keyword = keyword
    }

    fun getPrice(): String? {
        return price
    }

    fun getTaxClassId(): Any? {
        return taxClassId
    }

    fun getStatus(): Int? {
        return status
    }

    /**
     * Assigns only; like the other non-bindable setters, it sends no change notification.
     */
    fun setAutoRelist(autoRelist: String?) {
        this.autoRelist = autoRelist
    }

    fun setExpiryDate(expiryDate: String?) {
        this.expiryDate = expiryDate
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun setImageFileCode(imageFileCode: String?) {
        this.imageFileCode = imageFileCode
    }

    fun setLengthSpinnerClassId(lengthSpinnerClassId: String?) {
        this.lengthSpinnerClassId = lengthSpinnerClassId
    }

    fun setModel(model: String?) {
        this.model = model
        notifyPropertyChanged(BR.model)
    }

    fun setPrice(price: String?) {
        this.price = price
        notifyPropertyChanged(BR.price)
    }

    fun setRelistDuration(relistDuration: String?) {
        this.relistDuration = relistDuration
    }

    fun setShippingRequired(shippingRequired: String?) {
        this.shippingRequired = shippingRequired
    }

    fun setStockSpinnerClassId(stockSpinnerClassId: String?) {
        this.stockSpinnerClassId = stockSpinnerClassId
    }

    fun setSubtractSpinnerClassId(subtractSpinnerClassId: String?) {
        this.subtractSpinnerClassId = subtractSpinnerClassId
    }

    fun setStockStatusSpinnerClassId(stockStatusSpinnerClassId: String?) {
        this.stockStatusSpinnerClassId = stockStatusSpinnerClassId
    }

    fun setTaxSpinnerClassId(taxSpinnerClassId: String?) {
        this.taxSpinnerClassId = taxSpinnerClassId
    }

    fun setThumb(thumb: String?) {
        this.thumb = thumb
    }

    fun setThumbImg(thumbImg: String?) {
        this.thumbImg = thumbImg
    }

    fun setWeightSpinnerClassId(weightSpinnerClassId: String?) {
        this.weightSpinnerClassId = weightSpinnerClassId
    }

    /**
     * Returns the raw Any? value, so callers must check its runtime type before treating it as a
     * date.
     */
    fun getDateAvailable(): Any? {
        return dateAvailable
    }

    fun getWeight(): Any? {
        return weight
    }

    fun getWeightClassId(): Any? {
        return weightClassId
    }

    fun getLength(): Any? {
        return length
    }

    fun getWidth(): Any? {
        return width
    }

    fun getHeight(): Any? {
        return height
    }

    fun getLengthClassId(): Any? {
        return lengthClassId
    }

    /**
     * Empty string until setStockStatusSpinnerClassId is called; it is null only if a caller
     * passes null.
     */
    fun getStockStatusSpinnerClassId(): String? {
        return stockStatusSpinnerClassId
    }

}
