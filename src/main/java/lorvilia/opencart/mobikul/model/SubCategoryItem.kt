package lorvilia.opencart.mobikul.model

/** A sub-category chip of a category's product list. */
class SubCategoryItem(val categoryId: String?, val name: String?)
