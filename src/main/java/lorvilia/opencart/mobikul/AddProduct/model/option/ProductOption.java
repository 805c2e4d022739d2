/*
 * Describes one product option as Gson reads it from an element of the product_options array.
 * Every scalar is kept as a String, even where the value looks numeric or boolean. Callers read
 * option_id, name, type, option_value, required and the value list through getters. Setters let
 * code build or change an option before it is written out. product_option_id can only be set and
 * has no getter.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductOption {
    @Expose
    @SerializedName("product_option_id")
    private String productOptionId;
    @Expose
    @SerializedName("option_id")
    private String optionId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("option_value")
    private String optionValue;
    /**
     * Kept as the raw JSON text; any truth test on it is left to callers.
     */
    @Expose
    @SerializedName("required")
    private String required;
    /**
     * Stays null, not empty, when the JSON lacks "product_option_value", so callers must
     * null-check before iterating.
     */
    @Expose
    @SerializedName("product_option_value")
    private List<ProductOptionValue> productOptionValues = null;

    public final String getOptionId() {
        return this.optionId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getOptionValue() {
        return this.optionValue;
    }

    public final String getRequired() {
        return this.required;
    }

    public final List<ProductOptionValue> getProductOptionValues() {
        return this.productOptionValues;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public final void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public final void setProductOptionId(String productOptionId) {
        this.productOptionId = productOptionId;
    }

    public final void setRequired(String required) {
        this.required = required;
    }

    public final void setType(String type) {
        this.type = type;
    }

}
