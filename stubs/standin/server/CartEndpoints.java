// Stand-in for the app's remote services (see StandInServer): the lines of a list or of the cart (a product added,
// its quantity changed, removed; a line is named by its product) and the product details that the cart enrichment
// asks for (tax category and fees, from the seed's "productDetails").
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class CartEndpoints {
    private CartEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/api/carts/{saleScope}/{name}/lineItems", CartEndpoints::add);
        server.route("PUT", "/api/carts/{saleScope}/{name}/lineItems/{productId}", CartEndpoints::update);
        server.route("DELETE", "/api/carts/{saleScope}/{name}/lineItems/{productId}", CartEndpoints::remove);
        server.route("GET", "/api/products/{saleScope}/details", CartEndpoints::details);
    }

    /** Adds the body's quantity of its product to the list (a new line, or more of the line it has); answers the list. */
    static Response add(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONObject body = request.json();
        JSONObject list = listOf(request, state);
        if (list == null) {
            return Response.error(404, 404, "No list named " + request.var("name"));
        }
        if (State.find(state.products, "id", body.optString("productId")) == null) {
            return Response.error(404, 404, "No product " + body.optString("productId"));
        }
        JSONObject item = State.find(list.getJSONArray("items"), "productId", body.getString("productId"));
        int quantity = body.optInt("quantity", 1) + (item == null ? 0 : item.getInt("quantity"));
        return setQuantity(request, state, list, body.getString("productId"), quantity);
    }

    /** Sets the quantity of the product's line; 0 removes it. */
    static Response update(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONObject list = listOf(request, state);
        if (list == null || State.find(list.getJSONArray("items"), "productId", request.var("productId")) == null) {
            return Response.error(404, 404, "No line for " + request.var("productId") + " in " + request.var("name"));
        }
        return setQuantity(request, state, list, request.var("productId"), request.json().getInt("quantity"));
    }

    static Response remove(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONObject list = listOf(request, state);
        if (list == null || State.find(list.getJSONArray("items"), "productId", request.var("productId")) == null) {
            return Response.error(404, 404, "No line for " + request.var("productId") + " in " + request.var("name"));
        }
        return setQuantity(request, state, list, request.var("productId"), 0);
    }

    /**
     * The details of the products named in "ids" (comma-separated) that the catalog has: id, tax category and the
     * fees as one string holding their JSON array, as the product API v2 writes them.
     */
    static Response details(Request request, State state) throws Exception {
        JSONArray products = new JSONArray();
        JSONObject details = state.productDetails;
        for (String id : request.query("ids") == null ? new String[0] : request.query("ids").split(",")) {
            JSONObject product = State.find(state.products, "id", id);
            if (product == null) {
                continue;
            }
            JSONObject detail = details.optJSONObject(id);
            JSONObject bag = new JSONObject().put("ProductImageFile", product.getString("image")).put("MadeIn", JSONObject.NULL)
                    .put("RawSKU", product.getString("sku"));
            if (detail != null && detail.has("fees")) {
                bag.put("Fees", detail.getJSONArray("fees").toString());
            }
            products.put(new JSONObject().put("id", id).put("sku", product.getString("sku")).put("listPrice", product.getDouble("price"))
                    .put("taxCategory", detail == null ? JSONObject.NULL : detail.optString("taxCategory")).put("propertyBag", bag));
        }
        return Response.ok(new JSONObject().put("products", products));
    }

    private static Response setQuantity(Request request, State state, JSONObject list, String productId, int quantity) throws Exception {
        if (quantity < 0) {
            return Response.error(400, 400, "A quantity cannot be negative");
        }
        JSONArray items = list.getJSONArray("items");
        JSONObject item = State.find(items, "productId", productId);
        if (item == null && quantity > 0) {
            items.put(new JSONObject().put("productId", productId).put("quantity", quantity));
        } else if (item != null && quantity > 0) {
            item.put("quantity", quantity);
        } else {
            for (int i = items.length() - 1; i >= 0; i--) {
                if (items.getJSONObject(i) == item) {
                    items.remove(i);
                }
            }
        }
        String cultureName = request.query("cultureName");
        return Response.ok(ListEndpoints.cartJson(list, request.var("saleScope"), cultureName != null && cultureName.startsWith("en") ? "en" : "fr", state));
    }

    /** The session's list (saved list or cart) of this name, or null. */
    private static JSONObject listOf(Request request, State state) throws Exception {
        return State.find(state.listsOf(request.bearer()), "name", request.var("name"));
    }
}
