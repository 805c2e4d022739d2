/*
 * Read-only link from a product to one category, holding just the category id as a string from the
 * "product_categories" array.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CategoryItem {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    public final String getCategoryId() {
        return categoryId;
    }
}
