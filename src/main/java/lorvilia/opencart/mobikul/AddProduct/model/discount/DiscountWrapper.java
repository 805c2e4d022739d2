package lorvilia.opencart.mobikul.AddProduct.model.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds one nesting level, exposing the object under discount as a DiscountsResponse through a
 * getter only.
 */
public final class DiscountWrapper {

    @Expose
    @SerializedName("discount")
    private DiscountsResponse discount;

    public DiscountsResponse getDiscount() {
        return discount;
    }
}
