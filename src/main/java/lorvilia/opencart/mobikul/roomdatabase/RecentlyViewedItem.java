/*
 * Immutable holder that RecentlyViewedDatabase builds from each row and reads back field by field
 * when it stores one. Every field is set once in the constructor and only read through the
 * getters.
 */
package lorvilia.opencart.mobikul.roomdatabase;

/**
 * A product the customer has looked at, as the recently viewed list keeps it.
 */
public class RecentlyViewedItem {
    private final String productId;
    private final String name;
    /**
     * Prices are kept as text; nothing here parses them.
     */
    private final String price;
    private final String image;
    private final String specialPrice;
    private final int rating;
    private final boolean hasOption;
    /**
     * Boxed so that null can mark a wishlist state that is not known; the table keeps it as a
     * nullable integer.
     */
    private final Boolean wishlistStatus;

    public RecentlyViewedItem(String productId, String name, String price, String image, String specialPrice, int rating,
                    boolean hasOption, Boolean wishlistStatus) {
        this.productId = productId;
        this.name = name;
        this.price = price;
        this.image = image;
        this.specialPrice = specialPrice;
        this.rating = rating;
        this.hasOption = hasOption;
        this.wishlistStatus = wishlistStatus;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public int getRating() {
        return rating;
    }

    public boolean hasOption() {
        return hasOption;
    }

    public Boolean getWishlistStatus() {
        return wishlistStatus;
    }
}
