/*
 * Stand-in for the web store's server (see StoreServer): the routes of one part of the store.
 */
package storeserver;

import com.google.gson.JsonObject;

import java.util.Map;

interface Routes {
    /** The answer to [route] for the signed-in [customer] (null for a guest), or null for another part's route. */
    JsonObject answer(Store store, String route, Map<String, String> params, JsonObject customer);
}
