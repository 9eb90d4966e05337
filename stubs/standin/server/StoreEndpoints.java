// Stand-in for the app's remote services (see StandInServer): the stores of the store locator.
package standin.server;

import org.json.JSONArray;

final class StoreEndpoints {
    private StoreEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/api/stores", StoreEndpoints::stores);
    }

    /** Every seeded store. */
    static Response stores(Request request, State state) throws Exception {
        JSONArray answer = new JSONArray();
        for (int i = 0; i < state.stores.length(); i++) {
            answer.put(StartupEndpoints.storeJson(state.stores.getJSONObject(i)));
        }
        return Response.ok(answer);
    }
}
