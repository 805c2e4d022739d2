/*
 * Gson model for a product's data tab: the common BaseResponse fields, plus the tab_name key and
 * the tab object, which parses into DataWrapper.
 */
package lorvilia.opencart.mobikul.AddProduct.model.datatab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class DataTab extends BaseResponse {
    @Expose
    @SerializedName("tab_name")
    private String tabName;
    /**
     * The tab payload nests one level: tab.data is reached through DataWrapper.
     */
    @Expose
    @SerializedName("tab")
    private DataWrapper tab;

    public DataWrapper getTab() {
        return tab;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
