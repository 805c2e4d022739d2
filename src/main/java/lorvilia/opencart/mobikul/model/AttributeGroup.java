/*
 * Gson fills the name and the attribute list from the store's JSON. A missing key leaves its field
 * null, so getAttributes can return null.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.product.Attribute;

/**
 * A named group of a product's attributes.
 */
public class AttributeGroup {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("attributes")
    @Expose
    private List<Attribute> attributes;

    public String getName() {
        return name;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }
}
