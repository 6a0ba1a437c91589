/*
 * Part of the backend stand-in (see Main): the market area, reached through MarketApiClient at
 * BASE_URL + "market/" (routes "market/..."). Every answer is the market's envelope
 * {status: boolean, data, error: []}, with integer ids, prices and ratings, and objects for
 * created_at, updated_at and shop, as the market's models read them.
 * Content: data/market.json
 *   categories       [{id, name, image, parent?}]: a category with a parent is a sub-category of it
 *   products         [{id, category, brand, title, rating, current_price, previous_price, stock,
 *                    created_at "yyyy-MM-dd HH:mm:ss", sale_end_date, details, estimated_shipping_time,
 *                    images [paths], sizes?, size_price?, size_quantity?}]
 *   shipping_policy  the policy text of every product
 *   faqs             [{title, details}]
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class MarketRoutes extends Routes {

    @Override
    void register(Router r) {
        r.get("market/categories", req -> ok(categories(req, "")));
        r.get("market/{id}/subcategories", req -> ok(categories(req, req.pathParams.get("id"))));
        r.get("market/products", this::popular);
        r.get("market/product/{id}/details", this::details);
        r.get("market/search", this::search);
        r.get("market/sliders", this::sliders);
        r.get("market/faqs", req -> ok(array(Data.list("market", "faqs"))));
    }

    private static JsonObject ok(JsonElement data) {
        return obj("status", true, "data", data, "error", new JsonArray());
    }

    /** The categories under the parent ("" for the top level), each with its products and those of its sub-categories. */
    private JsonArray categories(Request req, String parent) {
        List<JsonObject> all = Data.list("market", "categories");
        JsonArray rows = new JsonArray();
        for (JsonObject c : all) {
            if (str(c, "parent").equals(parent)) {
                JsonArray products = new JsonArray();
                for (JsonObject p : Data.list("market", "products")) {
                    if (inCategory(all, str(p, "category"), str(c, "id"))) {
                        products.add(item(req, p));
                    }
                }
                rows.add(req.withUrls(obj("id", c.get("id"), "name", str(c, "name"), "image", str(c, "image"),
                        "products", products)));
            }
        }
        return rows;
    }

    private static boolean inCategory(List<JsonObject> categories, String category, String wanted) {
        while (!category.isEmpty()) {
            if (category.equals(wanted)) {
                return true;
            }
            String id = category;
            category = categories.stream().filter(c -> str(c, "id").equals(id)).map(c -> str(c, "parent"))
                    .findFirst().orElse("");
        }
        return false;
    }

    /** A product as the lists hold it (categories' ProductsItem, products' DataModel, related products). */
    private static JsonObject item(Request req, JsonObject p) {
        JsonObject date = obj("date", str(p, "created_at"), "timezone_type", 3, "timezone", "Asia/Kolkata");
        return obj("id", p.get("id"), "title", str(p, "title"), "thumbnail", req.url(thumbnail(p)),
                "rating", p.get("rating"), "current_price", p.get("current_price"),
                "previous_price", p.get("previous_price"), "sale_end_date", str(p, "sale_end_date"),
                "created_at", date, "updated_at", date.deepCopy());
    }

    private static String thumbnail(JsonObject p) {
        JsonArray images = p.getAsJsonArray("images");
        return images.size() > 0 ? images.get(0).getAsString() : "images/market/product-" + str(p, "id") + ".png";
    }

    /** The popular products: the best rated first. */
    private Object popular(Request req) {
        List<JsonObject> products = Data.list("market", "products");
        products.sort(Comparator.comparingInt((JsonObject p) -> -p.get("rating").getAsInt())
                .thenComparingInt(p -> p.get("id").getAsInt()));
        JsonArray rows = new JsonArray();
        products.forEach(p -> rows.add(item(req, p)));
        return ok(rows);
    }

    /** One product with its gallery, shop and the other products of its category. */
    private Object details(Request req) {
        List<JsonObject> products = Data.list("market", "products");
        JsonObject p = products.stream().filter(x -> str(x, "id").equals(req.pathParams.get("id"))).findFirst().orElse(null);
        if (p == null) {
            JsonArray error = new JsonArray();
            error.add("No product " + req.pathParams.get("id"));
            return obj("status", false, "data", JsonNull.INSTANCE, "error", error);
        }
        JsonObject d = item(req, p);
        JsonArray images = new JsonArray();
        JsonArray paths = p.getAsJsonArray("images");
        for (int i = 0; i < paths.size(); i++) {
            images.add(obj("id", p.get("id").getAsInt() * 100 + i + 1, "image", req.url(paths.get(i).getAsString())));
        }
        JsonArray related = new JsonArray();
        for (JsonObject other : products) {
            if (str(other, "category").equals(str(p, "category")) && !other.get("id").equals(p.get("id"))) {
                related.add(item(req, other));
            }
        }
        d.addProperty("type", "Physical");
        d.addProperty("first_image", req.url(thumbnail(p)));
        d.add("images", images);
        d.add("stock", p.get("stock"));
        d.addProperty("condition", p.get("stock").getAsInt() > 0 ? "In stock" : "Out of stock");
        for (String key : new String[]{"details", "estimated_shipping_time", "sizes", "size_price", "size_quantity"}) {
            d.addProperty(key, str(p, key));
        }
        d.addProperty("policy", Data.string("market", "shipping_policy", ""));
        d.addProperty("whole_sell_quantity", "");
        d.addProperty("whole_sell_discount", "");
        d.add("colors", new JsonArray());
        d.add("attributes", new JsonObject());
        d.add("video", JsonNull.INSTANCE);
        d.add("reviews", new JsonArray());
        d.add("comments", new JsonArray());
        d.add("shop", obj("name", str(p, "brand")));
        d.add("related_products", related);
        return ok(d);
    }

    /** The products whose title, brand or category name holds the query (`search` or `q`); all with none. */
    private Object search(Request req) {
        String query = req.param("search", req.param("q")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> categories = Data.list("market", "categories");
        JsonArray rows = new JsonArray();
        for (JsonObject p : Data.list("market", "products")) {
            String category = categories.stream().filter(c -> str(c, "id").equals(str(p, "category")))
                    .map(c -> str(c, "name")).findFirst().orElse("");
            String text = (str(p, "title") + " " + str(p, "brand") + " " + category).toLowerCase(Locale.ROOT);
            if (text.contains(query)) {
                rows.add(item(req, p));
            }
        }
        return ok(rows);
    }

    /** The slides: the products on sale, the largest saving first. */
    private Object sliders(Request req) {
        List<JsonObject> sale = new ArrayList<>();
        for (JsonObject p : Data.list("market", "products")) {
            if (p.get("previous_price").getAsInt() > p.get("current_price").getAsInt()) {
                sale.add(p);
            }
        }
        sale.sort(Comparator.comparingInt(p -> p.get("current_price").getAsInt() - p.get("previous_price").getAsInt()));
        JsonArray rows = new JsonArray();
        sale.forEach(p -> rows.add(obj("id", p.get("id"), "title", str(p, "title"), "image", req.url(thumbnail(p)))));
        return ok(rows);
    }
}
