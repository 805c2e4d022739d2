/*
 * Gson fills this class from the reply for a single address, and the status fields come from
 * BaseResponse. Address takes each field from the store's snake_case key, mapped by SerializedName
 * to a camelCase field. Every value is a string, ids included, and a key absent from the reply
 * leaves its field null.
 */
package lorvilia.opencart.mobikul.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * One address of the customer's address book, field by field, as the address form edits it.
 */
public class AddressResponse extends BaseResponse {

    /**
     * Null when the reply has no address key.
     */
    @SerializedName("address")
    @Expose
    private Address address;

    public Address getAddress() {
        return address;
    }

    /**
     * It has only getters, so its values come solely from what Gson parsed.
     */
    public static class Address {
        @SerializedName("firstname")
        @Expose
        private String firstName;
        @SerializedName("lastname")
        @Expose
        private String lastName;
        @SerializedName("company")
        @Expose
        private String company;
        @SerializedName("address_1")
        @Expose
        private String address1;
        @SerializedName("address_2")
        @Expose
        private String address2;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("postcode")
        @Expose
        private String postcode;
        /**
         * countryId and zoneId are ids, not names; showing them needs a lookup against the
         * countries of CountryListResponse and their zones.
         */
        @SerializedName("country_id")
        @Expose
        private String countryId;
        @SerializedName("zone_id")
        @Expose
        private String zoneId;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCity() {
            return city;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getZoneId() {
            return zoneId;
        }
    }
}
