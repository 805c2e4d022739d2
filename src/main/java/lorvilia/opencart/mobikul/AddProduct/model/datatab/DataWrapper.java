package lorvilia.opencart.mobikul.AddProduct.model.datatab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds one nesting level, exposing the object under data as a ProductData through a getter only.
 */
public final class DataWrapper {
    @Expose
    @SerializedName("data")
    private ProductData data;

    public ProductData getData() {
        return data;
    }
}
