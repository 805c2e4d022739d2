/*
 * Holds one special-price entry from the "product_specials" array of SpecialData, with every value
 * as a String. Getters return the group id, priority, price and the start and end dates.
 * product_special_id and product_id can be set but have no getters. Nothing here checks that
 * dateStart comes before dateEnd or that price parses as a number.
 */
package lorvilia.opencart.mobikul.AddProduct.model.special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProductSpecial {
    @Expose
    @SerializedName("product_special_id")
    private String productSpecialId;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("customer_group_id")
    private String customerGroupId;
    /**
     * priority is text, so ranking specials by it needs a numeric parse: as strings, "10" sorts
     * before "2".
     */
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("date_start")
    private String dateStart;
    @Expose
    @SerializedName("date_end")
    private String dateEnd;


    public final String getCustomerGroupId() {
        return this.customerGroupId;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getDateStart() {
        return this.dateStart;
    }

    public final String getDateEnd() {
        return this.dateEnd;
    }

    public final void setCustomerGroupId(String customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public final void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public final void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPriority(String priority) {
        this.priority = priority;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductSpecialId(String productSpecialId) {
        this.productSpecialId = productSpecialId;
    }

}
