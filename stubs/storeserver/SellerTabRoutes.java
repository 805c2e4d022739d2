/*
 * Stand-in for the web store's server (see StoreServer): the seller's Links, Attribute and Option tabs
 * of a product, and the catalogue searches they pick from.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

class SellerTabRoutes implements Routes {
    private static final Set<String> CHOICE_TYPES = Set.of("select", "radio", "checkbox");

    /** The search routes, each with the table it searches (also the key of the list it answers). */
    private static final Map<String, String> SEARCHED = Map.of("seller/searchManufacturers", "manufacturers",
            "seller/searchFilters", "filters", "seller/searchDownloads", "downloads",
            "seller/searchRelatedProducts", "products", "seller/searchAttributes", "attributes",
            "seller/searchOptions", "options");

    private static final Set<String> TABS = Set.of("seller/getLinks", "seller/saveLinks",
            "seller/getAttributes", "seller/saveAttributes", "seller/getOptions", "seller/saveOptions");

    @Override
    public JsonObject answer(Store store, String route, Map<String, String> params, JsonObject customer) {
        if (route.equals("seller/categoryFilter")) {
            return categoryFilter(store, params.getOrDefault("category_id", "0"));
        }
        if (!SEARCHED.containsKey(route) && !TABS.contains(route)) {
            return null;
        }
        if (customer == null || !customer.get("is_seller").getAsBoolean()) {
            return refusal("Sign in as a seller first");
        }
        if (SEARCHED.containsKey(route)) {
            return search(store, route, params.getOrDefault("filter_name", ""));
        }
        String sent = params.getOrDefault("product_id", "");
        JsonObject product = store.sellerProduct(customer, sent, !route.startsWith("seller/get"));
        if (product == null && !sent.isEmpty()) {
            return refusal("No such product of yours: " + sent);
        }
        String productId = Store.str(product, "product_id");
        try {
            switch (route) {
                case "seller/getLinks":
                    return links(store, product);
                case "seller/saveLinks":
                    return saveLinks(store, product, params);
                case "seller/getAttributes":
                    return attributes(store, productId);
                case "seller/saveAttributes":
                    return saveAttributes(store, productId, parseArray(params.get("data")));
                case "seller/getOptions":
                    return options(store, productId);
                default:
                    return saveOptions(store, productId, parseArray(params.get("data")));
            }
        } catch (IllegalArgumentException e) {
            return Store.error(e.getMessage());
        }
    }

    /** The categories right under [parentId], each with the number of its own subcategories. */
    private JsonObject categoryFilter(Store store, String parentId) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.table("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (parentId.equals(Store.str(category, "parent_id"))) {
                int children = 0;
                for (JsonElement c : store.table("categories")) {
                    if (Store.str(category, "category_id").equals(Store.str(c.getAsJsonObject(), "parent_id"))) {
                        children++;
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("category_id", Store.str(category, "category_id"));
                out.addProperty("name", Store.str(category, "name"));
                out.addProperty("count", children);
                categories.add(out);
            }
        }
        JsonObject out = tabAnswer();
        out.add("categories", categories);
        return out;
    }

    /** The rows of a catalogue table whose name starts with [text] (any case). */
    private JsonObject search(Store store, String route, String text) {
        String prefix = text.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        String table = SEARCHED.get(route);
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (!Store.str(row, "name").toLowerCase(Locale.ROOT).startsWith(prefix)) {
                continue;
            }
            JsonObject item = new JsonObject();
            switch (table) {
                case "manufacturers":
                    item.addProperty("manufacturer_id", Store.str(row, "manufacturer_id"));
                    item.addProperty("name", Store.str(row, "name"));
                    break;
                case "filters":
                    item.addProperty("filter_id", Store.str(row, "filter_id"));
                    item.addProperty("name", Store.str(row, "filter_group") + " > " + Store.str(row, "name"));
                    break;
                case "downloads":
                    item.addProperty("download_id", Store.str(row, "download_id"));
                    item.addProperty("name", Store.str(row, "name"));
                    break;
                case "products":
                    item.addProperty("product_id", Store.str(row, "product_id"));
                    item.addProperty("name", Store.str(row, "name"));
                    item.addProperty("model", Store.str(row, "model"));
                    item.addProperty("price", Store.price(row.get("price").getAsDouble(), store.currency(null)));
                    break;
                case "attributes":
                    item.addProperty("attribute_id", Store.str(row, "attribute_id"));
                    item.addProperty("name", Store.str(row, "name"));
                    item.addProperty("attribute_group", Store.str(row, "attribute_group"));
                    break;
                default:
                    item = row.deepCopy();
                    if (!item.has("option_value")) {
                        item.add("option_value", new JsonArray());
                    }
            }
            found.add(item);
        }
        JsonObject out = tabAnswer();
        out.add(table, found);
        return out;
    }

    // Links: the product's manufacturer and categories (kept on the product), filters, downloads and
    // related products (kept in product_links).

    private JsonObject links(Store store, JsonObject product) {
        String productId = product == null ? "" : Store.str(product, "product_id");
        JsonObject row = linkRow(store, productId, false);
        JsonObject links = new JsonObject();
        JsonObject maker = product == null ? null : store.find("manufacturers", "manufacturer_id", Store.str(product, "manufacturer_id"));
        links.addProperty("manufacturer", Store.str(maker, "name"));
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.table("categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("category_id", Store.str(category, "category_id"));
            item.addProperty("name", Store.str(category, "name"));
            categories.add(item);
        }
        links.add("categories", categories);
        JsonArray productCategories = new JsonArray();
        if (product != null) {
            for (JsonElement id : product.getAsJsonArray("category_ids")) {
                JsonObject item = new JsonObject();
                item.addProperty("category_id", id.getAsString());
                productCategories.add(item);
            }
        }
        links.add("product_categories", productCategories);
        links.add("product_filters", named(store, row, "filter_ids", "filters", "filter_id"));
        links.add("product_downloads", named(store, row, "download_ids", "downloads", "download_id"));
        links.add("product_relateds", named(store, row, "related_ids", "products", "product_id"));
        return tabAnswer("links", links);
    }

    private JsonObject saveLinks(Store store, JsonObject product, Map<String, String> params) {
        String productId = Store.str(product, "product_id");
        String manufacturerId = params.getOrDefault("manufacturer_id", "");
        String manufacturerName = params.getOrDefault("manufacturer", "").trim();
        JsonObject maker = null;
        if (!manufacturerId.isEmpty()) {
            maker = store.find("manufacturers", "manufacturer_id", manufacturerId);
        } else if (!manufacturerName.isEmpty()) {
            for (JsonElement e : store.table("manufacturers")) {
                if (Store.str(e.getAsJsonObject(), "name").equalsIgnoreCase(manufacturerName)) {
                    maker = e.getAsJsonObject();
                }
            }
        }
        if (maker == null && !(manufacturerId.isEmpty() && manufacturerName.isEmpty())) {
            throw new IllegalArgumentException("No manufacturer " + (manufacturerId.isEmpty() ? manufacturerName : manufacturerId));
        }
        JsonArray categories = ids(store, parseArray(params.get("product_category")), "categories", "category_id", "category");
        if (categories.size() == 0) {
            throw new IllegalArgumentException("Choose at least one category");
        }
        JsonArray filters = ids(store, parseArray(params.get("product_filter")), "filters", "filter_id", "filter");
        JsonArray related = ids(store, parseArray(params.get("product_related")), "products", "product_id", "product");
        if (Store.contains(related, productId)) {
            throw new IllegalArgumentException("A product can't be related to itself");
        }
        product.addProperty("manufacturer_id", maker == null ? "0" : Store.str(maker, "manufacturer_id"));
        product.add("category_ids", categories);
        JsonObject row = linkRow(store, productId, true);
        row.add("filter_ids", filters);
        row.add("related_ids", related);
        JsonObject out = tabAnswer();
        out.addProperty("message", "Links saved");
        return out;
    }

    /** The product's row of product_links; a new, empty one is added when [create] is set. */
    private JsonObject linkRow(Store store, String productId, boolean create) {
        JsonObject row = store.find("product_links", "product_id", productId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("product_id", productId);
            row.add("filter_ids", new JsonArray());
            row.add("download_ids", new JsonArray());
            row.add("related_ids", new JsonArray());
            if (create) {
                store.table("product_links").add(row);
            }
        }
        return row;
    }

    /** The ids in [row]'s [field], each with its name from [table]. */
    private JsonArray named(Store store, JsonObject row, String field, String table, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement id : row.getAsJsonArray(field)) {
            JsonObject item = new JsonObject();
            item.addProperty(key, id.getAsString());
            item.addProperty("name", Store.str(store.find(table, key, id.getAsString()), "name"));
            out.add(item);
        }
        return out;
    }

    /** The distinct ids of [given], each of which must be a row of [table]. */
    private JsonArray ids(Store store, JsonArray given, String table, String key, String what) {
        JsonArray out = new JsonArray();
        for (JsonElement e : given) {
            String id = e.getAsString();
            if (store.find(table, key, id) == null) {
                throw new IllegalArgumentException("No " + what + " " + id);
            }
            if (!Store.contains(out, id)) {
                out.add(id);
            }
        }
        return out;
    }

    // Attributes: product_attributes rows, one text per language.

    private JsonObject attributes(Store store, String productId) {
        JsonArray languages = new JsonArray();
        JsonArray storeLanguages = store.table("languages");
        for (int i = 0; i < storeLanguages.size(); i++) {
            JsonObject language = storeLanguages.get(i).getAsJsonObject().deepCopy();
            language.addProperty("language_id", languageId(i));
            languages.add(language);
        }
        JsonObject languageList = new JsonObject();
        languageList.addProperty("text_language", "Language");
        languageList.addProperty("code", Store.str(store.settings(), "language"));
        languageList.add("languages", languages);
        JsonArray productAttributes = new JsonArray();
        for (JsonElement e : store.table("product_attributes")) {
            JsonObject row = e.getAsJsonObject();
            if (!productId.equals(Store.str(row, "product_id"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("attribute_id", Store.str(row, "attribute_id"));
            item.addProperty("name", Store.str(store.find("attributes", "attribute_id", Store.str(row, "attribute_id")), "name"));
            JsonArray descriptions = new JsonArray();
            for (JsonElement l : languages) {
                JsonObject language = l.getAsJsonObject();
                JsonObject description = new JsonObject();
                description.addProperty("language_id", Store.str(language, "language_id"));
                description.addProperty("name", Store.str(language, "name"));
                description.addProperty("text", Store.str(row.getAsJsonObject("text"), Store.str(language, "language_id")));
                descriptions.add(description);
            }
            item.add("product_attribute_description", descriptions);
            productAttributes.add(item);
        }
        JsonObject attribute = new JsonObject();
        attribute.add("languages", languageList);
        attribute.add("product_attributes", productAttributes);
        return tabAnswer("attribute", attribute);
    }

    /** Replaces the product's attributes with [rows]: each names an attribute (by id or name) and its texts by language id. */
    private JsonObject saveAttributes(Store store, String productId, JsonArray rows) {
        JsonArray saved = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String name = Store.str(row, "name").trim();
            JsonObject attribute = store.find("attributes", "attribute_id", Store.str(row, "attribute_id"));
            if (attribute == null) {
                for (JsonElement a : store.table("attributes")) {
                    if (Store.str(a.getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                        attribute = a.getAsJsonObject();
                    }
                }
            }
            if (attribute == null) {
                throw new IllegalArgumentException(name.isEmpty() ? "Name each attribute" : "No attribute " + name);
            }
            JsonObject text = new JsonObject();
            JsonObject descriptions = row.has("product_attribute_description") ? row.getAsJsonObject("product_attribute_description") : new JsonObject();
            for (int i = 0; i < store.table("languages").size(); i++) {
                String languageId = languageId(i);
                text.addProperty(languageId, Store.str(descriptions.getAsJsonObject(languageId), "text"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("product_id", productId);
            out.addProperty("attribute_id", Store.str(attribute, "attribute_id"));
            out.add("text", text);
            for (JsonElement s : saved) {
                if (Store.str(s.getAsJsonObject(), "attribute_id").equals(Store.str(attribute, "attribute_id"))) {
                    throw new IllegalArgumentException("Attribute " + Store.str(attribute, "name") + " is given twice");
                }
            }
            saved.add(out);
        }
        JsonArray table = store.table("product_attributes");
        for (int i = table.size() - 1; i >= 0; i--) {
            if (productId.equals(Store.str(table.get(i).getAsJsonObject(), "product_id"))) {
                table.remove(i);
            }
        }
        table.addAll(saved);
        JsonObject out = tabAnswer();
        out.addProperty("message", "Attributes saved");
        return out;
    }

    /** The id of the store's [index]th language: its place in the languages table, from 1. */
    private static String languageId(int index) {
        return String.valueOf(index + 1);
    }

    // Options: product_options rows, each an option of the catalogue with the product's value or values.

    private JsonObject options(Store store, String productId) {
        JsonArray productOptions = new JsonArray();
        for (JsonElement e : store.table("product_options")) {
            JsonObject row = e.getAsJsonObject();
            if (productId.equals(Store.str(row, "product_id"))) {
                JsonObject option = store.find("options", "option_id", Store.str(row, "option_id"));
                JsonObject item = row.deepCopy();
                item.remove("product_id");
                item.addProperty("name", Store.str(option, "name"));
                item.addProperty("type", Store.str(option, "type"));
                productOptions.add(item);
            }
        }
        JsonObject list = new JsonObject();
        list.add("product_options", productOptions);
        return tabAnswer("options", list);
    }

    /** Replaces the product's options with [rows]; a select, radio or checkbox option needs one of its own values. */
    private JsonObject saveOptions(Store store, String productId, JsonArray rows) {
        JsonArray table = store.table("product_options");
        int nextOption = Integer.parseInt(store.nextId("product_options", "product_option_id"));
        int nextValue = 1;
        for (JsonElement e : table) {
            for (JsonElement v : array(e.getAsJsonObject(), "product_option_value")) {
                nextValue = Math.max(nextValue, Integer.parseInt(Store.str(v.getAsJsonObject(), "product_option_value_id")) + 1);
            }
        }
        JsonArray saved = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject option = store.find("options", "option_id", Store.str(row, "option_id"));
            if (option == null) {
                throw new IllegalArgumentException("No option " + Store.str(row, "option_id"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("product_id", productId);
            out.addProperty("product_option_id", String.valueOf(nextOption++));
            out.addProperty("option_id", Store.str(option, "option_id"));
            out.addProperty("required", "1".equals(Store.str(row, "required")) ? "1" : "0");
            JsonArray values = new JsonArray();
            if (CHOICE_TYPES.contains(Store.str(option, "type"))) {
                for (JsonElement v : array(row, "product_option_value")) {
                    JsonObject value = v.getAsJsonObject();
                    String valueId = Store.str(value, "option_value_id");
                    if (!isValueOf(option, valueId)) {
                        throw new IllegalArgumentException("Choose a value of " + Store.str(option, "name"));
                    }
                    JsonObject kept = new JsonObject();
                    kept.addProperty("product_option_value_id", String.valueOf(nextValue++));
                    kept.addProperty("option_value_id", valueId);
                    for (String key : new String[] {"quantity", "subtract", "price_prefix", "price", "points_prefix", "points", "weight_prefix", "weight"}) {
                        kept.addProperty(key, Store.str(value, key));
                    }
                    values.add(kept);
                }
                if (values.size() == 0) {
                    throw new IllegalArgumentException("Choose a value of " + Store.str(option, "name"));
                }
                out.addProperty("option_value", "");
            } else {
                out.addProperty("option_value", Store.str(row, "option_value"));
            }
            out.add("product_option_value", values);
            saved.add(out);
        }
        for (int i = table.size() - 1; i >= 0; i--) {
            if (productId.equals(Store.str(table.get(i).getAsJsonObject(), "product_id"))) {
                table.remove(i);
            }
        }
        table.addAll(saved);
        JsonObject out = tabAnswer();
        out.addProperty("message", "Options saved");
        return out;
    }

    private static boolean isValueOf(JsonObject option, String valueId) {
        for (JsonElement v : array(option, "option_value")) {
            if (valueId.equals(Store.str(v.getAsJsonObject(), "option_value_id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray parseArray(String json) {
        if (json == null || json.isEmpty()) {
            return new JsonArray();
        }
        try {
            return new JsonParser().parse(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Not a list: " + json);
        }
    }

    /** The answer that shows tab [name] with [content]. */
    private static JsonObject tabAnswer(String name, JsonObject content) {
        JsonObject tab = new JsonObject();
        tab.add(name, content);
        JsonObject out = tabAnswer();
        out.addProperty("tab_name", name);
        out.add("tab", tab);
        return out;
    }

    /** A tab's answer: no error, and status 0 (the screens skip an answer whose status is 1). */
    private static JsonObject tabAnswer() {
        JsonObject out = new JsonObject();
        out.addProperty("error", 0);
        out.addProperty("status", 0);
        return out;
    }

    /** A refused request: error and status 1, so that no screen reads on. */
    private static JsonObject refusal(String message) {
        JsonObject out = Store.error(message);
        out.addProperty("status", 1);
        return out;
    }
}
