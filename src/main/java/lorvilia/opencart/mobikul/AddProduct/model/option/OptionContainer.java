/*
 * Maps the JSON key "options" to a ProductOptionList; getOptions returns null when that key is
 * absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OptionContainer {
    @Expose
    @SerializedName("options")
    private ProductOptionList options;

    public final ProductOptionList getOptions() {
        return this.options;
    }
}
