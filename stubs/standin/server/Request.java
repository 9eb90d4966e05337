// Stand-in for the app's remote services (see StandInServer): one HTTP request as the handlers read it.
package standin.server;

import com.sun.net.httpserver.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class Request {
    final String method;
    final String path;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    final String body;
    private final Headers headers;

    Request(String method, String path, Headers headers, String body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    /** A {name} segment of the route's pattern. */
    String var(String name) {
        return vars.get(name);
    }

    /** A query parameter, or null. */
    String query(String name) {
        return query.get(name);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    String bearer() {
        String value = header("Authorization");
        if (value == null) {
            return null;
        }
        return value.startsWith("Bearer ") ? value.substring("Bearer ".length()).trim() : value.trim();
    }

    /** The body as a JSON object (an empty one when there is no body). */
    JSONObject json() throws JSONException {
        return body.isEmpty() ? new JSONObject() : new JSONObject(body);
    }
}
