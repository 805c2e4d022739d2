package lorvilia.opencart.mobikul.model

/** A product as the product cards show it. */
class ProductItem(
    val productId: String?,
    val name: String?,
    val price: String,
    val specialPrice: String?,
    val image: String?,
    val rating: Int,
    val hasOption: Boolean,
    val wishlistStatus: Boolean,
    val tax: String?
)

/** A manufacturer of the brands section. */
class BrandItem(val id: String, val name: String, val image: String, val link: String?)

/** A category of the drawer and the category strip. */
class CategoryItem(
    val categoryId: String,
    val name: String?,
    val path: String?,
    val image: String?,
    val icon: String?,
    val hasChildren: Boolean?
)

/** A currency of the drawer; [selected] is the code of the one in use. */
class CurrencyItem(val selected: String, val code: String?, val title: String?)

/** A language of the drawer; [selected] is the code of the one in use. */
class LanguageItem(val selected: String, val code: String?, val name: String?, val image: String?)

/** A page of the banner slider. */
class PagerItem(val image: String?, val title: String?, val bannerId: String?, val type: String?, val link: String?)
