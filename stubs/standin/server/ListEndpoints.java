// Stand-in for the app's remote services (see StandInServer): the shopping lists (carts) of the session's customer,
// read, created, renamed and deleted (a list is named in the path, as the commerce API does); a list's total holds
// its products' deposits and Québec's sales taxes.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

final class ListEndpoints {
    private ListEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/api/carts/{saleScope}/all", ListEndpoints::carts);
        server.route("PUT", "/api/carts/{saleScope}/{name}", ListEndpoints::put);
        server.route("DELETE", "/api/carts/{saleScope}/{name}", ListEndpoints::delete);
    }

    /** The lists of the signed-in customer, priced at the scope's store; an anonymous session has its empty cart. */
    static Response carts(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        String language = request.json().optString("cultureName", "fr-CA").startsWith("en") ? "en" : "fr";
        JSONArray lists = state.listsOf(request.bearer());
        JSONArray answer = new JSONArray();
        for (int i = 0; i < lists.length(); i++) {
            answer.put(cartJson(lists.getJSONObject(i), request.var("saleScope"), language, state));
        }
        return Response.ok(answer);
    }

    /**
     * Saves the saved list named in the path under the body's name when the body carries that list's id (a rename),
     * or creates an empty list with the body's name when the body carries no id. A name another list of the session
     * has is refused; the cart keeps its name.
     */
    static Response put(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONArray lists = state.listsOf(request.bearer());
        JSONObject body = request.json();
        String id = body.isNull("id") ? null : body.optString("id", null);
        String name = body.optString("name", request.var("name")).trim();
        JSONObject list = savedList(lists, request.var("name"));
        if (name.isEmpty()) {
            return Response.error(400, 400, "A list needs a name");
        }
        if (id != null && (list == null || !id.equals(list.getString("id")))) {
            return Response.error(404, 404, "No list named " + request.var("name"));
        }
        JSONObject namesake = savedList(lists, name);
        if (namesake != null && (id == null || namesake != list)) {
            return Response.error(409, 409, "A list named " + name + " exists");
        }
        if (id == null) {
            list = new JSONObject().put("id", "l-" + UUID.randomUUID()).put("isShoppingCart", false).put("items", new JSONArray());
            lists.put(list);
        }
        list.put("name", name);
        String cultureName = request.query("cultureName");
        return Response.ok(cartJson(list, request.var("saleScope"), cultureName != null && cultureName.startsWith("en") ? "en" : "fr", state));
    }

    /** Deletes the saved list named in the path; the cart cannot be deleted. */
    static Response delete(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONArray lists = state.listsOf(request.bearer());
        JSONObject list = savedList(lists, request.var("name"));
        if (list == null) {
            return Response.error(404, 404, "No list named " + request.var("name"));
        }
        for (int i = 0; i < lists.length(); i++) {
            if (lists.getJSONObject(i) == list) {
                lists.remove(i);
            }
        }
        return Response.empty(204);
    }

    /** The saved list (not the cart) with this name, or null. */
    private static JSONObject savedList(JSONArray lists, String name) throws Exception {
        for (int i = 0; i < lists.length(); i++) {
            JSONObject list = lists.getJSONObject(i);
            if (!list.getBoolean("isShoppingCart") && list.getString("name").equals(name)) {
                return list;
            }
        }
        return null;
    }

    /** A list in the shape the app maps (Cart): one shipment holding a line per item. */
    static JSONObject cartJson(JSONObject list, String saleScope, String language, State state) throws Exception {
        JSONArray lines = new JSONArray();
        double total = 0;
        double taxTotal = 0;
        JSONArray items = list.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject product = State.find(state.products, "id", item.getString("productId"));
            if (product == null) {
                continue;
            }
            JSONObject category = State.find(state.categories, "id", product.getString("categoryId"));
            double price = price(product, saleScope, state);
            total += price * item.getInt("quantity");
            taxTotal += price * item.getInt("quantity") * taxRate(product, state);
            total += deposit(product, state) * item.getInt("quantity");
            lines.put(new JSONObject()
                    .put("id", product.getString("id"))
                    .put("productId", product.getString("id"))
                    .put("sku", product.getString("sku"))
                    .put("currentPrice", price)
                    .put("quantity", item.getInt("quantity"))
                    .put("propertyBag", new JSONObject()
                            .put("fullDisplayName", product.getJSONObject("name").getString(language))
                            .put("categoryDisplayName", category == null ? JSONObject.NULL : category.getJSONObject("name").getString(language))
                            .put("isGiftOfTheWeek", false))
                    .put("productSummary", new JSONObject()
                            .put("propertyBag", new JSONObject().put("brandName", product.getString("brand")))));
        }
        return new JSONObject()
                .put("id", list.getString("id"))
                .put("name", list.getString("name"))
                .put("isShoppingCart", list.getBoolean("isShoppingCart"))
                .put("total", Math.round((total + taxTotal) * 100) / 100.0)
                .put("taxTotal", Math.round(taxTotal * 100) / 100.0)
                .put("billingCurrency", "CAD")
                .put("coupons", new JSONArray())
                .put("payments", new JSONArray())
                .put("shipments", new JSONArray().put(new JSONObject()
                        .put("amount", 0.0)
                        .put("fulfillmentMethod", JSONObject.NULL)
                        .put("lineItems", lines)));
    }

    /** Québec's sales taxes on the product: GST and QST when "taxable", GST alone when "gypn", none otherwise. */
    private static double taxRate(JSONObject product, State state) throws Exception {
        JSONObject detail = state.productDetails.optJSONObject(product.getString("id"));
        String category = detail == null ? "" : detail.optString("taxCategory");
        return "taxable".equals(category) ? 0.14975 : "gypn".equals(category) ? 0.05 : 0;
    }

    /** The product's deposit in Québec (the province of the seeded stores), or 0. */
    private static double deposit(JSONObject product, State state) throws Exception {
        JSONObject detail = state.productDetails.optJSONObject(product.getString("id"));
        JSONArray fees = detail == null ? null : detail.optJSONArray("fees");
        for (int i = 0; fees != null && i < fees.length(); i++) {
            JSONObject value = "Deposit".equals(fees.getJSONObject(i).optString("FeeType"))
                    ? State.find(fees.getJSONObject(i).getJSONArray("FeeValues"), "Province", "CA-QC") : null;
            if (value != null) {
                return value.getDouble("Value");
            }
        }
        return 0;
    }

    /** The price of the store's current flyer for this scope (scope id or store number) when it has one, else the regular price. */
    static double price(JSONObject product, String saleScope, State state) throws Exception {
        JSONObject flyerItem = ProductEndpoints.flyerItem(product, saleScope, state);
        return flyerItem != null ? flyerItem.getDouble("salePrice") : product.getDouble("price");
    }
}
