/*
 * Carries the same country shape as the checkout package, with an id, a name and a zone list, but
 * its zones field holds the Zone class of this address package.
 */
package lorvilia.opencart.mobikul.model.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Country {
    @Expose
    @SerializedName("country_id")
    private String countryId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Only Gson fills this, since no setter exists, so expect null when the zone key is missing.
     */
    @Expose
    @SerializedName("zone")
    private List<Zone> zones;

    public final String getCountryId() {
        return this.countryId;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Zone> getZones() {
        return this.zones;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
