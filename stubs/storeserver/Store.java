/*
 * Stand-in for the web store's server (see StoreServer): the store's data and the answer to each
 * route, computed from that data and the request.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final JsonObject data;
    /** Signed-in customers: token to customer id. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The routes of the store's other parts, each in a class of its own. */
    private final List<Routes> parts = Arrays.asList(new SellerPriceRoutes(), new SellerRoutes(), new SellerTabRoutes(),
            new AccountRoutes(), new CatalogRoutes());

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load(Path seed) throws IOException {
        return new Store(new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    boolean authorized(String[] credentials) {
        JsonObject api = data.getAsJsonObject("api");
        return credentials != null && credentials[0].equals(str(api, "username")) && credentials[1].equals(str(api, "password"));
    }

    /** The answer to one route, or null when the store has no such route. */
    synchronized JsonObject answer(String route, Map<String, String> params) {
        JsonObject customer = customer(params.get("wk_token"));
        switch (route) {
            case "common/getHomepage":
                return homepage(customer, params);
            case "customer/socialLogin":
                return socialLogin(params);
            default:
                for (Routes part : parts) {
                    JsonObject answer = part.answer(this, route, params, customer);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    /** All the store's data, as it stands now. */
    public JsonObject data() {
        return data;
    }

    /** The data of one table, such as "products" or "customers". */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    private JsonObject homepage(JsonObject customer, Map<String, String> params) {
        JsonObject currency = currency(params.get("currency"));
        JsonObject out = ok();
        JsonArray banners = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            banner.addProperty("image", str(banner, "image") + "?width=" + params.getOrDefault("width", ""));
            banners.add(banner);
        }
        out.add("banners", banners);
        JsonArray categories = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if ("0".equals(str(category, "parent_id"))) {
                categories.add(category(category));
            }
        }
        out.add("categories", categories);
        JsonArray carousel = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("carousels")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("type", str(row, "type"));
            item.addProperty("title", str(row, "title"));
            JsonArray products = new JsonArray();
            for (JsonElement id : row.getAsJsonArray("product_ids")) {
                JsonObject product = find("products", "product_id", id.getAsString());
                if (product != null && product.get("status").getAsInt() == 1) {
                    products.add(productCard(product, customer, currency));
                }
            }
            item.add("products", products);
            carousel.add(item);
        }
        out.add("carousel", carousel);
        JsonArray brands = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("manufacturers")) {
            JsonObject maker = e.getAsJsonObject();
            JsonObject brand = new JsonObject();
            brand.addProperty("brand_id", str(maker, "manufacturer_id"));
            brand.addProperty("name", str(maker, "name"));
            brand.addProperty("image", str(maker, "image"));
            brand.addProperty("href", "manufacturer_id=" + str(maker, "manufacturer_id"));
            brands.add(brand);
        }
        out.add("brands", brands);
        JsonArray footer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("information")) {
            JsonObject page = e.getAsJsonObject();
            JsonObject link = new JsonObject();
            link.addProperty("information_id", str(page, "information_id"));
            link.addProperty("title", str(page, "title"));
            footer.add(link);
        }
        out.add("footer", footer);
        JsonObject currencies = new JsonObject();
        JsonArray currencyList = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("code", str(c, "code"));
            entry.addProperty("title", str(c, "title"));
            currencyList.add(entry);
        }
        currencies.add("currencies", currencyList);
        currencies.addProperty("selected", str(currency, "code"));
        out.add("currency", currencies);
        JsonObject languages = new JsonObject();
        languages.add("languages", data.getAsJsonArray("languages").deepCopy());
        String language = params.getOrDefault("language", "");
        languages.addProperty("selected", find("languages", "code", language) != null ? language : str(settings(), "language"));
        out.add("language", languages);
        out.addProperty("cart_count", customer == null ? 0 : cartCount(customer));
        out.addProperty("login_state", customer == null ? 0 : 1);
        out.addProperty("marketplace_status", settings().get("marketplace_status").getAsInt());
        out.addProperty("seller_status", customer != null && customer.get("is_seller").getAsBoolean() ? 1 : 0);
        return out;
    }

    private JsonObject socialLogin(Map<String, String> params) {
        String email = params.getOrDefault("email", "").trim();
        if (email.isEmpty() || !email.contains("@")) {
            return error("A valid e-mail address is required");
        }
        JsonObject customer = find("customers", "email", email);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("customer_id", nextId("customers", "customer_id"));
            customer.addProperty("firstname", params.getOrDefault("firstname", ""));
            customer.addProperty("lastname", params.getOrDefault("lastname", ""));
            customer.addProperty("email", email);
            customer.addProperty("password", "");
            customer.addProperty("is_seller", false);
            customer.add("cart", new JsonArray());
            customer.add("wishlist", new JsonArray());
            customer.add("addresses", new JsonArray());
            data.getAsJsonArray("customers").add(customer);
        }
        customer.addProperty("login_type", params.getOrDefault("login_type", ""));
        String token = signIn(customer);
        JsonObject out = ok();
        out.addProperty("message", "Welcome, " + str(customer, "firstname"));
        out.addProperty("cart_count", String.valueOf(cartCount(customer)));
        out.addProperty("currency", str(currency(null), "code"));
        out.addProperty("status", "1");
        out.addProperty("token", token);
        return out;
    }

    // Shapes of what the answers hold.

    JsonObject category(JsonObject category) {
        JsonObject out = new JsonObject();
        String id = str(category, "category_id");
        out.addProperty("category_id", id);
        out.addProperty("name", str(category, "name"));
        out.addProperty("path", "0".equals(str(category, "parent_id")) ? id : str(category, "parent_id") + "_" + id);
        out.addProperty("image", str(category, "image"));
        out.addProperty("icon", str(category, "image"));
        out.addProperty("thumb", str(category, "image"));
        out.addProperty("has_children", find("categories", "parent_id", id) != null);
        return out;
    }

    JsonObject productCard(JsonObject product, JsonObject customer, JsonObject currency) {
        JsonObject out = new JsonObject();
        String id = str(product, "product_id");
        out.addProperty("product_id", id);
        out.addProperty("name", str(product, "name"));
        out.addProperty("price", price(product.get("price").getAsDouble(), currency));
        JsonElement special = product.get("special");
        out.addProperty("special", special == null || special.isJsonNull() ? "" : price(special.getAsDouble(), currency));
        out.addProperty("thumb", str(product, "image"));
        out.addProperty("rating", product.get("rating").getAsInt());
        out.addProperty("has_option", product.has("options") && product.getAsJsonArray("options").size() > 0);
        out.addProperty("wishlist_status", customer != null && contains(customer.getAsJsonArray("wishlist"), id));
        double rate = product.get("tax_rate").getAsDouble();
        out.addProperty("tax", price(product.get("price").getAsDouble() * rate / 100, currency));
        return out;
    }

    /** A price in the given currency, as the store shows it. */
    static String price(double amount, JsonObject currency) {
        double value = amount * currency.get("value").getAsDouble();
        return str(currency, "symbol_left")
                + String.format(Locale.US, "%." + currency.get("decimal_place").getAsInt() + "f", value)
                + str(currency, "symbol_right");
    }

    JsonObject currency(String code) {
        JsonObject found = code == null || code.isEmpty() ? null : find("currencies", "code", code);
        return found != null ? found : find("currencies", "code", str(settings(), "currency"));
    }

    int cartCount(JsonObject customer) {
        int count = 0;
        for (JsonElement line : customer.getAsJsonArray("cart")) {
            count += line.getAsJsonObject().get("quantity").getAsInt();
        }
        return count;
    }

    // Lookups.

    /** Whether [customer] is the seller of [product]. */
    static boolean sells(JsonObject customer, JsonObject product) {
        return str(product, "seller_id").equals(str(customer, "customer_id"));
    }

    // The product a seller is editing, one per seller, kept in the seller_sessions table.

    JsonObject sellerSession(JsonObject customer) {
        JsonObject session = find("seller_sessions", "customer_id", str(customer, "customer_id"));
        if (session == null) {
            session = new JsonObject();
            session.addProperty("customer_id", str(customer, "customer_id"));
            session.addProperty("product_id", "");
            table("seller_sessions").add(session);
        }
        return session;
    }

    /**
     * The product a seller's request works on: their product [productId]; without one, the product
     * they are editing, or, when none is saved yet and [create], a new product of theirs that becomes
     * the edited one. Null when there is none, or it is another's.
     */
    JsonObject sellerProduct(JsonObject customer, String productId, boolean create) {
        if (productId != null && !productId.isEmpty()) {
            JsonObject product = find("products", "product_id", productId);
            return product != null && sells(customer, product) ? product : null;
        }
        String edited = str(sellerSession(customer), "product_id");
        if (!edited.isEmpty()) {
            return sellerProduct(customer, edited, false);
        }
        if (!create) {
            return null;
        }
        JsonObject product = new JsonObject();
        product.addProperty("product_id", nextId("products", "product_id"));
        product.addProperty("name", "");
        product.addProperty("model", "");
        product.addProperty("price", 0.0);
        product.add("special", null);
        product.addProperty("tax_rate", 0);
        product.addProperty("rating", 0);
        product.addProperty("image", "");
        product.addProperty("manufacturer_id", "");
        product.add("category_ids", new JsonArray());
        product.addProperty("quantity", 0);
        product.addProperty("status", 0);
        product.addProperty("seller_id", str(customer, "customer_id"));
        product.addProperty("description", "");
        product.add("options", new JsonArray());
        table("products").add(product);
        sellerSession(customer).addProperty("product_id", str(product, "product_id"));
        return product;
    }

    JsonObject customer(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("customers", "customer_id", id);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (value != null && value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    String nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("error", 0);
        out.addProperty("status", 1);
        return out;
    }

    static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", 1);
        out.addProperty("status", 0);
        out.addProperty("message", message);
        return out;
    }

    /** Signs [customer] in: a new token that answers for them from now on. */
    String signIn(JsonObject customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(customer, "customer_id"));
        return token;
    }
}
