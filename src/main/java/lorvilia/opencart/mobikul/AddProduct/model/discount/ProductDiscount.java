package lorvilia.opencart.mobikul.AddProduct.model.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discount row with a customer group id, quantity, priority, price and start and end dates,
 * all stored as strings. The fields are public and have no accessors, so callers read and write
 * them directly, and the class is not final.
 */
public class ProductDiscount {

    @Expose
    @SerializedName("customer_group_id")
    public String customerGroupId;

    @Expose
    @SerializedName("quantity")
    public String quantity;

    @Expose
    @SerializedName("priority")
    public String priority;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("date_start")
    public String dateStart;

    @Expose
    @SerializedName("date_end")
    public String dateEnd;
}
