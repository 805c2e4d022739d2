/*
 * Stand-in for the web store's server (see StoreServer): the catalog (categories, product lists and
 * search, a product's page), the signed-in customer's cart with its coupon and gift voucher, the start
 * of the checkout, and the customer's return requests.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class CatalogRoutes implements Routes {

    /** The sorts of a product list: label, sort key, order. */
    private static final String[][] SORTS = {
            {"Default", "p.sort_order", "ASC"},
            {"Name (A - Z)", "pd.name", "ASC"},
            {"Name (Z - A)", "pd.name", "DESC"},
            {"Price (Low > High)", "p.price", "ASC"},
            {"Price (High > Low)", "p.price", "DESC"},
            {"Rating (Highest)", "rating", "DESC"},
            {"Rating (Lowest)", "rating", "ASC"},
    };

    @Override
    public JsonObject answer(Store store, String route, Map<String, String> params, JsonObject customer) {
        JsonObject currency = store.currency(params.get("currency"));
        switch (route) {
            case "catalog/getCategories":
                return categories(store, params.getOrDefault("parent_id", "0"));
            case "catalog/getCategory":
                return category(store, params.getOrDefault("category_id", ""));
            case "catalog/getProducts":
                return products(store, params, customer, currency);
            case "catalog/getProduct":
                return product(store, params.getOrDefault("product_id", ""), customer, currency);
            case "cart/getCart":
            case "cart/updateCart":
            case "cart/removeFromCart":
            case "cart/emptyCart":
            case "cart/applyCoupon":
            case "cart/applyVoucher":
                return customer == null ? Store.error("Sign in to see your cart") : cartRoute(store, route, params, customer, currency);
            case "checkout/getCheckout":
                return checkout(store, customer, currency);
            case "customer/returnInfo":
                return returnInfo(store, params.getOrDefault("return_id", ""), customer);
            case "customer/returns":
                return returns(store, customer);
            default:
                return null;
        }
    }

    // Catalog.

    private static JsonArray children(Store store, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (parentId.equals(Store.str(category, "parent_id"))) {
                out.add(store.category(category));
            }
        }
        return out;
    }

    private static JsonObject categories(Store store, String parentId) {
        JsonObject out = Store.ok();
        out.add("categories", children(store, parentId));
        return out;
    }

    private static JsonObject category(Store store, String id) {
        JsonObject category = store.find("categories", "category_id", id);
        if (category == null) {
            return Store.error("No such category");
        }
        JsonObject data = new JsonObject();
        data.addProperty("category_id", id);
        data.addProperty("name", Store.str(category, "name"));
        data.add("sorts", sorts());
        data.add("categories", children(store, id));
        JsonObject out = Store.ok();
        out.add("category_data", data);
        return out;
    }

    private static JsonArray sorts() {
        JsonArray out = new JsonArray();
        for (String[] sort : SORTS) {
            JsonObject row = new JsonObject();
            row.addProperty("name", sort[0]);
            row.addProperty("value", sort[1]);
            row.addProperty("order", sort[2]);
            out.add(row);
        }
        return out;
    }

    /** The price a customer pays for one of [product]: its special price when it has one. */
    private static double unitPrice(JsonObject product) {
        JsonElement special = product.get("special");
        return special == null || special.isJsonNull() ? product.get("price").getAsDouble() : special.getAsDouble();
    }

    /** The products on sale in a category ("" for all) whose name holds the search text, in the sort asked. */
    private static JsonObject products(Store store, Map<String, String> params, JsonObject customer, JsonObject currency) {
        String categoryId = params.getOrDefault("category_id", "");
        String search = params.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("products")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("status").getAsInt() != 1) {
                continue;
            }
            if (!categoryId.isEmpty() && !Store.contains(product.getAsJsonArray("category_ids"), categoryId)) {
                continue;
            }
            if (!search.isEmpty() && !Store.str(product, "name").toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            found.add(product);
        }
        Comparator<JsonObject> order = null;
        switch (params.getOrDefault("sort", "")) {
            case "pd.name":
                order = Comparator.comparing(p -> Store.str(p, "name").toLowerCase(Locale.ROOT));
                break;
            case "p.price":
                order = Comparator.comparingDouble(CatalogRoutes::unitPrice);
                break;
            case "rating":
                order = Comparator.comparingInt(p -> p.get("rating").getAsInt());
                break;
            default:
                break;
        }
        if (order != null) {
            found.sort("DESC".equalsIgnoreCase(params.getOrDefault("order", "")) ? order.reversed() : order);
        }
        JsonArray products = new JsonArray();
        for (JsonObject product : found) {
            products.add(store.productCard(product, customer, currency));
        }
        JsonObject out = Store.ok();
        out.add("products", products);
        out.addProperty("product_total", found.size());
        out.add("sorts", sorts());
        return out;
    }

    /** A product's page: its card, description and attribute groups. */
    private static JsonObject product(Store store, String id, JsonObject customer, JsonObject currency) {
        JsonObject product = store.find("products", "product_id", id);
        if (product == null || product.get("status").getAsInt() != 1) {
            return Store.error("Product not found!");
        }
        JsonObject out = Store.ok();
        for (Map.Entry<String, JsonElement> field : store.productCard(product, customer, currency).entrySet()) {
            out.add(field.getKey(), field.getValue());
        }
        out.addProperty("description", Store.str(product, "description"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : store.table("product_attributes")) {
            JsonObject row = e.getAsJsonObject();
            if (id.equals(Store.str(row, "product_id"))) {
                JsonObject kind = store.find("attributes", "attribute_id", Store.str(row, "attribute_id"));
                JsonObject attribute = new JsonObject();
                attribute.addProperty("name", Store.str(kind, "name"));
                attribute.addProperty("text", Store.str(row.getAsJsonObject("text"), "1"));
                groups.computeIfAbsent(Store.str(kind, "attribute_group"), g -> new JsonArray()).add(attribute);
            }
        }
        JsonArray attributeGroups = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", group.getKey());
            row.add("attributes", group.getValue());
            attributeGroups.add(row);
        }
        out.add("attribute_groups", attributeGroups);
        return out;
    }

    // Cart.

    private static JsonObject cartRoute(Store store, String route, Map<String, String> params, JsonObject customer, JsonObject currency) {
        JsonArray lines = customer.getAsJsonArray("cart");
        String productId = params.getOrDefault("product_id", "");
        switch (route) {
            case "cart/updateCart": {
                JsonObject line = line(lines, productId);
                if (line == null) {
                    return Store.error("That product is not in your cart");
                }
                String quantity = params.getOrDefault("quantity", "").trim();
                if (!quantity.matches("\\d{1,6}")) {
                    return Store.error("Enter the quantity as a whole number");
                }
                if (Integer.parseInt(quantity) == 0) {
                    lines.remove(line);
                } else {
                    line.addProperty("quantity", Integer.parseInt(quantity));
                }
                return cart(store, customer, currency, "Your shopping cart has been changed");
            }
            case "cart/removeFromCart": {
                JsonObject line = line(lines, productId);
                if (line == null) {
                    return Store.error("That product is not in your cart");
                }
                lines.remove(line);
                return cart(store, customer, currency, "The product has been removed from your cart");
            }
            case "cart/emptyCart":
                for (Iterator<JsonElement> it = lines.iterator(); it.hasNext(); ) {
                    it.next();
                    it.remove();
                }
                return cart(store, customer, currency, "Your shopping cart is now empty");
            case "cart/applyCoupon": {
                String code = params.getOrDefault("coupon", "").trim();
                if (code.isEmpty()) {
                    return Store.error("Enter a coupon code");
                }
                if (store.find("coupons", "code", code) == null) {
                    return Store.error("Coupon is either invalid, expired or reached its usage limit");
                }
                customer.addProperty("coupon", code);
                return cart(store, customer, currency, "Your coupon discount has been applied");
            }
            case "cart/applyVoucher": {
                String code = params.getOrDefault("voucher", "").trim();
                if (code.isEmpty()) {
                    return Store.error("Enter a gift voucher code");
                }
                if (store.find("vouchers", "code", code) == null) {
                    return Store.error("Gift voucher is either invalid or the balance has been used up");
                }
                customer.addProperty("voucher", code);
                return cart(store, customer, currency, "Your gift voucher discount has been applied");
            }
            default:
                return cart(store, customer, currency, null);
        }
    }

    private static JsonObject line(JsonArray lines, String productId) {
        for (JsonElement e : lines) {
            if (productId.equals(Store.str(e.getAsJsonObject(), "product_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer's cart: its lines, and its totals after the coupon, taxes and the gift voucher. */
    private static JsonObject cart(Store store, JsonObject customer, JsonObject currency, String message) {
        JsonArray products = new JsonArray();
        double subTotal = 0;
        double tax = 0;
        for (JsonElement e : customer.getAsJsonArray("cart")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = store.find("products", "product_id", Store.str(line, "product_id"));
            if (product == null) {
                continue;
            }
            int quantity = line.get("quantity").getAsInt();
            double unit = unitPrice(product);
            subTotal += unit * quantity;
            tax += unit * quantity * product.get("tax_rate").getAsDouble() / 100;
            JsonObject row = new JsonObject();
            row.addProperty("product_id", Store.str(product, "product_id"));
            row.addProperty("name", Store.str(product, "name"));
            row.addProperty("thumb", Store.str(product, "image"));
            row.addProperty("quantity", quantity);
            row.addProperty("price", Store.price(unit, currency));
            row.addProperty("total", Store.price(unit * quantity, currency));
            products.add(row);
        }
        JsonArray totals = new JsonArray();
        totals.add(total("Sub-Total", Store.price(subTotal, currency)));
        double total = subTotal;
        JsonObject coupon = store.find("coupons", "code", Store.str(customer, "coupon"));
        if (coupon != null && products.size() > 0) {
            double discount = "P".equals(Store.str(coupon, "type"))
                    ? subTotal * coupon.get("discount").getAsDouble() / 100
                    : Math.min(subTotal, coupon.get("discount").getAsDouble());
            total -= discount;
            totals.add(total("Coupon (" + Store.str(coupon, "code") + ")", "-" + Store.price(discount, currency)));
        }
        if (tax > 0) {
            total += tax;
            totals.add(total("Tax", Store.price(tax, currency)));
        }
        JsonObject voucher = store.find("vouchers", "code", Store.str(customer, "voucher"));
        if (voucher != null && products.size() > 0) {
            double amount = Math.min(total, voucher.get("amount").getAsDouble());
            total -= amount;
            totals.add(total("Gift Voucher (" + Store.str(voucher, "code") + ")", "-" + Store.price(amount, currency)));
        }
        totals.add(total("Total", Store.price(total, currency)));
        JsonObject out = Store.ok();
        if (message != null) {
            out.addProperty("message", message);
        }
        out.add("products", products);
        out.add("totals", totals);
        out.addProperty("cart_count", store.cartCount(customer));
        return out;
    }

    private static JsonObject total(String title, String text) {
        JsonObject out = new JsonObject();
        out.addProperty("title", title);
        out.addProperty("text", text);
        return out;
    }

    // Checkout and returns.

    /** The checkout page of the customer's cart: its heading and the steps it goes through. */
    private static JsonObject checkout(Store store, JsonObject customer, JsonObject currency) {
        if (customer == null) {
            return Store.error("Sign in to check out");
        }
        if (store.cartCount(customer) == 0) {
            return Store.error("Your shopping cart is empty");
        }
        JsonObject out = Store.ok();
        out.addProperty("heading_title", "Checkout");
        out.addProperty("text_checkout_option", "Checkout options");
        out.addProperty("text_checkout_account", "Account & billing details");
        out.addProperty("text_checkout_payment_address", "Billing details");
        out.addProperty("text_checkout_shipping_address", "Delivery details");
        out.addProperty("text_checkout_shipping_method", "Delivery method");
        out.addProperty("text_checkout_payment_method", "Payment method");
        out.addProperty("text_checkout_confirm", "Confirm order");
        out.addProperty("account", Store.str(customer, "email"));
        out.addProperty("currency_code", Store.str(currency, "code"));
        return out;
    }

    /** The customer's return requests, a row each; none: the store's message and no list. */
    private static JsonObject returns(Store store, JsonObject customer) {
        if (customer == null) {
            return Store.error("Sign in to see your returns");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("returns")) {
            JsonObject row = e.getAsJsonObject();
            if (Store.str(customer, "customer_id").equals(Store.str(row, "customer_id"))) {
                JsonObject out = new JsonObject();
                for (String key : new String[] {"return_id", "order_id", "product", "date_added"}) {
                    out.addProperty(key, Store.str(row, key));
                }
                out.addProperty("return_status", Store.str(row, "status"));
                rows.add(out);
            }
        }
        JsonObject out = Store.ok();
        if (rows.size() == 0) {
            out.addProperty("message", "You have not made any return requests.");
        } else {
            out.add("returns", rows);
        }
        return out;
    }

    private static JsonObject returnInfo(Store store, String id, JsonObject customer) {
        if (customer == null) {
            return Store.error("Sign in to see your returns");
        }
        JsonObject row = store.find("returns", "return_id", id);
        if (row == null || !Store.str(customer, "customer_id").equals(Store.str(row, "customer_id"))) {
            return Store.error("No such return request of yours");
        }
        JsonObject out = Store.ok();
        for (String key : new String[] {"return_id", "order_id", "product", "model", "quantity", "reason", "date_added", "comment"}) {
            out.addProperty(key, Store.str(row, key));
        }
        out.addProperty("return_status", Store.str(row, "status"));
        return out;
    }
}
