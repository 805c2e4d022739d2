package lorvilia.opencart.mobikul.AddProduct.model.datatab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One length-unit option from JSON, holding its id, value, language id, title and unit. Every
 * field has a setter, but only the id and value have getters, so the title, unit and language id
 * are stored without being read back through this class. All fields are strings, value included,
 * so any numeric use needs parsing by the caller.
 */
public final class MeasureClass {

    @Expose
    @SerializedName("length_class_id")
    private String lengthClassId;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("language_id")
    private String languageId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("unit")
    private String unit;

    public String getLengthClassId() {
        return lengthClassId;
    }

    public String getValue() {
        return value;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLengthClassId(String lengthClassId) {
        this.lengthClassId = lengthClassId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
