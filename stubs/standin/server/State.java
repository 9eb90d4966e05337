// Stand-in for the app's remote services (see StandInServer): the data in memory, seeded from seed.json (on the
// class path next to this class) and changed by the requests. Handlers use it holding its lock.
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class State {
    final JSONObject remoteConfiguration;
    final JSONObject configuration;
    final JSONArray stores;
    final JSONArray categories;
    final JSONArray products;
    /** Product id -> its tax category and fees, as the product details tell them. */
    final JSONObject productDetails;
    final JSONArray flyers;
    final JSONArray recipes;
    final JSONArray offers;
    final JSONObject cms;
    final JSONArray accounts;
    /** The notification service's users that are no account (a device's anonymous user), by original id. */
    final JSONObject deviceUsers = new JSONObject();
    volatile boolean maintenance;
    /** The server's own base URL, set when it starts. */
    String baseUrl;
    /** Session token -> e-mail of the signed-in account, or "" for an anonymous session. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Session token -> the lists of an anonymous session, its cart first. */
    private final Map<String, JSONArray> anonymousLists = new HashMap<>();

    private State(JSONObject seed) throws JSONException {
        remoteConfiguration = seed.getJSONObject("remoteConfiguration");
        configuration = seed.getJSONObject("configuration");
        stores = seed.getJSONArray("stores");
        categories = seed.getJSONArray("categories");
        products = seed.getJSONArray("products");
        productDetails = seed.getJSONObject("productDetails");
        flyers = seed.getJSONArray("flyers");
        recipes = seed.getJSONArray("recipes");
        offers = seed.getJSONArray("offers");
        cms = seed.getJSONObject("cms");
        accounts = seed.getJSONArray("accounts");
        // The remote configuration's anonymous token is itself an anonymous session: the app sends it until the
        // anonymous authentication answers with a session of its own.
        sessions.put(remoteConfiguration.getString("anonymousToken"), "");
    }

    static State load() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/server/seed.json is not on the class path");
            }
            return new State(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read standin/server/seed.json", e);
        }
    }

    /** Opens a session for the account with this e-mail ("" = anonymous) and returns its token. */
    String openSession(String email) {
        String token = (email.isEmpty() ? "anon-" : "user-") + UUID.randomUUID();
        sessions.put(token, email);
        return token;
    }

    boolean hasSession(String token) {
        return token != null && sessions.containsKey(token);
    }

    /** The account signed in with this token, or null (no session, or an anonymous one). */
    JSONObject accountOf(String token) {
        String email = token == null ? null : sessions.get(token);
        return email == null || email.isEmpty() ? null : find(accounts, "email", email);
    }

    /** The lists (the cart and the saved lists) of the session's customer: the account's, or the anonymous session's own. */
    JSONArray listsOf(String token) throws JSONException {
        JSONObject account = accountOf(token);
        if (account != null) {
            return account.getJSONArray("lists");
        }
        JSONArray lists = anonymousLists.get(token);
        if (lists == null) {
            lists = new JSONArray().put(new JSONObject().put("id", "cart-" + token).put("name", "Panier")
                    .put("isShoppingCart", true).put("items", new JSONArray()));
            anonymousLists.put(token, lists);
        }
        return lists;
    }

    /** The first object of the array whose key has this value (strings compared ignoring case), or null. */
    static JSONObject find(JSONArray array, String key, String value) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && value != null && value.equalsIgnoreCase(item.optString(key, null))) {
                return item;
            }
        }
        return null;
    }
}
