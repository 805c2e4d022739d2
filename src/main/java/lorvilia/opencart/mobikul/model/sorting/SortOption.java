/*
 * Three strings that Gson reads from JSON; a key the answer lacks leaves its field null.
 * ApiClient.getProducts takes its sort and order as strings, which value and order can fill.
 */
package lorvilia.opencart.mobikul.model.sorting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One way the store can sort a product list: its label, and the sort key and order it sends.
 */
public class SortOption {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("order")
    @Expose
    private String order;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getOrder() {
        return order;
    }
}
