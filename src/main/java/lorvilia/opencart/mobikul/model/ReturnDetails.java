/*
 * Gson reads one return request from the store's JSON. ApiClient.getReturnInfo answers with it
 * directly, and ReturnList holds a list of them. Every field is text, quantity and date included,
 * and a key the answer lacks leaves its field null.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * One return request of the customer: what was sent back from which order, why, and where it stands.
 */
public class ReturnDetails extends BaseResponse {
    @SerializedName("return_id")
    @Expose
    private String returnId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("product")
    @Expose
    private String product;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Kept as text, so it has to be parsed before any arithmetic.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("return_status")
    @Expose
    private String returnStatus;
    /**
     * The date comes as the store formats it and is never parsed here.
     */
    @SerializedName("date_added")
    @Expose
    private String dateAdded;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getReturnId() {
        return returnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProduct() {
        return product;
    }

    public String getModel() {
        return model;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReason() {
        return reason;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getComment() {
        return comment;
    }
}
