// Stand-in for the app's remote services (see StandInServer): the notification service's (Carma) device
// registrations. A user posted with its device's push token is an account's user (its e-mail) or the anonymous user
// of a device, made on its first registration; its segments are taken as posted (SubscriptionEndpoints). An
// invalidated token leaves every user.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

final class NotificationEndpoints {
    private NotificationEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/carma/lists/{listId}/users", NotificationEndpoints::registerUser);
        server.route("POST", "/carma/lists/{listId}/tokens/invalidate", NotificationEndpoints::invalidate);
    }

    static Response registerUser(Request request, State state) throws Exception {
        JSONObject body = request.json();
        String originalId = body.optString("originalId", "");
        JSONArray devices = body.optJSONArray("deviceInfo");
        JSONObject user = SubscriptionEndpoints.find(state, originalId);
        if (user == null) {
            user = new JSONObject().put("originalId", originalId);
            state.deviceUsers.put(originalId, user);
        }
        request.vars.put("originalId", originalId);
        SubscriptionEndpoints.updateUser(request, state);
        JSONArray tokens = user.optJSONArray("deviceTokens");
        if (tokens == null) {
            tokens = new JSONArray();
            user.put("deviceTokens", tokens);
        }
        for (int i = 0; devices != null && i < devices.length(); i++) {
            String token = devices.getJSONObject(i).optString("devicetoken", "");
            if (!token.isEmpty() && !contains(tokens, token)) {
                tokens.put(token);
            }
        }
        return Response.ok(SubscriptionEndpoints.userJson(user));
    }

    static Response invalidate(Request request, State state) throws Exception {
        JSONArray devices = request.json().optJSONArray("deviceInfo");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            String token = devices.getJSONObject(i).optString("deviceToken", "");
            for (int a = 0; a < state.accounts.length(); a++) {
                remove(state.accounts.getJSONObject(a).optJSONArray("deviceTokens"), token);
            }
            for (Iterator<String> ids = state.deviceUsers.keys(); ids.hasNext(); ) {
                remove(state.deviceUsers.getJSONObject(ids.next()).optJSONArray("deviceTokens"), token);
            }
        }
        return Response.empty(204);
    }

    private static boolean contains(JSONArray tokens, String token) {
        for (int i = 0; i < tokens.length(); i++) {
            if (token.equals(tokens.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static void remove(JSONArray tokens, String token) {
        for (int i = tokens == null ? -1 : tokens.length() - 1; i >= 0; i--) {
            if (token.equals(tokens.optString(i))) {
                tokens.remove(i);
            }
        }
    }
}
