/*
 * Gson model of the sign-up answer: BaseResponse's fields, success among them, plus customer_id
 * and token as strings that stay null when the answer lacks them.
 */
package lorvilia.opencart.mobikul.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The answer to a sign-up: success is 1 when the account was made, and then the new customer's id
 * and the token that signs them in come with it.
 */
public class RegisterResponse extends BaseResponse {

    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("token")
    @Expose
    private String token;

    public String getCustomerId() {
        return customerId;
    }

    public String getToken() {
        return token;
    }
}
