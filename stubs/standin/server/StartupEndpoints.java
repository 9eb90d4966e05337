// Stand-in for the app's remote services (see StandInServer): the calls of the start-up chain, i.e. the
// remote-configuration file, the diagnostic, the anonymous session, the configuration and the featured store.
package standin.server;

import org.json.JSONObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class StartupEndpoints {
    private StartupEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/config/remote/{fileName}", StartupEndpoints::remoteConfiguration);
        server.route("GET", "/api/diagnostic", StartupEndpoints::diagnostic);
        server.route("GET", "/api/authentication/anonymous", StartupEndpoints::anonymousSession);
        server.route("GET", "/api/configuration", StartupEndpoints::configuration);
        server.route("GET", "/api/stores/{number}", StartupEndpoints::store);
    }

    /** The seeded remote configuration, with the maintenance flag and this server as the endpoint. */
    static Response remoteConfiguration(Request request, State state) throws Exception {
        JSONObject answer = new JSONObject(state.remoteConfiguration.toString());
        answer.put("maintenanceMode", state.maintenance);
        answer.put("endpointUrl", state.baseUrl);
        return Response.ok(answer);
    }

    static Response diagnostic(Request request, State state) throws Exception {
        return Response.ok(new JSONObject()
                .put("serverDateTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
                .put("compressionHeader", "gzip"));
    }

    /** Trades the remote configuration's anonymous token for a session token. */
    static Response anonymousSession(Request request, State state) throws Exception {
        if (!state.remoteConfiguration.getString("anonymousToken").equals(request.bearer())) {
            return Response.error(401, 401, "Unknown anonymous token");
        }
        return Response.ok(new JSONObject().put("token", state.openSession("")).put("success", true));
    }

    /** The configuration is public to anonymous users: the anonymous token or any session reads it. */
    static Response configuration(Request request, State state) throws Exception {
        if (!state.hasSession(request.bearer())) {
            return Response.error(401, 401, "No valid session");
        }
        JSONObject answer = new JSONObject(state.configuration.toString());
        answer.put("productImageBaseUrls", new JSONObject()
                .put("small", state.baseUrl + "/images/products/small/")
                .put("medium", state.baseUrl + "/images/products/medium/")
                .put("large", state.baseUrl + "/images/products/large/"));
        return Response.ok(answer);
    }

    static Response store(Request request, State state) throws Exception {
        JSONObject store = State.find(state.stores, "number", request.var("number"));
        if (store == null) {
            return Response.error(404, 404, "No store " + request.var("number"));
        }
        return Response.ok(storeJson(store));
    }

    /** A seeded store in the shape the app maps (StoreDetailOverture), with where it stands. */
    static JSONObject storeJson(JSONObject store) throws Exception {
        return new JSONObject()
                .put("id", store.getString("id"))
                .put("number", store.getString("number"))
                .put("name", store.getString("name"))
                .put("scopeId", store.getString("scopeId"))
                .put("email", store.getString("email"))
                .put("phoneNumber", store.getString("phoneNumber"))
                .put("propertyBag", new JSONObject().put("clientNumber", store.getString("clientNumber")))
                .put("location", new JSONObject()
                        .put("address", store.getString("address"))
                        .put("city", store.getString("city"))
                        .put("province", store.getString("province"))
                        .put("postalCode", store.getString("postalCode"))
                        .put("latitude", store.getDouble("latitude"))
                        .put("longitude", store.getDouble("longitude")));
    }
}
