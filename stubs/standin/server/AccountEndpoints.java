// Stand-in for the app's remote services (see StandInServer): sign-in, password reset and the signed-in
// customer (profile, favourite store, notification setting, newsletter subscriptions, account creation, AIR MILES
// card check, social sign-in).
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

import standin.signin.SocialSignIn;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("POST", "/api/authentication/login", AccountEndpoints::login);
        server.route("POST", "/api/authentication/password/reset", AccountEndpoints::resetPassword);
        server.route("GET", "/api/authentication/autologin", AccountEndpoints::autoLogin);
        server.route("GET", "/api/customers/current", AccountEndpoints::currentCustomer);
        server.route("PUT", "/api/customers/current", AccountEndpoints::updateCustomer);
        server.route("POST", "/api/customers", AccountEndpoints::createCustomer);
        server.route("GET", "/api/customers/current/favorite-store", AccountEndpoints::favoriteStore);
        server.route("PUT", "/api/customers/current/notifications", AccountEndpoints::notifications);
        server.route("POST", "/api/customers/current/subscriptions/search", AccountEndpoints::searchSubscriptions);
        server.route("PUT", "/api/customers/current/subscriptions/{newsletterGuid}", AccountEndpoints::updateSubscriptions);
        server.route("GET", "/api/airmiles/{cardNumber}/validate", AccountEndpoints::validateAirMiles);
        server.route("POST", "/api/authentication/social/authorize", AccountEndpoints::authorizeSocialUser);
        server.route("POST", "/api/authentication/social/create", AccountEndpoints::createSocialCustomer);
    }

    /** Checks the e-mail and password against the accounts; opens a session for the account. */
    static Response login(Request request, State state) throws Exception {
        JSONObject body = request.json();
        JSONObject account = State.find(state.accounts, "email", body.optString("userName", null));
        if (account == null || !account.getString("password").equals(body.optString("password", null))) {
            return Response.error(401, 401, "Wrong e-mail or password");
        }
        return Response.ok(new JSONObject().put("token", state.openSession(account.getString("email"))).put("success", true));
    }

    /**
     * Opens a session for the account linked to the signed social identity; {"success": false} when no account is
     * linked to it yet.
     */
    static Response authorizeSocialUser(Request request, State state) throws Exception {
        JSONObject body = request.json();
        if (!signed(body)) {
            return Response.error(401, 401, "Invalid social signature");
        }
        JSONObject account = State.find(state.accounts, "socialUserId", body.getString("gigyaUserId"));
        if (account == null) {
            return Response.ok(new JSONObject().put("success", false));
        }
        return Response.ok(new JSONObject().put("token", state.openSession(account.getString("email"))).put("success", true));
    }

    /**
     * Creates an account linked to the signed social identity (no password; the featured store as its favourite)
     * and opens its session; {"success": false} when an account has the e-mail address.
     */
    static Response createSocialCustomer(Request request, State state) throws Exception {
        JSONObject body = request.json();
        if (!signed(body) || body.optString("email", "").isEmpty()) {
            return Response.error(400, 400, "A signed identity and an e-mail address are required");
        }
        if (State.find(state.accounts, "email", body.getString("email")) != null) {
            return Response.ok(new JSONObject().put("success", false));
        }
        state.accounts.put(new JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("email", body.getString("email"))
                .put("password", UUID.randomUUID().toString())
                .put("socialUserId", body.getString("gigyaUserId"))
                .put("firstName", body.optString("firstName", ""))
                .put("lastName", body.optString("lastName", ""))
                .put("postalCode", body.optString("postalCode", ""))
                .put("favoriteStore", state.configuration.getString("featuredStore"))
                .put("mobileNotificationsEnabled", false)
                .put("lists", new JSONArray()));
        return Response.ok(new JSONObject().put("token", state.openSession(body.getString("email"))).put("success", true));
    }

    /** Whether the body's social identity carries the signature its provider gives it. */
    private static boolean signed(JSONObject body) {
        String userId = body.optString("gigyaUserId", "");
        return !userId.isEmpty() && SocialSignIn.signature(userId, body.optString("timestamp", ""))
                .equals(body.optString("userIdSignature", ""));
    }

    static Response resetPassword(Request request, State state) throws Exception {
        if (State.find(state.accounts, "email", request.json().optString("email", null)) == null) {
            return Response.error(404, 12003, "No account with this e-mail");
        }
        return Response.empty(204);
    }

    static Response autoLogin(Request request, State state) throws Exception {
        if (state.accountOf(request.bearer()) == null) {
            return Response.error(401, 401, "Not signed in");
        }
        return Response.ok(new JSONObject().put("url", state.baseUrl + "/web/autologin?token=" + request.bearer()));
    }

    static Response currentCustomer(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        return Response.ok(customerJson(account));
    }

    /**
     * Copies the profile fields that the body carries onto the account; propertyBag.lastConnectionStoreNumber, when
     * it names a store, becomes the favourite store.
     */
    static Response updateCustomer(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        JSONObject body = request.json();
        for (String key : CUSTOMER_KEYS) {
            if (body.has(key) && !key.equals("email") && !key.equals("username")) {
                account.put(key, body.get(key));
            }
        }
        JSONObject bag = body.optJSONObject("propertyBag");
        if (bag != null) {
            String number = bag.optString("lastConnectionStoreNumber", null);
            if (number != null && State.find(state.stores, "number", number) != null) {
                account.put("favoriteStore", number);
            }
            if (bag.has("defaultSubstitutionPreference")) {
                account.put("defaultSubstitutionPreference", bag.get("defaultSubstitutionPreference"));
            }
        }
        return Response.ok(customerJson(account));
    }

    static Response createCustomer(Request request, State state) throws Exception {
        JSONObject body = request.json();
        String email = body.optString("email", "");
        if (email.isEmpty() || body.optString("password", "").isEmpty()) {
            return Response.error(400, 400, "E-mail and password are required");
        }
        if (State.find(state.accounts, "email", email) != null) {
            return Response.error(409, 409, "An account with this e-mail exists");
        }
        String scopeId = body.optString("scopeId", "");
        JSONObject store = State.find(state.stores, "scopeId", scopeId);
        JSONObject account = new JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("email", email)
                .put("password", body.getString("password"))
                .put("firstName", body.optString("firstName", ""))
                .put("lastName", body.optString("lastName", ""))
                .put("postalCode", body.optString("postalCode", ""))
                .put("favoriteStore", store == null ? JSONObject.NULL : store.getString("number"))
                .put("mobileNotificationsEnabled", false)
                .put("lists", new JSONArray());
        state.accounts.put(account);
        return Response.ok(customerJson(account));
    }

    /** The account's favourite store NUMBER; 404 when it has none. */
    static Response favoriteStore(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        if (account.isNull("favoriteStore")) {
            return Response.error(404, 404, "No favourite store");
        }
        return Response.ok(new JSONObject().put("storeId", account.getString("favoriteStore")));
    }

    static Response notifications(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        account.put("mobileNotificationsEnabled", request.json().getBoolean("mobileNotificationsEnabled"));
        return Response.ok(new JSONObject().put("mobileNotificationsEnabled", account.getBoolean("mobileNotificationsEnabled")));
    }

    /** The account's newsletter subscription entries whose id is among the body's ids (all of them when it has none). */
    static Response searchSubscriptions(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        JSONArray ids = request.json().optJSONArray("ids");
        JSONArray subscriptions = account.optJSONArray("subscriptions");
        JSONArray answer = new JSONArray();
        for (int i = 0; subscriptions != null && i < subscriptions.length(); i++) {
            JSONObject subscription = subscriptions.getJSONObject(i);
            if (ids == null || ids.length() == 0 || contains(ids, subscription.getString("id"))) {
                answer.put(subscription);
            }
        }
        return Response.ok(answer);
    }

    /**
     * Stores the body's "|"-joined keys (propertyBag.subscriptions) in the account's entry with this id, creating the
     * entry when there is none, and answers the entry in the body's shape.
     */
    static Response updateSubscriptions(Request request, State state) throws Exception {
        JSONObject account = state.accountOf(request.bearer());
        if (account == null) {
            return Response.error(401, 401, "Not signed in");
        }
        String guid = request.var("newsletterGuid");
        JSONObject body = request.json();
        if (!account.has("subscriptions")) {
            account.put("subscriptions", new JSONArray());
        }
        JSONArray subscriptions = account.getJSONArray("subscriptions");
        JSONObject subscription = State.find(subscriptions, "id", guid);
        if (subscription == null) {
            subscription = new JSONObject()
                    .put("id", guid)
                    .put("userId", account.getString("id"))
                    .put("propertyBag", new JSONObject().put("id", new JSONObject().put("Value", subscriptions.length() + 1)));
            subscriptions.put(subscription);
        }
        JSONObject bag = body.optJSONObject("propertyBag");
        subscription.put("name", body.optString("name", subscription.optString("name", "")));
        subscription.put("sequenceNumber", body.optInt("sequenceNumber", 0));
        subscription.put("entityTypeName", body.optString("entityTypeName", subscription.optString("entityTypeName", "")));
        subscription.getJSONObject("propertyBag")
                .put("username", account.getString("email"))
                .put("subscriptions", bag == null ? "" : bag.optString("subscriptions", ""));
        return Response.ok(new JSONObject()
                .put("name", subscription.getString("name"))
                .put("sequenceNumber", subscription.getInt("sequenceNumber"))
                .put("isActive", body.optBoolean("isActive", false))
                .put("entityTypeName", subscription.getString("entityTypeName"))
                .put("created", body.opt("created") == null ? JSONObject.NULL : body.get("created"))
                .put("lastModified", body.opt("lastModified") == null ? JSONObject.NULL : body.get("lastModified"))
                .put("entityId", guid)
                .put("propertyBag", new JSONObject()
                        .put("subscriptions", subscription.getJSONObject("propertyBag").getString("subscriptions"))
                        .put("username", account.getString("email")))
                .put("scopeId", body.opt("scopeId") == null ? JSONObject.NULL : body.get("scopeId")));
    }

    private static boolean contains(JSONArray values, String value) {
        for (int i = 0; i < values.length(); i++) {
            if (value.equalsIgnoreCase(values.optString(i, null))) {
                return true;
            }
        }
        return false;
    }

    /** AIR MILES collector numbers are 11 digits. */
    static Response validateAirMiles(Request request, State state) throws Exception {
        boolean valid = request.var("cardNumber").matches("\\d{11}");
        return Response.ok(new JSONObject()
                .put("isValid", valid)
                .put("validationMessage", valid ? JSONObject.NULL : "INVALID_CARD_NUMBER"));
    }

    /** The profile keys of a Customer (all strings), as the app reads and writes them. */
    private static final String[] CUSTOMER_KEYS = {"email", "firstName", "lastName", "cellNumber", "phoneNumber",
            "phoneExtension", "faxNumber", "faxExtension", "phoneNumberWork", "phoneExtensionWork", "accountType",
            "postalCode", "gender", "fidelityCardNumber", "birthday", "username", "diets"};

    /** An account in the shape the app maps (Customer); the password never leaves the server. */
    static JSONObject customerJson(JSONObject account) throws Exception {
        JSONObject customer = new JSONObject();
        for (String key : CUSTOMER_KEYS) {
            customer.put(key, account.isNull(key) ? JSONObject.NULL : account.get(key));
        }
        customer.put("username", account.getString("email"));
        customer.put("propertyBag", new JSONObject()
                .put("lastConnectionStoreNumber", account.isNull("favoriteStore") ? JSONObject.NULL : account.get("favoriteStore"))
                .put("defaultSubstitutionPreference", account.isNull("defaultSubstitutionPreference")
                        ? JSONObject.NULL : account.get("defaultSubstitutionPreference")));
        return customer;
    }
}
