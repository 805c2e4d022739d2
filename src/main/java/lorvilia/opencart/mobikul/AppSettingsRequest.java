/*
 * Holds a token, language, currency and status that Gson maps to and from JSON under the names
 * given in each @SerializedName. It also carries whatever fields BaseResponse defines. Status can
 * be set but has no getter in this class, so it is only written out.
 */
package lorvilia.opencart.mobikul;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class AppSettingsRequest extends BaseResponse {

    @SerializedName("wk_token")
    @Expose
    private String wkToken;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("status")
    @Expose
    private String status;

    public final String getWkToken() {
        return wkToken;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setWkToken(String wkToken) {
        this.wkToken = wkToken;
    }

}
