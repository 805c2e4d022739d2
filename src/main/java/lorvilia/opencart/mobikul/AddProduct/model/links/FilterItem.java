/*
 * One filter attached to a product, with an id and a name, both readable and settable. It extends
 * BaseResponse, so its JSON may also carry the fields that base class maps.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class FilterItem extends BaseResponse {

    @SerializedName("filter_id")
    @Expose
    private String filterId;
    @SerializedName("name")
    @Expose
    private String name;

    public final String getFilterId() {
        return filterId;
    }

    public final String getName() {
        return name;
    }

    public final void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public final void setName(String name) {
        this.name = name;
    }

}
