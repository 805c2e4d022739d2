/*
 * Gson model of a product list: the products, a total under product_total, and the offered sort
 * options, plus whatever BaseResponse holds. There are only getters, so values come from
 * deserialisation. When a key is absent from the JSON, the lists stay null and productTotal stays
 * 0.
 */
package lorvilia.opencart.mobikul;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;
import lorvilia.opencart.mobikul.model.sorting.SortOption;
import lorvilia.opencart.mobikul.search.home.Product;

/**
 * ProductList API Response Model
 * */
public final class ProductListResponse extends BaseResponse {

    @SerializedName("products")
    @Expose
    private List<Product> products;

    @SerializedName("product_total")
    @Expose
    private int productTotal;

    @SerializedName("sorts")
    @Expose
    private List<SortOption> sorts;

    public final List<Product> getProducts() {
        return products;
    }

    /**
     * The total is read from the JSON as a separate field, not computed from the products list.
     */
    public final int getProductTotal() {
        return productTotal;
    }

    public final List<SortOption> getSorts() {
        return sorts;
    }

}
