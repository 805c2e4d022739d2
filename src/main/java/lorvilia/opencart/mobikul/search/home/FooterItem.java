/*
 * Gson model of one footer link: the title to show and the information_id that names the page, as
 * text. Both stay null when the answer omits them.
 */
package lorvilia.opencart.mobikul.search.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A link of the footer to one of the store's information pages.
 */
public class FooterItem {

    @SerializedName("information_id")
    @Expose
    private String informationId;
    @SerializedName("title")
    @Expose
    private String title;

    public String getInformationId() {
        return informationId;
    }

    public String getTitle() {
        return title;
    }
}
