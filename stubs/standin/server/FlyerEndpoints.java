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
    }

    /**
     * The flyers of the scope's store (scope id or store number) that are running (CURRENT) or still to come (NEXT);
     * an unknown scope has none. The flyer id is the flyer's place in the state, from 1.
     */
    static Response flyers(Request request, State state) throws Exception {
        String cultureName = request.query("cultureName");
        String language = cultureName != null && cultureName.startsWith("en") ? "en" : "fr";
        JSONObject store = State.find(state.stores, "scopeId", request.var("saleScope"));
        if (store == null) {
            store = State.find(state.stores, "number", request.var("saleScope"));
        }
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
}
