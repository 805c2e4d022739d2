/*
 * One manufacturer choice: an id and a display name kept as strings, with getters and setters for
 * both. It extends BaseResponse, so the fields that class maps are parsed into it as well.
 */
package lorvilia.opencart.mobikul.AddProduct.model.manufacturer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class ManufacturerItem extends BaseResponse {

    @SerializedName("manufacturer_id")
    @Expose
    private String manufacturerId;
    @SerializedName("name")
    @Expose
    private String name;

    public final String getManufacturerId() {
        return manufacturerId;
    }

    public final String getName() {
        return name;
    }

    public final void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public final void setName(String name) {
        this.name = name;
    }

}
