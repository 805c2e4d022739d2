/*
 * Language block of the general tab: the list of LanguageEntry items plus a label, code and image
 * for the block itself. Only the list has a getter; textLanguage, code and image can be set but
 * are not read back in this class.
 */
package lorvilia.opencart.mobikul.AddProduct.model.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LanguageGroup {

    /**
     * The JSON key repeats the outer name, so the list sits at general.languages.languages.
     */
    @SerializedName("languages")
    @Expose
    private List<LanguageEntry> languages;
    @SerializedName("text_language")
    @Expose
    private String textLanguage;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("image")
    @Expose
    private String image;

    public final List<LanguageEntry> getLanguages() {
        return languages;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTextLanguage(String textLanguage) {
        this.textLanguage = textLanguage;
    }
}
