package lorvilia.opencart.mobikul.search

/** A product found by a search: its id, name and picture. */
class SearchResult(val productId: String?, val name: String?, val productImage: String?)
