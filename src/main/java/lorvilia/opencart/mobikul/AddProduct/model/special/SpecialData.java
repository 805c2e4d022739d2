/*
 * Holds the customer groups next to the special prices, whose entries each carry a
 * customer_group_id. Each list is null, not empty, when its JSON key is missing.
 */
package lorvilia.opencart.mobikul.AddProduct.model.special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SpecialData {
    @Expose
    @SerializedName("customer_groups")
    private List<CustomerGroup> customerGroups;
    @Expose
    @SerializedName("product_specials")
    private List<ProductSpecial> productSpecials;


    public final List<CustomerGroup> getCustomerGroups() {
        return this.customerGroups;
    }

    public final List<ProductSpecial> getProductSpecials() {
        return this.productSpecials;
    }

}
