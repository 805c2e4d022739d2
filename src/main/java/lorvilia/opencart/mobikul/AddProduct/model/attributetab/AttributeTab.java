/*
 * Top-level Gson model for the attribute tab, extending BaseResponse. It has a tab name that can
 * only be set and a tab body, and the body's attribute data sits one level down in
 * AttributeWrapper.
 */
package lorvilia.opencart.mobikul.AddProduct.model.attributetab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * Model class
 * Attribute Tab GSON Parsing
 */

public final class AttributeTab extends BaseResponse {
    @Expose
    @SerializedName("tab_name")
    private String tabName;
    @Expose
    @SerializedName("tab")
    private AttributeWrapper tab;

    public AttributeWrapper getTab() {
        return tab;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
