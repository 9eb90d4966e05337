// Stand-in for the app's remote services (see StandInServer): sign-in, password reset and the signed-in
// customer (profile, favourite store, notification setting, account creation, AIR MILES card check).
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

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
        server.route("GET", "/api/airmiles/{cardNumber}/validate", AccountEndpoints::validateAirMiles);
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
