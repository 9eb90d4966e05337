// Stand-in for the app's remote services (see StandInServer): the signed-in account's online orders, newest first,
// each with the cart it was placed with (in the shape of the lists' carts).
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/api/customers/current/orders", OrderEndpoints::orders);
        server.route("GET", "/api/customers/current/orders/{orderId}", OrderEndpoints::order);
    }

    static Response orders(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        JSONArray orders = account.optJSONArray("orders");
        int offset = request.query("offset") == null ? 0 : Integer.parseInt(request.query("offset"));
        int count = request.query("count") == null ? 10 : Integer.parseInt(request.query("count"));
        JSONArray results = new JSONArray();
        for (int i = offset; orders != null && i < orders.length() && results.length() < count; i++) {
            results.put(orderJson(orders.getJSONObject(i), state));
        }
        return Response.ok(new JSONObject().put("results", results));
    }

    static Response order(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        JSONArray orders = account.optJSONArray("orders");
        JSONObject order = orders == null ? null : State.find(orders, "id", request.var("orderId"));
        if (order == null) {
            return Response.error(404, 404, "No order " + request.var("orderId"));
        }
        return Response.ok(orderJson(order, state));
    }

    private static JSONObject orderJson(JSONObject order, State state) throws Exception {
        JSONObject placed = new JSONObject().put("id", order.getString("id")).put("name", order.getString("id"))
                .put("isShoppingCart", false).put("items", order.getJSONArray("items"));
        return new JSONObject().put("id", order.getString("id")).put("created", order.getString("created"))
                .put("cart", ListEndpoints.cartJson(placed, "IGA", "en", state));
    }
}
