/*
 * Image data of the images tab: a "no_image" path, a main thumb and the list of ImageItem entries.
 * Only the list is readable here, and it is returned as is, so a caller's edits change this
 * object's list.
 */
package lorvilia.opencart.mobikul.AddProduct.model.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ImageSet {

    @SerializedName("no_image")
    @Expose
    private String noImage;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("product_images")
    @Expose
    private List<ImageItem> productImages;

    public final List<ImageItem> getProductImages() {
        return productImages;
    }

    public final void setNoImage(String noImage) {
        this.noImage = noImage;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
