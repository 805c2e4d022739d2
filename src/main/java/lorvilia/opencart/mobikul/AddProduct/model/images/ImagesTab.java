/*
 * Top-level response for the images tab, adding the tab content and its name to BaseResponse. The
 * image list is reached through getTab().getImages().getProductImages(), and each step may return
 * null if its key was absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class ImagesTab extends BaseResponse {

    @SerializedName("tab")
    @Expose
    private ImagesWrapper tab;
    @SerializedName("tab_name")
    @Expose
    private String tabName;

    public final ImagesWrapper getTab() {
        return tab;
    }

    public final void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
