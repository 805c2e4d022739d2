/*
 * Gson model of an information page answer: BaseResponse's status fields plus a title and the HTML
 * content as one string, which nothing here changes.
 */
package lorvilia.opencart.mobikul.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * One of the store's information pages: its title and its content as HTML.
 */
public class CmsPageResponse extends BaseResponse {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
