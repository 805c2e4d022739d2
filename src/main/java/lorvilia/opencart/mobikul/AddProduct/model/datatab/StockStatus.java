package lorvilia.opencart.mobikul.AddProduct.model.datatab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stock status option: an id and a display name. Both are strings mapped from JSON, each with
 * a getter and a setter. Neither has a default, so either one is null when its key is absent.
 */
public final class StockStatus {
    @Expose
    @SerializedName("stock_status_id")
    private String stockStatusId;
    @Expose
    @SerializedName("name")
    private String name;

    public String getStockStatusId() {
        return stockStatusId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStockStatusId(String stockStatusId) {
        this.stockStatusId = stockStatusId;
    }
}
