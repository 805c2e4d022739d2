package lorvilia.opencart.mobikul.AddProduct.model.datatab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One weight-unit option with an id, value, language id, title and unit, all strings. Each field
 * can be set, but only the id and value can be read through getters. Because value is a string,
 * callers must parse it before doing any arithmetic, and it is null if its key is missing.
 */
public final class WeightClass {
    @Expose
    @SerializedName("weight_class_id")
    private String weightClassId;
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

    public String getWeightClassId() {
        return weightClassId;
    }

    public String getValue() {
        return value;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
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

    public void setWeightClassId(String weightClassId) {
        this.weightClassId = weightClassId;
    }
}
