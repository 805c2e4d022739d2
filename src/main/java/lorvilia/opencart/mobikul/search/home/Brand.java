/*
 * Gson model of one brand entry. Each string field takes the JSON key named in its annotation and
 * stays null when that key is absent; nothing is computed here.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A manufacturer shown among the home screen's brands.
 */
public class Brand {

    @SerializedName("brand_id")
    @Expose
    private String brandId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("href")
    @Expose
    private String href;

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }
}
