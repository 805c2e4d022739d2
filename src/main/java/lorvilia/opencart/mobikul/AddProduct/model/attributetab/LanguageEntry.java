/*
 * Describes one available language with name, code, image and language id mapped from JSON. Only
 * the name and language id have getters; code and image can be set but are never read back here.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class
 * GSON Parsing Entity
 */
public final class LanguageEntry {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("image")
    private String image;


    /**
     * Initialized to a non-null default, so the getter returns null only if null is later set or
     * parsed in.
     */
    @Expose
    @SerializedName("language_id")
    private String languageId = "";

    public String getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
