/*
 * Holds one zone of an address country, mapping the JSON keys zone_id and name onto two string
 * fields with getters and setters.
 */
package lorvilia.opencart.mobikul.model.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Zone {
    /**
     * No parsing happens here, so the id stays whatever string the server sent.
     */
    @Expose
    @SerializedName("zone_id")
    private String zoneId;

    @Expose
    @SerializedName("name")
    private String name;

    public final String getZoneId() {
        return this.zoneId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
