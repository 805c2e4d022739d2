/*
 * Stand-in for the web store's server (see StoreServer): the customer's account: signing in with an
 * e-mail address and password, signing up, the address book, the wish list, the countries an address
 * may be in, and the store's information pages.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.regex.Pattern;

class AccountRoutes implements Routes {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public JsonObject answer(Store store, String route, Map<String, String> params, JsonObject customer) {
        switch (route) {
            case "customer/login":
                return login(store, params);
            case "customer/register":
                return register(store, params);
            case "customer/getCountries":
                return countries(store);
            case "information/getInformation":
                return information(store, params);
            case "customer/getAddressBook":
            case "customer/getAddress":
            case "customer/saveAddress":
            case "customer/getWishlist":
            case "customer/toggleWishlist":
                return customer == null ? Store.error("Sign in to your account first.") : own(store, route, params, customer);
            default:
                return null;
        }
    }

    /** The routes that answer for the signed-in customer alone. */
    private JsonObject own(Store store, String route, Map<String, String> params, JsonObject customer) {
        switch (route) {
            case "customer/getAddressBook":
                return addressBook(store, customer);
            case "customer/getAddress":
                return address(customer, params);
            case "customer/saveAddress":
                return saveAddress(store, customer, params);
            case "customer/toggleWishlist":
                return toggleWishlist(store, customer, params.getOrDefault("product_id", ""));
            default:
                return wishlist(store, customer);
        }
    }

    private JsonObject login(Store store, Map<String, String> params) {
        JsonObject customer = store.find("customers", "email", params.getOrDefault("email", "").trim());
        if (customer == null || Store.str(customer, "password").isEmpty()
                || !Store.str(customer, "password").equals(params.get("password"))) {
            return Store.error("The e-mail address or password is wrong.");
        }
        return signedIn(store, customer, "Welcome, " + Store.str(customer, "firstname"));
    }

    private JsonObject signedIn(Store store, JsonObject customer, String message) {
        JsonObject out = Store.ok();
        out.addProperty("success", 1);
        out.addProperty("message", message);
        out.addProperty("customer_id", Store.str(customer, "customer_id"));
        out.addProperty("cart_count", String.valueOf(store.cartCount(customer)));
        out.addProperty("currency", Store.str(store.currency(null), "code"));
        out.addProperty("status", "1");
        out.addProperty("token", store.signIn(customer));
        return out;
    }

    private JsonObject register(Store store, Map<String, String> params) {
        String email = param(params, "email");
        String problem = length(params, "firstname", "First name", 1, 32);
        if (problem == null) problem = length(params, "lastname", "Last name", 1, 32);
        if (problem == null && !EMAIL.matcher(email).matches()) problem = "The e-mail address is not valid.";
        if (problem == null && store.find("customers", "email", email) != null) problem = "The e-mail address is already registered.";
        if (problem == null) problem = length(params, "telephone", "Telephone", 3, 32);
        if (problem == null) problem = length(params, "password", "Password", 4, 32);
        if (problem == null && !"1".equals(params.get("agree"))) problem = "You must agree to the privacy policy.";
        // A refusal carries success 0; an account made carries success 1, as a sign-in does.
        if (problem != null) {
            JsonObject out = Store.error(problem);
            out.addProperty("success", 0);
            return out;
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_id", store.nextId("customers", "customer_id"));
        for (String key : new String[] {"firstname", "lastname", "email", "telephone", "fax", "password", "gender",
                "company_id", "newsletter", "newsletter_other", "newsletter_email"}) {
            customer.addProperty(key, param(params, key));
        }
        customer.addProperty("is_seller", false);
        customer.add("cart", new JsonArray());
        customer.add("wishlist", new JsonArray());
        customer.add("addresses", new JsonArray());
        store.table("customers").add(customer);
        if (!param(params, "address_1").isEmpty()) {
            JsonObject address = new JsonObject();
            fill(address, params);
            address.addProperty("address_id", nextAddressId(store));
            customer.getAsJsonArray("addresses").add(address);
            customer.addProperty("address_id", Store.str(address, "address_id"));
        }
        return signedIn(store, customer, "Your account has been created.");
    }

    private JsonObject countries(Store store) {
        JsonObject out = Store.ok();
        out.add("countries", store.table("countries").deepCopy());
        return out;
    }

    private JsonObject addressBook(Store store, JsonObject customer) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : customer.getAsJsonArray("addresses")) {
            JsonObject address = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("address_id", Store.str(address, "address_id"));
            row.addProperty("value", shown(store, address));
            rows.add(row);
        }
        JsonObject out = Store.ok();
        out.add("addressData", rows);
        out.addProperty("default", Store.str(customer, "address_id"));
        return out;
    }

    private JsonObject address(JsonObject customer, Map<String, String> params) {
        JsonObject address = owned(customer, param(params, "address_id"));
        if (address == null) {
            return Store.error("There is no such address in your address book.");
        }
        JsonObject out = Store.ok();
        out.add("address", address.deepCopy());
        return out;
    }

    private JsonObject saveAddress(Store store, JsonObject customer, Map<String, String> params) {
        String id = param(params, "address_id");
        JsonObject address = id.isEmpty() ? new JsonObject() : owned(customer, id);
        String problem = address == null ? "There is no such address in your address book." : null;
        if (problem == null) problem = length(params, "firstname", "First name", 1, 32);
        if (problem == null) problem = length(params, "lastname", "Last name", 1, 32);
        if (problem == null) problem = length(params, "address_1", "Address", 3, 128);
        if (problem == null) problem = length(params, "city", "City", 2, 128);
        JsonObject country = store.find("countries", "country_id", param(params, "country_id"));
        if (problem == null && country == null) problem = "Please select a country.";
        if (problem == null && zone(country, param(params, "zone_id")) == null) problem = "Please select a region or state.";
        if (problem != null) {
            return Store.error(problem);
        }
        fill(address, params);
        if (id.isEmpty()) {
            address.addProperty("address_id", nextAddressId(store));
            customer.getAsJsonArray("addresses").add(address);
            if (Store.str(customer, "address_id").isEmpty()) {
                customer.addProperty("address_id", Store.str(address, "address_id"));
            }
        }
        JsonObject out = Store.ok();
        out.addProperty("message", "The address has been saved.");
        out.addProperty("address_id", Store.str(address, "address_id"));
        return out;
    }

    /** Puts the product in the customer's wish list, or takes it out when it is there; status 1: now in it. */
    private JsonObject toggleWishlist(Store store, JsonObject customer, String productId) {
        JsonObject product = store.find("products", "product_id", productId);
        if (product == null) {
            return Store.error("No such product");
        }
        JsonArray wishlist = customer.getAsJsonArray("wishlist");
        boolean had = wishlist.remove(new JsonPrimitive(productId));
        if (!had) {
            wishlist.add(productId);
        }
        JsonObject out = Store.ok();
        out.addProperty("status", had ? 0 : 1);
        out.addProperty("message", Store.str(product, "name") + (had ? " is no longer in your wish list" : " is in your wish list"));
        return out;
    }

    private JsonObject wishlist(Store store, JsonObject customer) {
        JsonObject currency = store.currency(null);
        JsonArray rows = new JsonArray();
        for (JsonElement id : customer.getAsJsonArray("wishlist")) {
            JsonObject product = store.find("products", "product_id", id.getAsString());
            if (product == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("product_id", Store.str(product, "product_id"));
            row.addProperty("thumb", Store.str(product, "image"));
            row.addProperty("name", Store.str(product, "name"));
            row.addProperty("model", Store.str(product, "model"));
            boolean inStock = product.get("quantity").getAsInt() > 0;
            row.addProperty("stock", inStock ? "In Stock" : "Out Of Stock");
            row.addProperty("in_stock", inStock);
            row.addProperty("price", Store.price(product.get("price").getAsDouble(), currency));
            JsonElement special = product.get("special");
            boolean hasSpecial = special != null && !special.isJsonNull();
            row.addProperty("special", hasSpecial ? special.getAsString() : "");
            row.addProperty("formatted_special", hasSpecial ? Store.price(special.getAsDouble(), currency) : "");
            row.addProperty("hasOption", product.getAsJsonArray("options").size() > 0);
            row.addProperty("href", "product_id=" + Store.str(product, "product_id"));
            rows.add(row);
        }
        JsonObject out = Store.ok();
        if (rows.size() == 0) {
            out.addProperty("message", "Your wish list is empty.");
        }
        out.add("wishlistData", rows);
        return out;
    }

    private JsonObject information(Store store, Map<String, String> params) {
        JsonObject page = store.find("information", "information_id", param(params, "information_id"));
        if (page == null) {
            JsonObject out = Store.error("The page was not found.");
            out.addProperty("error_message", "The page was not found.");
            out.addProperty("status", 1);
            return out;
        }
        // The information screen takes status 0 for a page found.
        JsonObject out = Store.ok();
        out.addProperty("status", 0);
        out.addProperty("title", Store.str(page, "title"));
        out.addProperty("content", Store.str(page, "content"));
        return out;
    }

    // Helpers.

    private static String param(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    /** Null when the parameter's length is within [min, max], else what is wrong with it. */
    private static String length(Map<String, String> params, String key, String label, int min, int max) {
        int length = param(params, key).length();
        return length >= min && length <= max ? null : label + " must be between " + min + " and " + max + " characters.";
    }

    private static void fill(JsonObject address, Map<String, String> params) {
        for (String key : new String[] {"firstname", "lastname", "company", "address_1", "address_2", "city", "postcode",
                "country_id", "zone_id"}) {
            address.addProperty(key, param(params, key));
        }
    }

    private static JsonObject owned(JsonObject customer, String id) {
        for (JsonElement e : customer.getAsJsonArray("addresses")) {
            if (id.equals(Store.str(e.getAsJsonObject(), "address_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String nextAddressId(Store store) {
        int max = 0;
        for (JsonElement c : store.table("customers")) {
            JsonArray addresses = c.getAsJsonObject().getAsJsonArray("addresses");
            for (JsonElement a : addresses == null ? new JsonArray() : addresses) {
                max = Math.max(max, Integer.parseInt(Store.str(a.getAsJsonObject(), "address_id")));
            }
        }
        return String.valueOf(max + 1);
    }

    private static JsonObject zone(JsonObject country, String zoneId) {
        for (JsonElement z : country.getAsJsonArray("zone")) {
            if (zoneId.equals(Store.str(z.getAsJsonObject(), "zone_id"))) {
                return z.getAsJsonObject();
            }
        }
        return null;
    }

    /** The address on one line, as the address book lists it. */
    private static String shown(Store store, JsonObject address) {
        JsonObject country = store.find("countries", "country_id", Store.str(address, "country_id"));
        JsonObject zone = country == null ? null : zone(country, Store.str(address, "zone_id"));
        StringBuilder out = new StringBuilder(Store.str(address, "firstname") + " " + Store.str(address, "lastname"));
        for (String part : new String[] {Store.str(address, "company"), Store.str(address, "address_1"),
                Store.str(address, "address_2"), (Store.str(address, "city") + " " + Store.str(address, "postcode")).trim(),
                Store.str(zone, "name"), Store.str(country, "name")}) {
            if (!part.isEmpty()) {
                out.append(", ").append(part);
            }
        }
        return out.toString();
    }
}
