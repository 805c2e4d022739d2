/*
 * Wraps a return id in a ReturnKey event object, which build creates fresh on each call.
 */
package lorvilia.opencart.mobikul.eventbus.events

/** The event that a return request was chosen. */
class ReturnKey(val returnId: String)

/** Builds the event for the return request [returnId]. */
class ReturnKeyBuilder(private val returnId: String) {
    fun build(): ReturnKey = ReturnKey(returnId)
}
