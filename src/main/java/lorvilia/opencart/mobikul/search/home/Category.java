/*
 * Gson model of a catalogue category, used by the home, subcategory and category-page answers. The
 * store's keys map to the fields named in the annotations, and absent keys stay null.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category of the store's catalogue.
 */
public class Category {

    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    /**
     * Boxed Boolean, so an answer without has_children gives null, which differs from false.
     */
    @SerializedName("has_children")
    @Expose
    private Boolean hasChildren;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }

    public String getThumb() {
        return thumb;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }
}
