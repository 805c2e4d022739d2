/*
 * Wrapper that matches the {"general": {...}} level inside a tab payload; getGeneral returns the
 * DescriptionGroup, or null if that key is missing.
 */
package lorvilia.opencart.mobikul.AddProduct.model.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GeneralWrapper {

    @SerializedName("general")
    @Expose
    private DescriptionGroup general;

    public final DescriptionGroup getGeneral() {
        return general;
    }
}
