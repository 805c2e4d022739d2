package lorvilia.opencart.mobikul.AddProduct.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category with an id and a name, both readable and writable, plus a count that starts at 0.
 * The count is final and has no setter, so no method here can change it.
 */
public final class Category {
    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("count")
    private final Integer count = 0;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
