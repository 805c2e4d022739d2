/*
 * Holds one product record from a product listing, which Gson binds field by field from snake_case
 * JSON keys. Almost every value stays a String, so prices, quantities, dates and ids arrive
 * unparsed, and any arithmetic or formatting is up to callers. Only sold and product_id are typed
 * as Integer. Ten getters read id, name, model, quantity, status, image, price, thumb, sold and
 * total earnings. Every field except sold and productId has a setter, so a caller can fill in a
 * product; most fields can be written but not read back. soldQty is the one field with no JSON key
 * of its own.
 */
package lorvilia.opencart.mobikul.AddProduct.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Product {
    /**
     * Quantity arrives as text, so callers that compare or add stock must parse it first; a
     * non-numeric value passes through unchanged.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Stored as the raw JSON text; nothing in this class parses or formats it, so getPrice returns
     * it exactly as received.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("thumb")
    private String thumb;
    /**
     * Typed as Integer, so Gson accepts a JSON number or a numeric string such as "7", but a value
     * like "seven" fails the whole parse; it stays null when the key is missing.
     */
    @Expose
    @SerializedName("sold")
    private Integer sold;
    private String soldQty = "";
    @Expose
    @SerializedName("totalearn")
    private String totalEarn;
    /**
     * An Integer like sold; when the key is absent it stays null, and unboxing getProductId() into
     * an int would then throw NullPointerException.
     */
    @Expose
    @SerializedName("product_id")
    private Integer productId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("meta_title")
    private String metaTitle;
    @Expose
    @SerializedName("meta_description")
    private String metaDescription;
    @Expose
    @SerializedName("meta_keyword")
    private String metaKeyword;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("upc")
    private String upc;
    @Expose
    @SerializedName("ean")
    private String ean;
    @Expose
    @SerializedName("jan")
    private String jan;
    @Expose
    @SerializedName("isbn")
    private String isbn;
    @Expose
    @SerializedName("mpn")
    private String mpn;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("stock_status")
    private String stockStatus;
    @Expose
    @SerializedName("special")
    private String special;
    @Expose
    @SerializedName("points")
    private String points;
    /**
     * The ids for tax, weight, length and stock status are Strings, unlike productId, so they
     * compare as text: "1" and "01" are different values.
     */
    @Expose
    @SerializedName("tax_class_id")
    private String taxClassId;
    /**
     * Dates are kept as the server's text; no parsing or time zone handling happens here.
     */
    @Expose
    @SerializedName("date_available")
    private String dateAvailable;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("weight_class_id")
    private String weightClassId;
    @Expose
    @SerializedName("length")
    private String length;
    @Expose
    @SerializedName("width")
    private String width;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("length_class_id")
    private String lengthClassId;
    @Expose
    @SerializedName("subtract")
    private String subtract;
    @Expose
    @SerializedName("minimum")
    private String minimum;
    @Expose
    @SerializedName("sort_order")
    private String sortOrder;
    @Expose
    @SerializedName("date_added")
    private String dateAdded;
    @Expose
    @SerializedName("date_modified")
    private String dateModified;
    @Expose
    @SerializedName("viewed")
    private String viewed;
    @Expose
    @SerializedName("shipping")
    private String shipping;
    @Expose
    @SerializedName("stock_status_id")
    private String stockStatusId;
    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;
    @Expose
    @SerializedName("relist_duration")
    private String relistDuration;
    @Expose
    @SerializedName("auto_relist")
    private String autoRelist;
    @Expose
    @SerializedName("current_status")
    private String currentStatus;
    @Expose
    @SerializedName("soldlink")
    private String soldlink;

    public final Integer getProductId() {
        return this.productId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getThumb() {
        return this.thumb;
    }

    /**
     * Converts through String.valueOf(Object): a sold of 12 gives "12", but a missing sold gives
     * the four-letter text "null", not a Java null, so a null check on the result will not catch
     * it.
     */
    public final String getSold() {
        return String.valueOf(this.sold);
    }

    public final String getTotalEarn() {
        return this.totalEarn;
    }

    /**
     * Each setter from here on assigns its argument as given, with no trimming, validation or null
     * check.
     */
    public final void setAutoRelist(String autoRelist) {
        this.autoRelist = autoRelist;
    }

    public final void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public final void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final void setDateAvailable(String dateAvailable) {
        this.dateAvailable = dateAvailable;
    }

    public final void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEan(String ean) {
        this.ean = ean;
    }

    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public final void setHeight(String height) {
        this.height = height;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final void setJan(String jan) {
        this.jan = jan;
    }

    public final void setLength(String length) {
        this.length = length;
    }

    public final void setLengthClassId(String lengthClassId) {
        this.lengthClassId = lengthClassId;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public final void setMetaKeyword(String metaKeyword) {
        this.metaKeyword = metaKeyword;
    }

    public final void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public final void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setMpn(String mpn) {
        this.mpn = mpn;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setRelistDuration(String relistDuration) {
        this.relistDuration = relistDuration;
    }

    public final void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * The only way soldQty gets a value; nothing in this class derives it from sold.
     */
    public final void setSoldQty(String soldQty) {
        this.soldQty = soldQty;
    }

    public final void setSoldlink(String soldlink) {
        this.soldlink = soldlink;
    }

    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setSpecial(String special) {
        this.special = special;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public final void setStockStatusId(String stockStatusId) {
        this.stockStatusId = stockStatusId;
    }

    public final void setSubtract(String subtract) {
        this.subtract = subtract;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setTotalEarn(String totalEarn) {
        this.totalEarn = totalEarn;
    }

    public final void setUpc(String upc) {
        this.upc = upc;
    }

    public final void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    public final void setWeightClassId(String weightClassId) {
        this.weightClassId = weightClassId;
    }

    public final void setWidth(String width) {
        this.width = width;
    }

}
