/*
 * Holds the list parsed from the categories key. The getter returns the list itself, or null if
 * the key was absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class
 * GSON Parsing Annotations
 */
public final class CategoriesResponse {
    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
