/*
 * Gson model for a response whose options sit three levels down, reached as
 * getTab().getOptions().getProductOptions(); any step can be null when its JSON key is missing.
 */
package lorvilia.opencart.mobikul.AddProduct.model.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class OptionTab extends BaseResponse {
    @Expose
    @SerializedName("tab")
    private OptionContainer tab;
    /**
     * Filled from "tab_name"; it can only be written here, because the class gives no getter for
     * it.
     */
    @Expose
    @SerializedName("tab_name")
    private String tabName;

    public final OptionContainer getTab() {
        return this.tab;
    }

    public final void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
