/*
 * Gson model for a product listing response: "total" is read as an Integer and "products" as a
 * list of Product, and either is null when its key is absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

public final class ProductListResponse extends BaseResponse {
    @Expose
    @SerializedName("total")
    private Integer total;
    @Expose
    @SerializedName("products")
    private List<Product> products;

    public final Integer getTotal() {
        return this.total;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

}
