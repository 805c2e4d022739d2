package lorvilia.opencart.mobikul.AddProduct.model.datatab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tax class option with an id, a title, a description and two date strings for when it was
 * added and modified. Only the id and title have getters; the description and both dates are
 * set-only here. The dates stay as raw strings, and this class neither parses nor checks their
 * format. Every field is null until it is set or parsed.
 */
public final class TaxClass {
    @Expose
    @SerializedName("tax_class_id")
    private String taxClassId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("date_added")
    private String dateAdded;
    @Expose
    @SerializedName("date_modified")
    private String dateModified;

    public String getTaxClassId() {
        return taxClassId;
    }

    public String getTitle() {
        return title;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
