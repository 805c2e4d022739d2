/*
 * Represents one product in a wishlist response: id, thumbnail, name, model, stock text, prices,
 * href and two availability flags, each read by Gson from the key in its @SerializedName. Prices
 * and stock stay as strings, so nothing here does arithmetic or formatting. Fields with setters
 * can be changed after parsing, while hasOption, href and inStock have only getters and are set by
 * deserialization alone.
 */
package lorvilia.opencart.mobikul.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class WishlistEntry {
    @Expose
    @SerializedName("product_id")
    private String productId;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("stock")
    private String stock;

    /**
     * price and special are raw strings, and formatted_special is a separate key, so changing
     * special does not refresh formattedSpecial and both setters must be called together to keep
     * them in step.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("special")
    private String special;

    @Expose
    @SerializedName("formatted_special")
    private String formattedSpecial;

    /**
     * Unboxing getHasOption() into a boolean throws NullPointerException when the hasOption key
     * was missing.
     */
    @Expose
    @SerializedName("hasOption")
    private Boolean hasOption;

    public final String getProductId() {
        return this.productId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStock() {
        return this.stock;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSpecial() {
        return this.special;
    }

    public final String getFormattedSpecial() {
        return this.formattedSpecial;
    }

    public final Boolean getHasOption() {
        return this.hasOption;
    }

    public final void setFormattedSpecial(String formattedSpecial) {
        this.formattedSpecial = formattedSpecial;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setSpecial(String special) {
        this.special = special;
    }

    public final void setStock(String stock) {
        this.stock = stock;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * href has no setter, so it changes only through deserialization.
     */
    @Expose
    @SerializedName("href")
    private String href;

    /**
     * Boxed like hasOption: null when the key is missing.
     */
    @Expose
    @SerializedName("in_stock")
    private Boolean inStock;

    public final String getModel() {
        return this.model;
    }

    public final String getHref() {
        return this.href;
    }

    public final Boolean getInStock() {
        return this.inStock;
    }
}
