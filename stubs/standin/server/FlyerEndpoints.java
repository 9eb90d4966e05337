// Stand-in for the app's remote services (see StandInServer): the flyers of a store.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;

final class FlyerEndpoints {
    private FlyerEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/api/flyers/{saleScope}", FlyerEndpoints::flyers);
        server.route("GET", "/api/flyers/{saleScope}/{flyerId}/items", FlyerEndpoints::items);
    }

    /**
     * The flyers of the scope's store (scope id or store number) that are running (CURRENT) or still to come (NEXT);
     * an unknown scope has none. The flyer id is the flyer's place in the state, from 1.
     */
    static Response flyers(Request request, State state) throws Exception {
        String language = language(request);
        JSONObject store = store(request, state);
        JSONArray answer = new JSONArray();
        String today = LocalDate.now().toString();
        for (int i = 0; store != null && i < state.flyers.length(); i++) {
            JSONObject flyer = state.flyers.getJSONObject(i);
            if (!flyer.getString("storeNumber").equals(store.getString("number")) || flyer.getString("validTo").compareTo(today) < 0) {
                continue;
            }
            answer.put(new JSONObject()
                    .put("flyerId", i + 1)
                    .put("accessToken", flyer.getString("id"))
                    .put("rootUrl", state.baseUrl + "/flyers/")
                    .put("apiVersion", "1")
                    .put("displayName", flyer.getJSONObject("name").getString(language))
                    .put("validityPeriod", flyer.getString("validFrom").compareTo(today) <= 0 ? "CURRENT" : "NEXT")
                    .put("validFrom", flyer.getString("validFrom"))
                    .put("validTo", flyer.getString("validTo")));
        }
        return Response.ok(new JSONObject().put("flyers", answer));
    }

    /**
     * The items of one flyer of the scope's store (404 for another store's or an unknown flyer), each with the
     * product's name and its area on the first page: two to a row, in the pixels of the flyer viewer.
     */
    static Response items(Request request, State state) throws Exception {
        JSONObject store = store(request, state);
        int flyerId = Integer.parseInt(request.var("flyerId"));
        JSONObject flyer = flyerId >= 1 && flyerId <= state.flyers.length() ? state.flyers.getJSONObject(flyerId - 1) : null;
        if (store == null || flyer == null || !flyer.getString("storeNumber").equals(store.getString("number"))) {
            return Response.error(404, 404, "No such flyer");
        }
        JSONArray items = flyer.getJSONArray("items");
        JSONArray answer = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject product = State.find(state.products, "id", item.getString("productId"));
            int left = 10 + (i % 2) * 155;
            int top = 70 + (i / 2) * 110;
            answer.put(new JSONObject()
                    .put("productId", item.getString("productId"))
                    .put("name", product == null ? item.getString("productId") : product.getJSONObject("name").getString(language(request)))
                    .put("type", "product")
                    .put("page", 1)
                    .put("left", left).put("top", top).put("right", left + 145).put("bottom", top + 100));
        }
        return Response.ok(new JSONObject().put("items", answer));
    }

    /** The store of the request's scope (scope id or store number), or null. */
    private static JSONObject store(Request request, State state) {
        JSONObject store = State.find(state.stores, "scopeId", request.var("saleScope"));
        return store != null ? store : State.find(state.stores, "number", request.var("saleScope"));
    }

    private static String language(Request request) {
        String cultureName = request.query("cultureName");
        return cultureName != null && cultureName.startsWith("en") ? "en" : "fr";
    }
}
