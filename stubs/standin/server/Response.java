// Stand-in for the app's remote services (see StandInServer): one HTTP answer, JSON, a page or empty.
package standin.server;

import org.json.JSONException;
import org.json.JSONObject;

final class Response {
    final int status;
    final String body;
    final String contentType;

    private Response(int status, String body) {
        this(status, body, "application/json; charset=utf-8");
    }

    private Response(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** A web page. */
    static Response page(String html) {
        return new Response(200, html, "text/html; charset=utf-8");
    }

    /** A JSON answer; body is a JSONObject or JSONArray. */
    static Response json(int status, Object body) {
        return new Response(status, body.toString());
    }

    static Response ok(Object body) {
        return json(200, body);
    }

    static Response empty(int status) {
        return new Response(status, null);
    }

    /** The services' error body: {"code": <int>, "message": "<text>"}. */
    static Response error(int status, int code, String message) {
        try {
            return json(status, new JSONObject().put("code", code).put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
