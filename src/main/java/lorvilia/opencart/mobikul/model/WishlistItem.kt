package lorvilia.opencart.mobikul.model

/** One product of the customer's wish list, as its row shows it. */
class WishlistItem(
    val productId: String?,
    val name: String,
    val thumb: String?,
    val price: String,
    val stockStatus: String?,
    val model: String?,
    val href: String?,
    val inStock: Boolean
)
