/*
 * Holds one address; isDefault is false whenever addressId is null, even if defaultAddress is null
 * too.
 */
package lorvilia.opencart.mobikul.model

/** One address of the address book: its id, the address on one line, and the default address's id. */
class AddressItem(val addressId: String?, val value: String, val defaultAddress: String?) {
    val isDefault: Boolean
        get() = addressId != null && addressId == defaultAddress
}
