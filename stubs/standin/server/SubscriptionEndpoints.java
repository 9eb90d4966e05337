// Stand-in for the app's remote services (see StandInServer): the notification service's users (Carma), whose
// segments hold the account's notification choices and its newsletter answer. A user is an account, keyed by its
// e-mail, or the anonymous user of a device that registered its push token (NotificationEndpoints), keyed by the id
// it gave; its segments start on, the newsletter with no answer ("").
package standin.server;

import org.json.JSONObject;

final class SubscriptionEndpoints {
    private SubscriptionEndpoints() {
    }

    private static final String[] SEGMENTS = {"segmentFlyersActive", "segmentRecipesActive", "segmentOffersActive",
            "segmentStoreActive", "segmentNewsletterActive"};

    static void register(StandInServer server) {
        server.route("GET", "/carma/lists/{listId}/users/{originalId}", SubscriptionEndpoints::user);
        server.route("PUT", "/carma/lists/{listId}/users/{originalId}", SubscriptionEndpoints::updateUser);
    }

    /** The user of this id: an account, or a device's anonymous user; null when there is none. */
    static JSONObject find(State state, String originalId) {
        JSONObject account = State.find(state.accounts, "email", originalId);
        return account != null ? account : state.deviceUsers.optJSONObject(originalId);
    }

    static Response user(Request request, State state) throws Exception {
        JSONObject account = find(state, request.var("originalId"));
        if (account == null) {
            return Response.error(404, 404, "No user " + request.var("originalId"));
        }
        return Response.ok(userJson(account));
    }

    /** Takes the segments of the body's properties (booleans, the newsletter as text) onto the user. */
    static Response updateUser(Request request, State state) throws Exception {
        JSONObject account = find(state, request.var("originalId"));
        if (account == null) {
            return Response.error(404, 404, "No user " + request.var("originalId"));
        }
        JSONObject properties = request.json().optJSONObject("properties");
        JSONObject segments = segments(account);
        for (String segment : SEGMENTS) {
            if (properties != null && properties.has(segment) && !properties.isNull(segment)) {
                segments.put(segment, String.valueOf(properties.get(segment)));
            }
        }
        return Response.ok(userJson(account));
    }

    private static JSONObject segments(JSONObject account) throws Exception {
        if (!account.has("carmaSegments")) {
            JSONObject segments = new JSONObject();
            for (String segment : SEGMENTS) {
                segments.put(segment, segment.equals("segmentNewsletterActive") ? "" : "true");
            }
            account.put("carmaSegments", segments);
        }
        return account.getJSONObject("carmaSegments");
    }

    static JSONObject userJson(JSONObject account) throws Exception {
        return new JSONObject()
                .put("originalId", account.optString("email", account.optString("originalId")).toLowerCase())
                .put("namedProperties", new JSONObject(segments(account).toString()));
    }
}
