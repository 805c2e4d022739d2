/*
 * Extends BaseResponse, so one parse yields both the shared error fields and the home data. Each
 * nested JSON object or array is handed to its own model class in this package, and every field is
 * read only through a getter.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The home screen's data: banners, categories, product carousels, brands, footer links, currencies and
 * languages, and the visitor's cart count.
 */
public class HomeResponse extends BaseResponse {

    /**
     * Some lists are declared as ArrayList and others as List; Gson builds an ArrayList for both.
     * A missing key leaves the field null, not an empty list.
     */
    @SerializedName("banners")
    @Expose
    private ArrayList<BannerInfo> bannerList;
    @SerializedName("categories")
    @Expose
    private List<Category> categoryList;
    @SerializedName("carousel")
    @Expose
    private ArrayList<CarouselItem> carouselList;
    @SerializedName("brands")
    @Expose
    private ArrayList<Brand> brandList;
    @SerializedName("footer")
    @Expose
    private List<FooterItem> footerItems;
    @SerializedName("currency")
    @Expose
    private CurrencyList currencyList;
    @SerializedName("language")
    @Expose
    private LanguageInfo languageInfo;
    /**
     * cartCount and loginState are boxed, so an absent key gives null instead of 0.
     */
    @SerializedName("cart_count")
    @Expose
    private Integer cartCount;
    @SerializedName("login_state")
    @Expose
    private Integer loginState;
    /**
     * marketplaceStatus and sellerStatus are plain ints, so they read 0 when the answer leaves
     * them out.
     */
    @SerializedName("marketplace_status")
    @Expose
    private int marketplaceStatus;
    @SerializedName("seller_status")
    @Expose
    private int sellerStatus;

    public ArrayList<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public ArrayList<CarouselItem> getCarouselList() {
        return carouselList;
    }

    public ArrayList<Brand> getBrandList() {
        return brandList;
    }

    public List<FooterItem> getFooterItems() {
        return footerItems;
    }

    public CurrencyList getCurrencyList() {
        return currencyList;
    }

    public LanguageInfo getLanguageInfo() {
        return languageInfo;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public Integer getLoginState() {
        return loginState;
    }

    public int getMarketplaceStatus() {
        return marketplaceStatus;
    }

    public int getSellerStatus() {
        return sellerStatus;
    }
}
