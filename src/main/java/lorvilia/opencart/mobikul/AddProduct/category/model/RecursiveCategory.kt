/*
 * Holds a category's name, id and count, and gives it value equality: two instances are equal, and
 * hash alike, when all three fields match.
 */
package lorvilia.opencart.mobikul.AddProduct.category.model

class RecursiveCategory(
        var categoryName: String? = null,
        var categoryId: String? = null,
        val count: Int = 0)
{
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other is RecursiveCategory ->
                if (this.categoryName == other.categoryName &&
                        this.categoryId == other.categoryId &&
                        this.count == other.count)
                    true
                else false
            else -> false
        }
    }

    override fun hashCode(): Int {
        // A null name or id counts as 0, and each field is folded in with a factor of 31. Since
        // name and id are var, changing them after the object is put in a hash set or map changes
        // its hash.
        var result = categoryName?.hashCode() ?: 0
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "RecurisveCategory(categoryName=$categoryName, categoryId=$categoryId, count=$count)"
    }

}
