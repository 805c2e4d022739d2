/*
 * Test helpers over the stub server's Store, which is fetched afresh from StubStore.server on each
 * use. replaceRows edits the array that store.table hands back in place and writes nothing else
 * back.
 */
package storeserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import lorvilia.opencart.mobikul.StubStore

/** The stub store's tables, for tests to set up and check what the store holds. */
object StoreTables {
    private val store: Store get() = StubStore.server.store()

    fun table(name: String): JsonArray = store.table(name)

    fun find(table: String, key: String, value: String): JsonObject? = store.find(table, key, value)

    fun nextId(table: String, key: String): String = store.nextId(table, key)

    fun product(id: String): JsonObject = store.find("products", "product_id", id)!!

    /** The rows of [table] that belong to product [productId]. */
    fun rows(table: String, productId: String): List<JsonObject> =
        store.table(table).map { it.asJsonObject }.filter { Store.str(it, "product_id") == productId }

    /** Puts [json] (a list of rows of product [productId]) in place of that product's rows of [table]. */
    fun replaceRows(table: String, productId: String, json: String) {
        val rows = store.table(table)
        // Walking from the end keeps the indices still to be visited valid while rows are removed.
        for (i in rows.size() - 1 downTo 0) {
            if (Store.str(rows[i].asJsonObject, "product_id") == productId) rows.remove(i)
        }
        // New rows go to the end rather than where the old ones stood. For example, rows of
        // products 1, 2, 1, replaced for product 1 by one new row, give the row of 2 and then the
        // new row.
        rows.addAll(JsonParser().parse(json).asJsonArray)
    }

    fun strings(array: JsonArray): Set<String> = array.map { it.asString }.toSet()
}
