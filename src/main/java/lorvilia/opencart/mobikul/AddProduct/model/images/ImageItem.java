/*
 * One product image entry with its sort order, thumbnail and image path, each kept as a raw string
 * from JSON.
 */
package lorvilia.opencart.mobikul.AddProduct.model.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ImageItem {

    /**
     * This is a String, so ordering images by number needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    @SerializedName("sort_order")
    @Expose
    private String sortOrder;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    /**
     * The key is spelled "thumg_img" to match the JSON it maps; changing the annotation value
     * would leave this field null after parsing.
     */
    @SerializedName("thumg_img")
    @Expose
    private String thumgImg;
    @SerializedName("image")
    @Expose
    private String image;

    public final String getThumgImg() {
        return thumgImg;
    }

    public final String getThumb() {
        return thumb;
    }

    public final String getSortOrder() {
        return sortOrder;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setThumgImg(String thumgImg) {
        this.thumgImg = thumgImg;
    }
}
