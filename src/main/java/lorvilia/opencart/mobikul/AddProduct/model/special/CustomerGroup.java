/*
 * Describes one customer group as read from the "customer_groups" array of SpecialData, with each
 * JSON value kept as a String. All six fields have getters and setters, and every setter stores
 * its argument unchanged. customer_group_id uses the same JSON key as ProductSpecial's group
 * field, so the two can be compared as strings.
 */
package lorvilia.opencart.mobikul.AddProduct.model.special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerGroup {
    @Expose
    @SerializedName("customer_group_id")
    private String customerGroupId;
    @Expose
    @SerializedName("approval")
    private String approval;
    /**
     * sort_order is a String, so sorting on it directly orders by text: "10" comes before "9"
     * unless it is parsed first.
     */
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

    public final String getCustomerGroupId() {
        return this.customerGroupId;
    }

    public final String getApproval() {
        return this.approval;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }


    public final void setApproval(String approval) {
        this.approval = approval;
    }

    public final void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }


    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

}
