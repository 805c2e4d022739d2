/*
 * Gson model of a category page answer. The shared status fields sit at the top level, while the
 * name, sort options and sub-categories sit inside the category_data object and are read by the
 * nested CategoryData.
 */
package lorvilia.opencart.mobikul.search.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.sorting.SortOption;
import lorvilia.opencart.mobikul.response.BaseResponse;
import lorvilia.opencart.mobikul.search.home.Category;

/**
 * A category's page: its name, the sorts of its product list and its sub-categories.
 */
public class ProductCategory extends BaseResponse {
    /**
     * Null when the answer has no category_data, so the name, sorts and categories are only
     * reachable after a null check.
     */
    @SerializedName("category_data")
    @Expose
    private CategoryData categoryData;

    public CategoryData getCategoryData() {
        return categoryData;
    }

    /**
     * Static, so it has no link to an enclosing instance and is read on its own from the
     * category_data object.
     */
    public static class CategoryData {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("sorts")
        @Expose
        private List<SortOption> sorts;
        @SerializedName("categories")
        @Expose
        private List<Category> categories;

        public String getName() {
            return name;
        }

        public List<SortOption> getSorts() {
            return sorts;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }
}
