package lorvilia.opencart.mobikul.AddProduct.model.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * Top-level model for the discount tab, extending BaseResponse. It has a set-only tab name and a
 * tab body whose discount data sits in DiscountWrapper.
 */
public final class DiscountTab extends BaseResponse {
    @Expose
    @SerializedName("tab_name")
    private String tabName;
    @Expose
    @SerializedName("tab")
    private DiscountWrapper tab;

    public DiscountWrapper getTab() {
        return tab;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

}
