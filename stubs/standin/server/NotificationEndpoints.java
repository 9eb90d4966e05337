// Stand-in for the app's remote services (see StandInServer): the notification service's (Carma) device
// registrations. A user posted with its device's push token is an account's user (its e-mail) or the anonymous user
// of a device; its segments are taken as posted. An invalidated token leaves every user.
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
        JSONObject account = State.find(state.accounts, "email", originalId);
        JSONObject user;
        if (account != null) {
            request.vars.put("originalId", originalId);
            SubscriptionEndpoints.updateUser(request, state);
            user = account;
        } else {
            user = state.deviceUsers.optJSONObject(originalId);
            if (user == null) {
                user = new JSONObject().put("originalId", originalId).put("namedProperties", new JSONObject());
                state.deviceUsers.put(originalId, user);
            }
            JSONObject properties = body.optJSONObject("properties");
            for (Iterator<String> keys = properties == null ? null : properties.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                if (key.startsWith("segment") && !properties.isNull(key)) {
                    user.getJSONObject("namedProperties").put(key, String.valueOf(properties.get(key)));
                }
            }
        }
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
        return Response.ok(account != null ? SubscriptionEndpoints.userJson(account)
                : new JSONObject().put("originalId", originalId).put("namedProperties", user.getJSONObject("namedProperties")));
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
