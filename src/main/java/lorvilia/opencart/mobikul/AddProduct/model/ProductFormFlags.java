/*
 * Carries two flags mapped by Gson from the keys general and data, readable only through getters.
 * Each starts as false before any JSON value is applied.
 */
package lorvilia.opencart.mobikul.AddProduct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * Model class
 * Containing GSON for flags
 */

public final class ProductFormFlags extends BaseResponse {

    // Mapped fields
    @Expose
    @SerializedName("general")
    private Boolean general = false;

    @Expose
    @SerializedName("data")
    private Boolean data = false;

    public Boolean getGeneral() {
        return general;
    }

    public Boolean getData() {
        return data;
    }
}
