/*
 * Gson fills returns from the answer of ApiClient.getReturns. With no returns key the list stays
 * null, so null has to be treated like an empty list.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The customer's return requests, a row each (return id, order id, product, status, date added); none
 * when the customer has made none, with the store's message instead.
 */
public class ReturnList extends BaseResponse {
    @SerializedName("returns")
    @Expose
    private List<ReturnDetails> returns;

    public List<ReturnDetails> getReturns() {
        return returns;
    }
}
