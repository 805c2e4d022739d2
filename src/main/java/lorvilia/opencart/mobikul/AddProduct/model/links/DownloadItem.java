/*
 * One download linked to a product. The id can be read and written, while the name can only be
 * set, so this class never reads the name back.
 */
package lorvilia.opencart.mobikul.AddProduct.model.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DownloadItem {

    @SerializedName("download_id")
    @Expose
    private String downloadId;
    @SerializedName("name")
    @Expose
    private String name;

    public final String getDownloadId() {
        return downloadId;
    }

    public final void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
