/*
 * Top-level response for the links tab. getTab().getLinks() reaches the ProductDetails, and either
 * step may return null when a key is missing.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class RelatedTab extends BaseResponse {

    @SerializedName("tab")
    @Expose
    private LinksWrapper tab;
    @SerializedName("tab_name")
    @Expose
    private String tabName;

    public final LinksWrapper getTab() {
        return tab;
    }

    public final void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
