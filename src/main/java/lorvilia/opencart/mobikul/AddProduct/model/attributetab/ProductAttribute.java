/*
 * One attribute attached to a product: its id, its name and a list of per-language
 * AttributeDescription entries. The id and name can be read and written. The description list has
 * only a getter, and that getter returns the field itself, so any change a caller makes to the
 * list changes this object's data.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class
 * Product Attribute Entity
 */

public final class ProductAttribute {
    @Expose
    @SerializedName("attribute_id")
    private String attributeId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("product_attribute_description")
    private List<AttributeDescription> productAttributeDescription;

    public String getAttributeId() {
        return attributeId;
    }

    public String getName() {
        return name;
    }

    public List<AttributeDescription> getProductAttributeDescription() {
        return productAttributeDescription;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
