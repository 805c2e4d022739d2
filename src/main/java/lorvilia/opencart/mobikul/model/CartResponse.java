/*
 * Gson reads the answer that every cart call of ApiClient returns into the line list, the totals
 * list and the count. Missing keys leave the lists null and the count 0, so a caller has to handle
 * null lists.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The customer's cart: its lines, its totals (sub-total, discounts, taxes, total) and the number of
 * items in it.
 */
public class CartResponse extends BaseResponse {
    @SerializedName("products")
    @Expose
    private List<CartProduct> products;
    @SerializedName("totals")
    @Expose
    private List<Total> totals;
    @SerializedName("cart_count")
    @Expose
    private int cartCount;

    public List<CartProduct> getProducts() {
        return products;
    }

    public List<Total> getTotals() {
        return totals;
    }

    public int getCartCount() {
        return cartCount;
    }

    /** One line of the totals, such as "Sub-Total": "$202.00". */
    public static class Total {
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The amount as text, already formatted by the store.
         */
        @SerializedName("text")
        @Expose
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
