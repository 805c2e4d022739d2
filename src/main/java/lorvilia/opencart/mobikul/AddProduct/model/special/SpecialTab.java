/*
 * Top-level Gson model for the special-price tab. The data is reached as getTab().getSpecial(),
 * and either step can be null if its key is missing. tab_name can only be set.
 */
package lorvilia.opencart.mobikul.AddProduct.model.special;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class SpecialTab extends BaseResponse {
    @Expose
    @SerializedName("tab")
    private SpecialContainer tab;
    @Expose
    @SerializedName("tab_name")
    private String tabName;

    public final SpecialContainer getTab() {
        return this.tab;
    }

    public final void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
