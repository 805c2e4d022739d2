/*
 * Models the checkout-page response on top of BaseResponse: eight text labels for the checkout
 * steps, a nested guest object, an account value and a currency code. Gson fills each field from
 * the JSON key named in its @SerializedName, so field names can change freely but the key strings
 * must match the server. Most fields pair a getter with a setter, but guest is only readable, so
 * it is set by deserialization alone.
 */
package lorvilia.opencart.mobikul.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class Checkout extends BaseResponse {
    /**
     * Each field stays null when its key is absent from the JSON, since nothing here supplies
     * defaults, so callers showing these labels should expect null.
     */
    @Expose
    @SerializedName("heading_title")
    private String headingTitle;

    @Expose
    @SerializedName("text_checkout_option")
    private String textCheckoutOption;

    @Expose
    @SerializedName("text_checkout_account")
    private String textCheckoutAccount;

    @Expose
    @SerializedName("text_checkout_payment_address")
    private String textCheckoutPaymentAddress;

    @Expose
    @SerializedName("text_checkout_shipping_address")
    private String textCheckoutShippingAddress;

    @Expose
    @SerializedName("text_checkout_shipping_method")
    private String textCheckoutShippingMethod;

    @Expose
    @SerializedName("text_checkout_payment_method")
    private String textCheckoutPaymentMethod;

    @Expose
    @SerializedName("text_checkout_confirm")
    private String textCheckoutConfirm;

    /**
     * Guest comes from this package without an import, and getGuest hands out this same instance,
     * so edits made through it change this response.
     */
    @Expose
    @SerializedName("guest")
    private Guest guest;

    /**
     * account and currency_code arrive as plain strings, with no parsing or validation in this
     * class.
     */
    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("currency_code")
    private String currencyCode;

    public final Guest getGuest() {
        return this.guest;
    }

    /**
     * Setters only overwrite the field and do not check for null or empty values.
     */
    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setHeadingTitle(String headingTitle) {
        this.headingTitle = headingTitle;
    }

    public final void setTextCheckoutAccount(String textCheckoutAccount) {
        this.textCheckoutAccount = textCheckoutAccount;
    }

    public final void setTextCheckoutConfirm(String textCheckoutConfirm) {
        this.textCheckoutConfirm = textCheckoutConfirm;
    }

    public final void setTextCheckoutOption(String textCheckoutOption) {
        this.textCheckoutOption = textCheckoutOption;
    }

    public final void setTextCheckoutPaymentAddress(String textCheckoutPaymentAddress) {
        this.textCheckoutPaymentAddress = textCheckoutPaymentAddress;
    }

    public final void setTextCheckoutPaymentMethod(String textCheckoutPaymentMethod) {
        this.textCheckoutPaymentMethod = textCheckoutPaymentMethod;
    }

    public final void setTextCheckoutShippingAddress(String textCheckoutShippingAddress) {
        this.textCheckoutShippingAddress = textCheckoutShippingAddress;
    }

    public final void setTextCheckoutShippingMethod(String textCheckoutShippingMethod) {
        this.textCheckoutShippingMethod = textCheckoutShippingMethod;
    }

    public final String getHeadingTitle() {
        return this.headingTitle;
    }

    public final String getTextCheckoutOption() {
        return this.textCheckoutOption;
    }

    public final String getTextCheckoutAccount() {
        return this.textCheckoutAccount;
    }

    public final String getTextCheckoutPaymentAddress() {
        return this.textCheckoutPaymentAddress;
    }

    public final String getTextCheckoutShippingAddress() {
        return this.textCheckoutShippingAddress;
    }

    public final String getTextCheckoutShippingMethod() {
        return this.textCheckoutShippingMethod;
    }

    public final String getTextCheckoutPaymentMethod() {
        return this.textCheckoutPaymentMethod;
    }

    public final String getTextCheckoutConfirm() {
        return this.textCheckoutConfirm;
    }
}
