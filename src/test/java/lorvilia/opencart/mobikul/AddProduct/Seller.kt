/*
 * Builds data for each test in the stub store. signIn() creates a new customer with a random
 * address, marks them a seller and returns their id. product() appends a product row for that
 * seller, with plain defaults that fields can override. The finders look products up by id and
 * views by their exact text, hidden views included.
 */
package lorvilia.opencart.mobikul.AddProduct

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import lorvilia.opencart.mobikul.StubStore
import storeserver.StoreTables
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** A seller of their own in the stub store for each test, signed in as the app signs a customer in. */
object Seller {
    /**
     * A getter, so each use reads the application of the test running at that time.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Signs a new customer in, makes them a seller and keeps their token as the app does; gives their id. */
    fun signIn(): String {
        // A random address makes every call create a new customer.
        val email = "seller-" + UUID.randomUUID() + "@example.com"
        StubStore.signIn(context, email, "Sam", "Seller")
        // !! fails if sign-in did not create the customer row.
        val customer = StoreTables.find("customers", "email", email)!!
        // The flag is set directly on the stored row, after sign-in.
        customer.addProperty("is_seller", true)
        return customer.get("customer_id").asString
    }

    /** Adds a product of [sellerId] to the store, with [fields] over a plain one; gives the product. */
    fun product(sellerId: String, name: String, vararg fields: Pair<String, Any>): JsonObject {
        val store = StoreTables
        val product = JsonObject()
        product.addProperty("product_id", store.nextId("products", "product_id"))
        product.addProperty("name", name)
        product.addProperty("model", "M-$name")
        product.addProperty("price", 10.0)
        product.addProperty("quantity", 5)
        product.addProperty("status", 1)
        product.addProperty("image", "")
        product.addProperty("seller_id", sellerId)
        product.addProperty("description", "")
        // Applied after the defaults, so a field with a default's name replaces it; numbers stay
        // numbers, and anything else, a Boolean included, is stored as its string.
        for ((key, value) in fields) {
            when (value) {
                is Number -> product.addProperty(key, value)
                else -> product.addProperty(key, value.toString())
            }
        }
        // The row goes into the shared table and is returned so tests can read its id.
        store.table("products").add(product)
        return product
    }

    /**
     * Gives null once the product has been deleted.
     */
    fun product(id: String): JsonObject? = StoreTables.find("products", "product_id", id)

    /** The one text view under [root], shown or not, that shows [text]. */
    fun viewWithText(root: View, text: String): View = withText(root, text).single()

    private fun withText(view: View, text: String): List<View> = when (view) {
        is TextView -> if (view.text.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { withText(view.getChildAt(it), text) }
        else -> emptyList()
    }
}
