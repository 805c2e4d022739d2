/*
 * Gson model of the sign-in answer. Unlike most answers it does not extend BaseResponse: it
 * declares its own error, message and status, and reads status as text.
 */
package lorvilia.opencart.mobikul.search.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a sign-in: the customer's token, cart count and currency.
 */
public class LoginResponse {

    @SerializedName("error")
    @Expose
    private int error;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read as a String here, while HomeResponse reads its cart_count as an Integer, so the two
     * must be converted before they can be compared.
     */
    @SerializedName("cart_count")
    @Expose
    private String cartCount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("token")
    @Expose
    private String token;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getCartCount() {
        return cartCount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
