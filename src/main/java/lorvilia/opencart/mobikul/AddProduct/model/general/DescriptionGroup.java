/*
 * Holds the "general" object of a product tab: the language list under "languages" and one
 * description per language under "product_description". Each getter returns the parsed object
 * itself, or null when its key was absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DescriptionGroup {

    @SerializedName("languages")
    @Expose
    private LanguageGroup languages;
    @SerializedName("product_description")
    @Expose
    private List<ProductDescription> productDescriptions;

    public final List<ProductDescription> getProductDescriptions() {
        return productDescriptions;
    }

    public final LanguageGroup getLanguages() {
        return languages;
    }
}
