/*
 * Maps one attribute entry from JSON, holding its id, display name and group name. The id and name
 * can be both read and written. The group name can only be set, so nothing in this class reads it
 * back, but it is still written out when the object is serialized.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attribute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * Model class
 */

public final class AttributeGroup extends BaseResponse {
    @Expose
    @SerializedName("attribute_id")
    private String attributeId;
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("attribute_group")
    private String attributeGroup;

    public String getAttributeId() {
        return attributeId;
    }

    public String getName() {
        return name;
    }

    public void setAttributeGroup(String attributeGroup) {
        this.attributeGroup = attributeGroup;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
