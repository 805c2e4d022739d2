/*
 * Adds one nesting level for the object under tab, exposing its attribute key as a
 * ProductAttributesResponse through a getter only.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class
 * GSON Annotation
 */

public final class AttributeWrapper {
    @Expose
    @SerializedName("attribute")
    private ProductAttributesResponse attribute;

    public ProductAttributesResponse getAttribute() {
        return attribute;
    }
}
