/*
 * Wraps the language block of the attribute data: a text label, a code, an image and the list of
 * LanguageEntry items. Only the list has a getter; the three strings are set-only. The list has no
 * default, so it stays null when its key is missing.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class
 * GSON Parsing Annotations
 */
public final class LanguageList {
    @Expose
    @SerializedName("text_language")
    private String textLanguage;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("languages")
    private List<LanguageEntry> languages;

    public List<LanguageEntry> getLanguages() {
        return languages;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTextLanguage(String textLanguage) {
        this.textLanguage = textLanguage;
    }
}
