/*
 * Nests an immutable value type holding one order return's identifiers, name, status and date.
 */
package lorvilia.opencart.mobikul

abstract class OrderReviews {
    data class OrderReview(
        val returnId: String,
        val orderId: String,
        val name: String,
        val status: String,
        val dateAdded: String)
}
