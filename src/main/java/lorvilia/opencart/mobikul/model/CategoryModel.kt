package lorvilia.opencart.mobikul.model

/**
 * A category of the categories tab, shown as a banner: [imageUrl] over the background [color], and
 * opened with its [id], [name], [image] and [dominant] colour.
 */
class CategoryModel(
    val id: String?,
    val name: String?,
    val image: String?,
    val imageUrl: String?,
    val color: String,
    val dominant: String,
    val hasSubCategory: Boolean?
)
