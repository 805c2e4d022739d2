/*
 * Holds one language's text for a product attribute: the language id, the attribute name and the
 * attribute's text. Each is a string mapped from JSON with a getter and a setter. It does not
 * extend BaseResponse, so it carries only these three fields.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class
 */
public final class AttributeDescription {
    @Expose
    @SerializedName("language_id")
    private String languageId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("text")
    private String text;

    public String getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }
}
