package lorvilia.opencart.mobikul.AddProduct.model.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DiscountsResponse {
    @Expose
    @SerializedName("product_discounts")
    private List<? extends ProductDiscount> productDiscounts;
    @Expose
    @SerializedName("customer_groups")
    private List<CustomerGroup> customerGroups;

    /**
     * The unchecked cast returns the same list, not a copy. Gson fills the wildcard list with
     * ProductDiscount objects.
     */
    public List<ProductDiscount> getProductDiscounts() {
        return (List<ProductDiscount>) productDiscounts;
    }

    public List<CustomerGroup> getCustomerGroups() {
        return customerGroups;
    }
}
