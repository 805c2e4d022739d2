/*
 * Links section of a product: its manufacturer, categories, related products, downloads and
 * filters, each list taken from the matching JSON array. Getters return the stored lists
 * themselves, so a caller that edits one edits this object's data. Each list is null when its key
 * was absent.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductDetails {

    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    /**
     * Typed as List<Object>, so Gson builds the elements as generic values such as maps, strings
     * or numbers, and callers must check types before casting. The typed category ids are in
     * productCategories.
     */
    @SerializedName("categories")
    @Expose
    private List<Object> categories;
    @SerializedName("product_relateds")
    @Expose
    private List<RelatedProduct> productRelateds;
    @SerializedName("product_downloads")
    @Expose
    private List<DownloadItem> productDownloads;
    @SerializedName("product_filters")
    @Expose
    private List<FilterItem> productFilters;
    @SerializedName("product_categories")
    @Expose
    private List<CategoryItem> productCategories;

    public final List<CategoryItem> getProductCategories() {
        return productCategories;
    }

    public final List<FilterItem> getProductFilters() {
        return productFilters;
    }

    public final List<DownloadItem> getProductDownloads() {
        return productDownloads;
    }

    public final List<RelatedProduct> getProductRelateds() {
        return productRelateds;
    }

    public final List<Object> getCategories() {
        return categories;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
