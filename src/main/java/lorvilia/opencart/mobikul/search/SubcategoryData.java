/*
 * Gson model of the answer that lists a parent category's children: the shared error and message
 * fields from BaseResponse, plus the categories array, with each element read as a Category.
 */
package lorvilia.opencart.mobikul.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;
import lorvilia.opencart.mobikul.search.home.Category;

/**
 * The categories under one parent category.
 */
public class SubcategoryData extends BaseResponse {
    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
