/*
 * Gson model of the home answer's language object, built like CurrencyList: the Language entries
 * and the selected code, which is found by comparing it with each entry's code.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The store's languages and the code of the one in use.
 */
public class LanguageInfo {

    @SerializedName("languages")
    @Expose
    private List<Language> languages;
    @SerializedName("selected")
    @Expose
    private String selected;

    public List<Language> getLanguages() {
        return languages;
    }

    public String getSelected() {
        return selected;
    }
}
