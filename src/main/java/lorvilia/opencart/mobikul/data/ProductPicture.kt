package lorvilia.opencart.mobikul.data

/** A product's picture tile: the picture, the drawable shown until it comes, and the product it opens. */
class ProductPicture(val productId: String?, val imageUrl: String?, val placeholder: String?)
