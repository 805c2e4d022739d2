package lorvilia.opencart.mobikul.data

/** One attribute group of a product: its [title], and the attributes' names and texts, index by index. */
class FeaturedItem(val title: String?, val names: ArrayList<String>, val texts: ArrayList<String>)
