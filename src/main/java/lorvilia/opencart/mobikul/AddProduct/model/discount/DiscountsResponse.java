package lorvilia.opencart.mobikul.AddProduct.model.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of the discount tab: the product's discount rows and the customer groups they can refer
 * to by id. Both lists are getter-only and are null when their keys are absent.
 */
public final class DiscountsResponse {
    @Expose
    @SerializedName("product_discounts")
    private List<ProductDiscount> productDiscounts;
    @Expose
    @SerializedName("customer_groups")
    private List<CustomerGroup> customerGroups;

    public List<ProductDiscount> getProductDiscounts() {
        return productDiscounts;
    }

    public List<CustomerGroup> getCustomerGroups() {
        return customerGroups;
    }
}
