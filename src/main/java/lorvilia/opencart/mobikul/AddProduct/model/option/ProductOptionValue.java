/*
 * Gson data holder for one option value, mapping each snake_case JSON key to a string field.
 * Instances are either filled by Gson from a response or built by hand through the setters and
 * then serialized. No method validates or converts anything; each getter returns the stored text,
 * or null when it was never set or read.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One selectable value of an option. Price, points and weight each come with a separate prefix
 * string kept apart from the amount. Every value is a string, so arithmetic needs parsing first.
 */
public final class ProductOptionValue {
    @Expose
    @SerializedName("product_option_value_id")
    private String productOptionValueId;
    @Expose
    @SerializedName("option_value_id")
    private String optionValueId;
    /**
     * quantity and optionValueId have setters but no getters in this class; Gson still reads and
     * writes them through the fields.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;
    /**
     * No field has a default, so subtract, like the rest, stays null when its key is missing from
     * the JSON.
     */
    @Expose
    @SerializedName("subtract")
    private String subtract;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("price_prefix")
    private String pricePrefix;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("points_prefix")
    private String pointsPrefix;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("weight_prefix")
    private String weightPrefix;

    public final String getProductOptionValueId() {
        return this.productOptionValueId;
    }

    public final String getSubtract() {
        return this.subtract;
    }

    /**
     * Returns the raw text; a caller needing a number must parse it and handle null or non-numeric
     * text itself.
     */
    public final String getPrice() {
        return this.price;
    }

    public final String getPricePrefix() {
        return this.pricePrefix;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getPointsPrefix() {
        return this.pointsPrefix;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final String getWeightPrefix() {
        return this.weightPrefix;
    }

    public final void setOptionValueId(String optionValueId) {
        this.optionValueId = optionValueId;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setPointsPrefix(String pointsPrefix) {
        this.pointsPrefix = pointsPrefix;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    public final void setProductOptionValueId(String productOptionValueId) {
        this.productOptionValueId = productOptionValueId;
    }

    /**
     * Quantity can only be read back through Gson serialization, since this class exposes no
     * getter for it.
     */
    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setSubtract(String subtract) {
        this.subtract = subtract;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    public final void setWeightPrefix(String weightPrefix) {
        this.weightPrefix = weightPrefix;
    }

    /**
     * Returns whatever setOptionValueId stored last or Gson read from option_value_id.
     */
    public final String getOptionValueId() {
        return this.optionValueId;
    }
}
