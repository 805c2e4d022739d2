/*
 * Maps one zone of a country, an id and a name, from the JSON keys zone_id and name.
 */
package lorvilia.opencart.mobikul.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Zone {
    /**
     * The id is kept as a String, with no numeric parsing.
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
