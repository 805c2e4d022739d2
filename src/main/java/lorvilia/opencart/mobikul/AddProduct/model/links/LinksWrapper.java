/*
 * Wrapper matching the {"links": {...}} level of the related tab; getLinks returns the
 * ProductDetails, or null.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LinksWrapper {

    @SerializedName("links")
    @Expose
    private ProductDetails links;

    public final ProductDetails getLinks() {
        return links;
    }
}
