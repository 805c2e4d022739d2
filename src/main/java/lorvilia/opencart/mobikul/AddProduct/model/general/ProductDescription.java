/*
 * Per-language text of a product (name, description, tag, and meta title, keyword and
 * description), mapped from one element of the "product_description" array. Gson fills the fields
 * by their JSON keys. The getters and setters let callers read the text and write edited values
 * back into the same object.
 */
package lorvilia.opencart.mobikul.AddProduct.model.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ProductDescription {

    /**
     * Kept as a boxed Integer, so it is null when the key is absent, and unboxing it to int would
     * then throw a NullPointerException. LanguageEntry stores the same id as a String, so
     * comparing 1 with "1" needs Integer.parseInt or String.valueOf first.
     */
    @SerializedName("language_id")
    @Expose
    private Integer languageId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Has a setter but no getter, so this class never reads it back.
     */
    @SerializedName("language_name")
    @Expose
    private String languageName;
    @SerializedName("meta_description")
    @Expose
    private String metaDescription;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("meta_keyword")
    @Expose
    private String metaKeyword;
    @SerializedName("meta_title")
    @Expose
    private String metaTitle;

    public final Integer getLanguageId() {
        return languageId;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public final String getMetaKeyword() {
        return metaKeyword;
    }

    public final String getMetaTitle() {
        return metaTitle;
    }

    public final String getMetaDescription() {
        return metaDescription;
    }

    public final void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public final void setMetaKeyword(String metaKeyword) {
        this.metaKeyword = metaKeyword;
    }

    public final void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
