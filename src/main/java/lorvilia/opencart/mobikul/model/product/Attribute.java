/*
 * A name and text pair that Gson reads from the store's JSON; both are null when their keys are
 * missing.
 */
package lorvilia.opencart.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attribute of a product, such as "Memory": "8GB".
 */
public class Attribute {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("text")
    @Expose
    private String text;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
