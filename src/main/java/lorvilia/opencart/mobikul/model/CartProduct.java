/*
 * Gson maps the store's product JSON onto these fields by the names in @SerializedName, and the
 * getters hand them out unchanged. The same class serves the product page from
 * ApiClient.getProduct and the cart lines of CartResponse. A field the answer lacks keeps its Java
 * default: null for text and lists, 0 for numbers and false for flags.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * A product of the store: as its page shows it (description and attribute groups), or as a line of
 * the cart (quantity and line total).
 */
public class CartProduct extends BaseResponse {
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Prices and totals are the store's formatted text, so nothing here does arithmetic on them.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * null when the answer has no special key.
     */
    @SerializedName("special")
    @Expose
    private String special;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("has_option")
    @Expose
    private boolean hasOption;
    @SerializedName("wishlist_status")
    @Expose
    private boolean wishlistStatus;
    /**
     * 0 for a product-page answer that carries no quantity.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("attribute_groups")
    @Expose
    private List<AttributeGroup> attributeGroups;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial() {
        return special;
    }

    public String getThumb() {
        return thumb;
    }

    public int getRating() {
        return rating;
    }

    public boolean hasOption() {
        return hasOption;
    }

    public boolean getWishlistStatus() {
        return wishlistStatus;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }

    public List<AttributeGroup> getAttributeGroups() {
        return attributeGroups;
    }
}
