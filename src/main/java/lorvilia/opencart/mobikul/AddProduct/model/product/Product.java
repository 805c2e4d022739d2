package lorvilia.opencart.mobikul.AddProduct.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product row as returned by the server. Most fields are strings even when numeric; only sold
 * and productId are Integer, so those two may be null when their keys are missing.
 */
public final class Product {
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("thumb")
    private String thumb;
    /**
     * Integer rather than int, so a missing or null sold key leaves this null instead of zero.
     */
    @Expose
    @SerializedName("sold")
    private Integer sold;
    private String soldQty = "";
    @Expose
    @SerializedName("totalearn")
    private String totalEarn;
    /**
     * Boxed, so getProductId() returns null when product_id is absent, and unboxing that result to
     * int throws NullPointerException.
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
    @Expose
    @SerializedName("tax_class_id")
    private String taxClassId;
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
     * String.valueOf on a null Integer gives the text "null", never a Java null. For example, sold
     * 12 gives "12", while a missing sold gives "null".
     */
    public final String getSold() {
        return String.valueOf(this.sold);
    }

    public final String getTotalEarn() {
        return this.totalEarn;
    }

    /**
     * The setters below only assign the field; nothing is checked or trimmed, so null and empty
     * strings pass straight through.
     */
    public final void setAutoRelist(String str) {
        this.autoRelist = str;
    }

    public final void setCurrentStatus(String str) {
        this.currentStatus = str;
    }

    public final void setDateAdded(String str) {
        this.dateAdded = str;
    }

    public final void setDateAvailable(String str) {
        this.dateAvailable = str;
    }

    public final void setDateModified(String str) {
        this.dateModified = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setEan(String str) {
        this.ean = str;
    }

    public final void setExpiryDate(String str) {
        this.expiryDate = str;
    }

    public final void setHeight(String str) {
        this.height = str;
    }

    public final void setImage(String str) {
        this.image = str;
    }

    public final void setIsbn(String str) {
        this.isbn = str;
    }

    public final void setJan(String str) {
        this.jan = str;
    }

    public final void setLength(String str) {
        this.length = str;
    }

    public final void setLengthClassId(String str) {
        this.lengthClassId = str;
    }

    public final void setLocation(String str) {
        this.location = str;
    }

    public final void setMetaDescription(String str) {
        this.metaDescription = str;
    }

    public final void setMetaKeyword(String str) {
        this.metaKeyword = str;
    }

    public final void setMetaTitle(String str) {
        this.metaTitle = str;
    }

    public final void setMinimum(String str) {
        this.minimum = str;
    }

    public final void setModel(String str) {
        this.model = str;
    }

    public final void setMpn(String str) {
        this.mpn = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPoints(String str) {
        this.points = str;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    public final void setQuantity(String str) {
        this.quantity = str;
    }

    public final void setRelistDuration(String str) {
        this.relistDuration = str;
    }

    public final void setShipping(String str) {
        this.shipping = str;
    }

    public final void setSku(String str) {
        this.sku = str;
    }

    public final void setSoldQty(String str) {
        this.soldQty = str;
    }

    public final void setSoldlink(String str) {
        this.soldlink = str;
    }

    public final void setSortOrder(String str) {
        this.sortOrder = str;
    }

    public final void setSpecial(String str) {
        this.special = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setStockStatus(String str) {
        this.stockStatus = str;
    }

    public final void setStockStatusId(String str) {
        this.stockStatusId = str;
    }

    public final void setSubtract(String str) {
        this.subtract = str;
    }

    public final void setTag(String str) {
        this.tag = str;
    }

    public final void setTaxClassId(String str) {
        this.taxClassId = str;
    }

    public final void setThumb(String str) {
        this.thumb = str;
    }

    /**
     * The lower-case e differs from getTotalEarn. Both touch totalEarn, which maps to the JSON key
     * totalearn.
     */
    public final void setTotalearn(String str) {
        this.totalEarn = str;
    }

    public final void setUpc(String str) {
        this.upc = str;
    }

    public final void setViewed(String str) {
        this.viewed = str;
    }

    public final void setWeight(String str) {
        this.weight = str;
    }

    public final void setWeightClassId(String str) {
        this.weightClassId = str;
    }

    public final void setWidth(String str) {
        this.width = str;
    }

}
