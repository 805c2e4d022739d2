/*
 * Gson reads the address book reply into this class, and the status fields come from BaseResponse.
 * Each AddressData pairs an address id with its display text. defaultAddress holds the id of the
 * default address, to be matched against those ids.
 */
package lorvilia.opencart.mobikul.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.response.BaseResponse;

/**
 * The customer's address book: each address on one line, and the id of the default address.
 */
public class AddressListResponse extends BaseResponse {

    @SerializedName("addressData")
    @Expose
    private List<AddressData> addressData;
    /**
     * "default" is a Java keyword and cannot be a field name, so SerializedName maps that key
     * here.
     */
    @SerializedName("default")
    @Expose
    private String defaultAddress;

    public List<AddressData> getAddressData() {
        return addressData;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    /** One address of the book. */
    public static class AddressData {
        @SerializedName("address_id")
        @Expose
        private String addressId;
        @SerializedName("value")
        @Expose
        private String value;

        public String getAddressId() {
            return addressId;
        }

        public String getValue() {
            return value;
        }
    }
}
