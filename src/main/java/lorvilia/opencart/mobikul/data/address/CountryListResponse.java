/*
 * Gson fills this class from the country list reply; getCountries returns the parsed list as it
 * is, which is null when the reply has no countries key.
 */
package lorvilia.opencart.mobikul.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.address.Country;
import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The countries an address may be in, each with its zones.
 */
public class CountryListResponse extends BaseResponse {

    @SerializedName("countries")
    @Expose
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
