/*
 * Gson model of one currency, a code and a title. CurrencyList holds these and names the selected
 * one by the same code.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A currency the store sells in.
 */
public class Currency {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
