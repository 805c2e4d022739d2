/*
 * Stand-in for the web store's server (see StoreServer): the seller's products. A seller (a signed-in
 * customer with is_seller) lists, deletes and edits their own products, tab by tab.
 *
 * Editing works on one product per seller at a time, kept in the seller_sessions table: opening the
 * product form (getProductForm) or loading a tab with a product_id picks that product; a tab loaded
 * or saved without one works on the picked product, and when none is picked the first save makes a
 * new product (Store.sellerProduct; every seller tab route follows it). What a tab saves goes straight into the products table, so the tab's next load and
 * the product list show it. submitProduct checks the product and flags the tabs that are wrong; a
 * product with no wrong tab ends the editing.
 *
 * The product form reads status 1 as a refusal and the data tab reads success 1 as a fetched tab, so
 * the answers here carry status 0 and success 1, and a refusal carries status 1 and success 0.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SellerRoutes implements Routes {
    private static final String[] TABS = {"general", "data", "links", "attribute", "option", "discount", "special", "images"};
    /** The data tab's fields that are kept as the seller typed them, and their value for a new product (see initial). */
    private static final String[][] DATA_FIELDS = {
            {"sku", ""}, {"upc", ""}, {"ean", ""}, {"jan", ""}, {"isbn", ""}, {"mpn", ""}, {"location", ""},
            {"points", ""}, {"tax_class_id", "0"}, {"minimum", "1"}, {"stock_status_id", ""}, {"shipping", "1"},
            {"keyword", ""}, {"date_available", ""}, {"length", ""}, {"width", ""}, {"height", ""},
            {"length_class_id", ""}, {"weight", ""}, {"weight_class_id", ""}, {"sort_order", "1"}};

    @Override
    public JsonObject answer(Store store, String route, Map<String, String> params, JsonObject customer) {
        switch (route) {
            case "seller/getProductForm":
            case "seller/submitProduct":
            case "seller/getProductList":
            case "seller/deleteProduct":
                break;
            case "seller/getProductTab":
            case "seller/saveProductTab":
                String tab = params.getOrDefault("tab", "");
                if (!tab.equals("general") && !tab.equals("data")) {
                    return null;
                }
                break;
            default:
                return null;
        }
        if (customer == null || !customer.get("is_seller").getAsBoolean()) {
            return refused("Sign in with a seller account");
        }
        String productId = params.getOrDefault("product_id", "");
        if (!productId.isEmpty() && store.sellerProduct(customer, productId, false) == null) {
            return refused("No such product");
        }
        switch (route) {
            case "seller/getProductForm":
                return productForm(store, customer, productId);
            case "seller/submitProduct":
                return submit(store, customer, productId);
            case "seller/getProductList":
                return productList(store, customer, params);
            case "seller/deleteProduct":
                return delete(store, customer, productId);
            case "seller/getProductTab":
                if (!productId.isEmpty()) {
                    store.sellerSession(customer).addProperty("product_id", productId);
                }
                return params.get("tab").equals("general") ? generalTab(store, store.sellerProduct(customer, "", false))
                        : dataTab(store, store.sellerProduct(customer, "", false));
            default:
                return params.get("tab").equals("general") ? saveGeneral(store, customer, params)
                        : saveData(store, customer, params);
        }
    }

    private JsonObject productForm(Store store, JsonObject customer, String productId) {
        store.sellerSession(customer).addProperty("product_id", productId);
        JsonObject allowed = new JsonObject();
        for (JsonElement e : store.table("seller_product_tabs")) {
            JsonObject tab = e.getAsJsonObject();
            allowed.addProperty(Store.str(tab, "tab"), tab.get("allowed").getAsBoolean());
        }
        JsonObject out = answer(null);
        out.add("mp_allowed_product_tab", allowed);
        return out;
    }

    private JsonObject submit(Store store, JsonObject customer, String productId) {
        JsonObject product = store.sellerProduct(customer, productId, false);
        boolean generalWrong = product == null;
        if (product != null) {
            for (JsonElement e : descriptions(store, product)) {
                JsonObject description = e.getAsJsonObject();
                if (Store.str(description, "name").trim().isEmpty() || Store.str(description, "meta_title").trim().isEmpty()) {
                    generalWrong = true;
                }
            }
        }
        boolean dataWrong = product == null || Store.str(product, "model").trim().isEmpty();
        JsonObject out;
        if (generalWrong || dataWrong) {
            out = answer("Complete the marked tabs");
            out.addProperty("error", 1);
        } else {
            store.sellerSession(customer).addProperty("product_id", "");
            out = answer("The product " + Store.str(product, "name") + " is saved");
        }
        out.addProperty("general", generalWrong);
        out.addProperty("data", dataWrong);
        return out;
    }

    private JsonObject productList(Store store, JsonObject customer, Map<String, String> params) {
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : store.table("products")) {
            if (Store.str(e.getAsJsonObject(), "seller_id").equals(Store.str(customer, "customer_id"))) {
                own.add(e.getAsJsonObject());
            }
        }
        own.sort((a, b) -> Integer.compare(a.get("product_id").getAsInt(), b.get("product_id").getAsInt()));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(own.size(), page * limit); i++) {
            JsonObject product = own.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("product_id", product.get("product_id").getAsInt());
            row.addProperty("name", Store.str(product, "name"));
            row.addProperty("model", Store.str(product, "model"));
            row.addProperty("quantity", Store.str(product, "quantity"));
            row.addProperty("status", Store.str(product, "status"));
            row.addProperty("price", Store.price(product.get("price").getAsDouble(), store.currency(null)));
            row.addProperty("image", Store.str(product, "image"));
            row.addProperty("thumb", Store.str(product, "image"));
            products.add(row);
        }
        JsonObject out = answer(null);
        out.addProperty("total", own.size());
        out.add("products", products);
        return out;
    }

    private JsonObject delete(Store store, JsonObject customer, String productId) {
        if (productId.isEmpty()) {
            return refused("No such product");
        }
        store.table("products").remove(store.sellerProduct(customer, productId, false));
        if (productId.equals(Store.str(store.sellerSession(customer), "product_id"))) {
            store.sellerSession(customer).addProperty("product_id", "");
        }
        return answer("The product is deleted");
    }

    private JsonObject generalTab(Store store, JsonObject product) {
        JsonArray languages = new JsonArray();
        for (JsonObject language : languages(store)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("language_id", Store.str(language, "language_id"));
            entry.addProperty("name", Store.str(language, "name"));
            entry.addProperty("code", Store.str(language, "code"));
            entry.addProperty("image", Store.str(language, "image"));
            languages.add(entry);
        }
        JsonObject languageGroup = new JsonObject();
        languageGroup.add("languages", languages);
        languageGroup.addProperty("code", Store.str(store.settings(), "language"));
        JsonArray texts = new JsonArray();
        if (product != null) {
            for (JsonElement e : descriptions(store, product)) {
                JsonObject description = e.getAsJsonObject().deepCopy();
                JsonObject language = language(store, Store.str(description, "language_id"));
                description.addProperty("language_id", Integer.parseInt(Store.str(description, "language_id")));
                description.addProperty("code", Store.str(language, "code"));
                description.addProperty("language_name", Store.str(language, "name"));
                texts.add(description);
            }
        }
        JsonObject general = new JsonObject();
        general.add("languages", languageGroup);
        general.add("product_description", texts);
        return tab("general", general);
    }

    private JsonObject dataTab(Store store, JsonObject product) {
        JsonObject data = new JsonObject();
        data.addProperty("model", product == null ? "" : Store.str(product, "model"));
        for (String[] field : DATA_FIELDS) {
            data.addProperty(field[0], product == null || !product.has(field[0]) ? initial(store, field) : Store.str(product, field[0]));
        }
        data.addProperty("price", product == null ? "" : Store.str(product, "price"));
        data.addProperty("quantity", product == null ? "1" : Store.str(product, "quantity"));
        data.addProperty("subtract", product == null || !product.has("subtract") ? 1 : product.get("subtract").getAsInt());
        data.addProperty("status", product == null ? 1 : product.get("status").getAsInt());
        String image = product == null ? "" : Store.str(product, "image");
        data.addProperty("image", image);
        data.addProperty("thumb", image);
        data.addProperty("thumb_img", image);
        data.add("tax_classes", store.table("tax_classes").deepCopy());
        data.add("stock_statuses", store.table("stock_statuses").deepCopy());
        data.add("length_classes", store.table("length_classes").deepCopy());
        data.add("weight_classes", store.table("weight_classes").deepCopy());
        return tab("data", data);
    }

    /** A new product's value of a data field: the first stock status or measure class, else the field's own. */
    private static String initial(Store store, String[] field) {
        String table = field[0].equals("stock_status_id") ? "stock_statuses"
                : field[0].equals("length_class_id") ? "length_classes"
                : field[0].equals("weight_class_id") ? "weight_classes" : null;
        return table == null ? field[1] : Store.str(store.table(table).get(0).getAsJsonObject(), field[0]);
    }

    private JsonObject saveGeneral(Store store, JsonObject customer, Map<String, String> params) {
        JsonArray texts;
        try {
            texts = new JsonParser().parse(params.getOrDefault("product_description", "")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            return refused("The product texts are not readable");
        }
        JsonArray descriptions = new JsonArray();
        for (JsonElement e : texts) {
            JsonObject text = e.getAsJsonObject();
            if (language(store, Store.str(text, "language_id")) == null) {
                return refused("No such language: " + Store.str(text, "language_id"));
            }
            JsonObject description = new JsonObject();
            for (String key : new String[] {"language_id", "name", "description", "meta_title", "meta_description", "meta_keyword", "tag"}) {
                description.addProperty(key, Store.str(text, key));
            }
            descriptions.add(description);
        }
        JsonObject product = store.sellerProduct(customer, "", true);
        product.add("descriptions", descriptions);
        for (JsonElement e : descriptions) {
            JsonObject description = e.getAsJsonObject();
            if (Store.str(description, "language_id").equals(Store.str(defaultLanguage(store), "language_id"))) {
                product.addProperty("name", Store.str(description, "name"));
                product.addProperty("description", Store.str(description, "description"));
            }
        }
        return answer("The general tab is saved");
    }

    private JsonObject saveData(Store store, JsonObject customer, Map<String, String> params) {
        double price;
        int quantity;
        try {
            price = params.getOrDefault("price", "").trim().isEmpty() ? 0 : Double.parseDouble(params.get("price"));
        } catch (NumberFormatException e) {
            return refused("The price must be a number");
        }
        try {
            quantity = params.getOrDefault("quantity", "").trim().isEmpty() ? 0 : Integer.parseInt(params.get("quantity").trim());
        } catch (NumberFormatException e) {
            return refused("The quantity must be a whole number");
        }
        JsonObject product = store.sellerProduct(customer, "", true);
        product.addProperty("model", params.getOrDefault("model", ""));
        for (String[] field : DATA_FIELDS) {
            product.addProperty(field[0], params.getOrDefault(field[0], ""));
        }
        product.addProperty("price", price);
        product.addProperty("quantity", quantity);
        product.addProperty("subtract", "1".equals(params.get("subtract")) ? 1 : 0);
        product.addProperty("status", "1".equals(params.get("status")) ? 1 : 0);
        product.addProperty("image", params.getOrDefault("image", ""));
        return answer("The data tab is saved");
    }

    /** The product's texts per language; a product that has none yet shows its name and description in each. */
    private static JsonArray descriptions(Store store, JsonObject product) {
        if (product.has("descriptions")) {
            return product.getAsJsonArray("descriptions");
        }
        JsonArray descriptions = new JsonArray();
        for (JsonObject language : languages(store)) {
            JsonObject description = new JsonObject();
            description.addProperty("language_id", Store.str(language, "language_id"));
            description.addProperty("name", Store.str(product, "name"));
            description.addProperty("description", Store.str(product, "description"));
            description.addProperty("meta_title", Store.str(product, "name"));
            description.addProperty("meta_description", "");
            description.addProperty("meta_keyword", "");
            description.addProperty("tag", "");
            descriptions.add(description);
        }
        return descriptions;
    }

    // The store's languages, numbered from 1 in the order the store lists them.

    private static List<JsonObject> languages(Store store) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray languages = store.table("languages");
        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject().deepCopy();
            language.addProperty("language_id", String.valueOf(i + 1));
            out.add(language);
        }
        return out;
    }

    private static JsonObject language(Store store, String languageId) {
        for (JsonObject language : languages(store)) {
            if (Store.str(language, "language_id").equals(languageId)) {
                return language;
            }
        }
        return null;
    }

    private static JsonObject defaultLanguage(Store store) {
        for (JsonObject language : languages(store)) {
            if (Store.str(language, "code").equals(Store.str(store.settings(), "language"))) {
                return language;
            }
        }
        return null;
    }

    // Shapes of the answers.

    private static JsonObject tab(String name, JsonObject content) {
        JsonObject tab = new JsonObject();
        tab.add(name, content);
        JsonObject out = answer(null);
        out.addProperty("tab_name", name);
        out.add("tab", tab);
        return out;
    }

    private static JsonObject answer(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", 0);
        out.addProperty("status", 0);
        out.addProperty("success", 1);
        if (message != null) {
            out.addProperty("message", message);
        }
        return out;
    }

    private static JsonObject refused(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", 1);
        out.addProperty("status", 1);
        out.addProperty("success", 0);
        out.addProperty("message", message);
        out.addProperty("error_message", message);
        return out;
    }
}
