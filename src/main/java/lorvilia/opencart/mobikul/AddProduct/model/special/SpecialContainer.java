/*
 * Unwraps the "special" object into SpecialData; getSpecial returns null when that key is absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SpecialContainer {
    @Expose
    @SerializedName("special")
    private SpecialData special;

    public final SpecialData getSpecial() {
        return this.special;
    }

}
