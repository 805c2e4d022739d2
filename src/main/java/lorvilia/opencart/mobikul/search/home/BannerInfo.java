/*
 * Gson model of one home banner. Every field is a string taken from the JSON key named in its
 * annotation, and a key the answer leaves out stays null.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the home slider; type and link say what a tap opens.
 */
public class BannerInfo {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Text even when the store sends a number, because Gson turns a JSON number into a String
     * field.
     */
    @SerializedName("banner_id")
    @Expose
    private String bannerId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link")
    @Expose
    private String link;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
