/*
 * Gson model of the image upload answer: BaseResponse's status fields plus one image string, read
 * from the image key and null when the answer has none.
 */
package lorvilia.opencart.mobikul.search.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The answer to an image upload: where the store keeps the uploaded image, the path a product's
 * image is then saved with.
 */
public class ProductUploadResponse extends BaseResponse {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
