/*
 * Wrapper that matches the {"images": {...}} level of the images tab and returns the ImageSet, or
 * null.
 */
package lorvilia.opencart.mobikul.AddProduct.model.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ImagesWrapper {

    @SerializedName("images")
    @Expose
    private ImageSet images;

    public final ImageSet getImages() {
        return images;
    }
}
