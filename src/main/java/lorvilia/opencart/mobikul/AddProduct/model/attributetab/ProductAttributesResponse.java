/*
 * Payload inside the attribute wrapper, holding the language list and the product's attributes.
 * With no setters, both are filled by deserialization and are null when their keys are absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for
 * Product Attribute Entity
 */
public final class ProductAttributesResponse {

    @Expose
    @SerializedName("languages")
    private LanguageList languages;

    @Expose
    @SerializedName("product_attributes")
    private List<ProductAttribute> productAttributes;

    public LanguageList getLanguages() {
        return languages;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }
}
