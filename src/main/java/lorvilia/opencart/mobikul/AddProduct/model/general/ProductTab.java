/*
 * Top-level response for the general tab, adding the nested tab content and its name to
 * BaseResponse; getTab leads through GeneralWrapper to DescriptionGroup.
 */
package lorvilia.opencart.mobikul.AddProduct.model.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class ProductTab extends BaseResponse {

    @SerializedName("tab")
    @Expose
    private GeneralWrapper tab;
    /**
     * The blank line below does not detach these annotations; they still apply to tabName.
     */
    @SerializedName("tab_name")
    @Expose

    private String tabName;

    public final GeneralWrapper getTab() {
        return tab;
    }

    public final void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
