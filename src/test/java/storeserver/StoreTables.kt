package storeserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import lorvilia.opencart.mobikul.StubStore

/** The stub store's tables, for tests to set up and check what the store holds. */
object StoreTables {
    private val store: Store get() = StubStore.server.store()

    fun table(name: String): JsonArray = store.table(name)

    fun find(table: String, key: String, value: String): JsonObject? = store.find(table, key, value)

    fun nextId(table: String, key: String): String = store.nextId(table, key)
}
