/*
 * Wraps the "product_options" array; getProductOptions returns the list Gson built, or null if the
 * key was missing.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductOptionList {
    @Expose
    @SerializedName("product_options")
    private List<ProductOption> productOptions = null;

    public List<ProductOption> getProductOptions() {
        return productOptions;
    }

}
