// Stand-in for the app's remote services (see StandInServer): the shopping lists (carts) of the session's customer.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class ListEndpoints {
    private ListEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/api/carts/{saleScope}/all", ListEndpoints::carts);
    }

    /** The lists of the signed-in customer, priced at the scope's store; an anonymous session has its empty cart. */
    static Response carts(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        String language = request.json().optString("cultureName", "fr-CA").startsWith("en") ? "en" : "fr";
        JSONObject account = state.accountOf(request.bearer());
        JSONArray lists = account != null ? account.getJSONArray("lists") : new JSONArray().put(new JSONObject()
                .put("id", "cart-" + request.bearer()).put("name", "Panier").put("isShoppingCart", true).put("items", new JSONArray()));
        JSONArray answer = new JSONArray();
        for (int i = 0; i < lists.length(); i++) {
            answer.put(cartJson(lists.getJSONObject(i), request.var("saleScope"), language, state));
        }
        return Response.ok(answer);
    }

    /** A list in the shape the app maps (Cart): one shipment holding a line per item. */
    static JSONObject cartJson(JSONObject list, String saleScope, String language, State state) throws Exception {
        JSONArray lines = new JSONArray();
        double total = 0;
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
            lines.put(new JSONObject()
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
                .put("total", Math.round(total * 100) / 100.0)
                .put("taxTotal", 0.0)
                .put("billingCurrency", "CAD")
                .put("coupons", new JSONArray())
                .put("payments", new JSONArray())
                .put("shipments", new JSONArray().put(new JSONObject()
                        .put("amount", 0.0)
                        .put("fulfillmentMethod", JSONObject.NULL)
                        .put("lineItems", lines)));
    }

    /** The price of the store's current flyer for this scope (scope id or store number) when it has one, else the regular price. */
    static double price(JSONObject product, String saleScope, State state) throws Exception {
        JSONObject flyerItem = ProductEndpoints.flyerItem(product, saleScope, state);
        return flyerItem != null ? flyerItem.getDouble("salePrice") : product.getDouble("price");
    }
}
