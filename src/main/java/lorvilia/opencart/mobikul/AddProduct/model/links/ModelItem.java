/*
 * A product reference by model: product id, model code and price, all as strings, on top of the
 * BaseResponse fields.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class ModelItem extends BaseResponse {

    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Price is a string and has no getter, so it can be set but not read through this class; any
     * arithmetic on it needs parsing first.
     */
    @SerializedName("price")
    @Expose
    private String price;

    public final String getProductId() {
        return productId;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }
}
