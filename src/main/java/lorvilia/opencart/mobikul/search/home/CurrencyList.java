/*
 * Gson model of the home answer's currency object. selected is a plain code string, so finding its
 * Currency means comparing it with each entry's code.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The store's currencies and the code of the one in use.
 */
public class CurrencyList {

    @SerializedName("currencies")
    @Expose
    private List<Currency> currencies;
    @SerializedName("selected")
    @Expose
    private String selected;

    public List<Currency> getCurrencies() {
        return currencies;
    }

    public String getSelected() {
        return selected;
    }
}
