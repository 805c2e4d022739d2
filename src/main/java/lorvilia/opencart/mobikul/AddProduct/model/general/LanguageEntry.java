/*
 * One selectable language as parsed from JSON, with setters for building entries by hand.
 */
package lorvilia.opencart.mobikul.AddProduct.model.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LanguageEntry {

    /**
     * Unlike the other fields, this one starts as an empty, non-null string, so it is null only if
     * null is stored explicitly. It is a String here, while ProductDescription keeps the language
     * id as an Integer, so matching the two needs a conversion.
     */
    @SerializedName("language_id")
    @Expose
    private String languageId = "";
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("code")
    @Expose
    private String code;

    public final String getLanguageId() {
        return languageId;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
