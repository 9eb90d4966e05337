// Stand-in for the app's remote services (see StandInServer): the meal planner's transfer of a week's pantry items
// to the cart.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class MealPlannerEndpoints {
    private MealPlannerEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/custom/addtocart/{saleScope}/{customerId}/{cartName}", MealPlannerEndpoints::addToCart);
    }

    /**
     * Adds each {upc, quantity} of the body to the session's cart named in the path, the product found by its UPC (its
     * sku); answers {"updatedCart": the cart}. A signed-in customer may only fill their own cart.
     */
    static Response addToCart(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONObject account = state.accountOf(request.bearer());
        if (account != null && !account.getString("email").equals(request.var("customerId"))) {
            return Response.error(403, 403, "Not this customer's cart");
        }
        JSONArray lists = state.listsOf(request.bearer());
        JSONObject cart = null;
        for (int i = 0; i < lists.length(); i++) {
            JSONObject list = lists.getJSONObject(i);
            if (list.getBoolean("isShoppingCart") && list.getString("name").equals(request.var("cartName"))) {
                cart = list;
            }
        }
        if (cart == null) {
            return Response.error(404, 404, "No cart named " + request.var("cartName"));
        }
        JSONObject body = request.json();
        JSONArray upcs = body.getJSONArray("upcs");
        JSONArray items = cart.getJSONArray("items");
        for (int i = 0; i < upcs.length(); i++) {
            JSONObject upc = upcs.getJSONObject(i);
            JSONObject product = State.find(state.products, "sku", upc.getString("upc"));
            if (product == null) {
                return Response.error(404, 404, "No product with UPC " + upc.getString("upc"));
            }
            JSONObject item = State.find(items, "productId", product.getString("id"));
            if (item == null) {
                items.put(new JSONObject().put("productId", product.getString("id")).put("quantity", upc.getInt("quantity")));
            } else {
                item.put("quantity", item.getInt("quantity") + upc.getInt("quantity"));
            }
        }
        String language = body.optString("cultureName", "fr-CA").startsWith("en") ? "en" : "fr";
        return Response.ok(new JSONObject().put("updatedCart", ListEndpoints.cartJson(cart, request.var("saleScope"), language, state)));
    }
}
