/*
 * Wraps a wishlist reply: the BaseResponse fields plus the wishlistData array, which Gson parses
 * into WishlistEntry objects.
 */
package lorvilia.opencart.mobikul.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class WishlistResponse extends BaseResponse {
    /**
     * Null, not empty, when wishlistData is absent.
     */
    @Expose
    @SerializedName("wishlistData")
    private List<WishlistEntry> items;

    public final List<WishlistEntry> getItems() {
        return this.items;
    }
}
