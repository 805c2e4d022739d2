/*
 * Stand-in for the web store's server (see StoreServer): a seller's discounts, special prices and
 * images of one product: the one sent, or else the one the seller is editing (see Store.sellerProduct).
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.Map;

class SellerPriceRoutes implements Routes {

    @Override
    public JsonObject answer(Store store, String route, Map<String, String> params, JsonObject customer) {
        switch (route) {
            case "seller/getDiscounts":
            case "seller/getSpecials":
            case "seller/getImages":
            case "seller/saveDiscounts":
            case "seller/saveSpecials":
            case "seller/saveImages":
                break;
            case "seller/uploadImage":
                return customer == null || !customer.get("is_seller").getAsBoolean()
                        ? Store.error("Sign in as a seller") : upload(store, params, customer);
            default:
                return null;
        }
        if (customer == null || !customer.get("is_seller").getAsBoolean()) {
            return Store.error("Sign in as a seller");
        }
        JsonObject edited = store.sellerProduct(customer, params.get("product_id"), route.startsWith("seller/save"));
        if (edited == null && !params.getOrDefault("product_id", "").isEmpty()) {
            return Store.error("No such product of yours");
        }
        String product = Store.str(edited, "product_id");
        try {
            switch (route) {
                case "seller/getDiscounts":
                    return tab(params, "discount", groups(store), "product_discounts",
                            rows(store, "product_discounts", product));
                case "seller/getSpecials":
                    return tab(params, "special", groups(store), "product_specials",
                            rows(store, "product_specials", product));
                case "seller/getImages":
                    return images(store, params, product);
                case "seller/saveDiscounts":
                    return savePrices(store, "product_discounts", product, list(params, "discounts"), true);
                case "seller/saveSpecials":
                    return savePrices(store, "product_specials", product, list(params, "specials"), false);
                default:
                    return saveImages(store, product, list(params, "images"), customer);
            }
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            return Store.error("The list sent is not a JSON list");
        }
    }

    private static JsonObject tab(Map<String, String> params, String name, JsonArray groups, String listName, JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("customer_groups", groups);
        data.add(listName, list);
        JsonObject tab = new JsonObject();
        tab.add(name, data);
        JsonObject out = Store.ok();
        out.addProperty("tab_name", params.getOrDefault("tab", name));
        out.add("tab", tab);
        return out;
    }

    private static JsonArray groups(Store store) {
        return store.table("customer_groups").deepCopy();
    }

    /** The rows of [table] that belong to [product], without the key. */
    private static JsonArray rows(Store store, String table, String product) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(table)) {
            if (product.equals(Store.str(e.getAsJsonObject(), "product_id"))) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private static JsonArray list(Map<String, String> params, String name) {
        return new JsonParser().parse(params.getOrDefault(name, "[]")).getAsJsonArray();
    }

    /** Replaces the product's discounts (with a quantity each) or special prices. */
    private static JsonObject savePrices(Store store, String table, String product, JsonArray sent, boolean withQuantity) {
        JsonArray saved = new JsonArray();
        int nextId = withQuantity ? 0 : Integer.parseInt(store.nextId(table, "product_special_id"));
        for (JsonElement e : sent) {
            JsonObject row = e.getAsJsonObject();
            String group = Store.str(row, "customer_group_id");
            if (store.find("customer_groups", "customer_group_id", group) == null) {
                return Store.error("Choose a customer group");
            }
            if (!isNumber(Store.str(row, "price"))) {
                return Store.error("The price must be a number");
            }
            if (withQuantity && !Store.str(row, "quantity").matches("\\d+")) {
                return Store.error("The quantity must be a whole number");
            }
            JsonObject kept = new JsonObject();
            if (!withQuantity) {
                kept.addProperty("product_special_id", String.valueOf(nextId++));
            }
            kept.addProperty("product_id", product);
            kept.addProperty("customer_group_id", group);
            if (withQuantity) {
                kept.addProperty("quantity", Store.str(row, "quantity"));
            }
            kept.addProperty("priority", Store.str(row, "priority"));
            kept.addProperty("price", Store.str(row, "price"));
            kept.addProperty("date_start", Store.str(row, "date_start"));
            kept.addProperty("date_end", Store.str(row, "date_end"));
            saved.add(kept);
        }
        removeRows(store.table(table), product);
        store.table(table).addAll(saved);
        JsonObject out = Store.ok();
        out.addProperty("message", withQuantity ? "Discounts saved" : "Special prices saved");
        return out;
    }

    /** Takes out the rows of [product]. */
    private static void removeRows(JsonArray table, String product) {
        for (Iterator<JsonElement> it = table.iterator(); it.hasNext(); ) {
            if (product.equals(Store.str(it.next().getAsJsonObject(), "product_id"))) {
                it.remove();
            }
        }
    }

    private static boolean isNumber(String value) {
        return value.matches("\\d+(\\.\\d+)?");
    }

    private static JsonObject images(Store store, Map<String, String> params, String product) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rows(store, "product_images", product)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject image = new JsonObject();
            image.addProperty("image", Store.str(row, "image"));
            image.addProperty("thumg_img", Store.str(row, "image"));
            image.addProperty("thumb", "image/" + Store.str(row, "image"));
            image.addProperty("sort_order", Store.str(row, "sort_order"));
            list.add(image);
        }
        JsonObject images = new JsonObject();
        images.addProperty("no_image", "image/no_image.png");
        JsonObject shown = store.find("products", "product_id", product);
        images.addProperty("thumb", shown == null ? "image/no_image.png" : Store.str(shown, "image"));
        images.add("product_images", list);
        JsonObject tab = new JsonObject();
        tab.add("images", images);
        JsonObject out = Store.ok();
        out.addProperty("tab_name", params.getOrDefault("tab", "images"));
        out.add("tab", tab);
        return out;
    }

    /** Keeps an uploaded picture under the seller's folder and answers its path. */
    private static JsonObject upload(Store store, Map<String, String> params, JsonObject customer) {
        String name = params.getOrDefault("file", "");
        if (name.isEmpty() || !params.getOrDefault("file_type", "").startsWith("image/")) {
            return Store.error("Upload a picture");
        }
        String path = "catalog/seller/" + Store.str(customer, "customer_id") + "/" + name;
        JsonObject upload = new JsonObject();
        upload.addProperty("customer_id", Store.str(customer, "customer_id"));
        upload.addProperty("image", path);
        upload.addProperty("size", params.getOrDefault("file_size", "0"));
        store.table("uploaded_images").add(upload);
        JsonObject out = Store.ok();
        out.addProperty("image", path);
        out.addProperty("message", "Picture uploaded");
        return out;
    }

    /**
     * Replaces the product's images. Each must be one the product has or one the seller uploaded;
     * a row with no image is left out.
     */
    private static JsonObject saveImages(Store store, String product, JsonArray sent, JsonObject customer) {
        JsonArray current = rows(store, "product_images", product);
        JsonArray saved = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject row = e.getAsJsonObject();
            String image = Store.str(row, "image");
            if (image.isEmpty()) {
                continue;
            }
            if (!has(current, image) && !uploadedBy(store, image, customer)) {
                return Store.error("The store has no picture " + image);
            }
            JsonObject kept = new JsonObject();
            kept.addProperty("product_id", product);
            kept.addProperty("image", image);
            String order = Store.str(row, "sort_order");
            kept.addProperty("sort_order", order.matches("\\d+") ? order : "0");
            saved.add(kept);
        }
        JsonArray table = store.table("product_images");
        removeRows(table, product);
        table.addAll(saved);
        JsonObject out = Store.ok();
        out.addProperty("message", "Images saved");
        return out;
    }

    private static boolean has(JsonArray rows, String image) {
        for (JsonElement e : rows) {
            if (image.equals(Store.str(e.getAsJsonObject(), "image"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean uploadedBy(Store store, String image, JsonObject customer) {
        for (JsonElement e : store.table("uploaded_images")) {
            JsonObject upload = e.getAsJsonObject();
            if (image.equals(Store.str(upload, "image"))
                    && Store.str(customer, "customer_id").equals(Store.str(upload, "customer_id"))) {
                return true;
            }
        }
        return false;
    }
}
