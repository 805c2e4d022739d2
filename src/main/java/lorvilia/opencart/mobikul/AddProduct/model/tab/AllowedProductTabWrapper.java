/*
 * Reads the "mp_allowed_product_tab" object into an AddProductVisibilityState, next to whatever
 * BaseResponse maps; the getter returns null when that key is absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.tab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class AllowedProductTabWrapper extends BaseResponse {
    @Expose
    @SerializedName("mp_allowed_product_tab")
    private AddProductVisibilityState mpAllowedProductTab;

    public final AddProductVisibilityState getMpAllowedProductTab() {
        return this.mpAllowedProductTab;
    }

}
