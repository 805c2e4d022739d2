/*
 * Holds one wrapper around greenrobot's default EventBus and forwards posts to it.
 */
package lorvilia.opencart.mobikul.eventbus.provider

import org.greenrobot.eventbus.EventBus

/** The app's event bus. */
class EventBusProvider private constructor(private val bus: EventBus) {

    /** Posts [event] to the subscribers of its type. */
    fun post(event: Any) {
        bus.post(event)
    }

    companion object {
        private val instance = EventBusProvider(EventBus.getDefault())

        /**
         * Declared nullable for callers, but the instance is created with the class and is never
         * null.
         */
        @JvmStatic
        fun getInstance(): EventBusProvider? = instance
    }
}
