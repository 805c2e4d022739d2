package lorvilia.opencart.mobikul.AddProduct.model.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer group from the discount data, holding an id, approval, sort order, language id,
 * name and description. Every one of the six fields has both a getter and a setter. All values are
 * kept as strings, sort order included, so sorting on it without parsing compares text and puts
 * "10" before "9". Its id uses the same JSON key as the group id in ProductDiscount, which lets a
 * discount row be matched to its group's name.
 */
public final class CustomerGroup {
    @Expose
    @SerializedName("customer_group_id")
    private String customerGroupId;
    @Expose
    @SerializedName("approval")
    private String approval;
    @Expose
    @SerializedName("sort_order")
    private String sortOrder;
    @Expose
    @SerializedName("language_id")
    private String languageId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;

    public String getCustomerGroupId() {
        return customerGroupId;
    }

    public String getApproval() {
        return approval;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setApproval(String approval) {
        this.approval = approval;
    }

    public void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
