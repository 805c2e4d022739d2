/*
 * Gson model of the tab permissions the store sends, one boolean per product-form tab. The
 * add-product screen can ask either by tab name or by action row position. Both kinds of getter
 * read the same eight fields, so the two views always agree.
 */
package lorvilia.opencart.mobikul.AddProduct.model.tab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The product-form tabs the store lets this seller use (mp_allowed_product_tab). The add-product
 * screen's action rows one to eight are General, Data, Links, Attribute, Option, Discount, Special
 * and Images, in that order.
 */
public final class AddProductVisibilityState {
    /**
     * A key missing from the JSON leaves its field false, so any tab the response omits is treated
     * as not allowed.
     */
    @Expose
    @SerializedName("general")
    private boolean general;
    @Expose
    @SerializedName("data")
    private boolean data;
    @Expose
    @SerializedName("links")
    private boolean links;
    @Expose
    @SerializedName("attribute")
    private boolean attribute;
    @Expose
    @SerializedName("option")
    private boolean option;
    @Expose
    @SerializedName("discount")
    private boolean discount;
    @Expose
    @SerializedName("special")
    private boolean special;
    @Expose
    @SerializedName("images")
    private boolean images;

    public boolean isGeneral() {
        return general;
    }

    public boolean isData() {
        return data;
    }

    public boolean isLinks() {
        return links;
    }

    public boolean isAttribute() {
        return attribute;
    }

    public boolean isOption() {
        return option;
    }

    public boolean isDiscount() {
        return discount;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isImages() {
        return images;
    }

    /**
     * Each positional getter returns the flag of the tab at that row; if the rows are reordered,
     * these eight mappings change and the fields stay as they are.
     */
    public boolean isActionOneVisible() {
        return general;
    }

    public boolean isActionTwoVisible() {
        return data;
    }

    public boolean isActionThreeVisible() {
        return links;
    }

    public boolean isActionFourVisible() {
        return attribute;
    }

    public boolean isActionFiveVisible() {
        return option;
    }

    public boolean isActionSixVisible() {
        return discount;
    }

    public boolean isActionSevenVisible() {
        return special;
    }

    public boolean isActionEightVisible() {
        return images;
    }
}
