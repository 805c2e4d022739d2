/*
 * Gson model of a product in a home carousel. Prices stay as the text the store sends and are
 * never parsed, and the flags and the rating are boxed, so a missing key reads as null.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product as the home screen lists it.
 */
public class Product {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("special")
    @Expose
    private String special;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    /**
     * Boxed, so unboxing it into an int, such as RecentlyViewedItem's rating, throws when the key
     * was missing.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("has_option")
    @Expose
    private Boolean hasOption;
    /**
     * Null means the answer said nothing about the wishlist; RecentlyViewedItem keeps the same
     * three states.
     */
    @SerializedName("wishlist_status")
    @Expose
    private Boolean wishlistStatus;
    @SerializedName("tax")
    @Expose
    private String tax;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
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

    public Integer getRating() {
        return rating;
    }

    public Boolean getHasOption() {
        return hasOption;
    }

    public Boolean getWishlistStatus() {
        return wishlistStatus;
    }

    public String getTax() {
        return tax;
    }
}
