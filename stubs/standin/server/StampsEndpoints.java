// Stand-in for the app's remote services (see StandInServer): the stamps web app, one plain page for each of its
// paths, which tells the page, the language and the card or gift code it was opened with.
package standin.server;

final class StampsEndpoints {
    private StampsEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/stamps", StampsEndpoints::page);
        server.route("GET", "/stamps/{page}", StampsEndpoints::page);
        server.route("GET", "/stamps/{section}/{page}", StampsEndpoints::page);
    }

    static Response page(Request request, State state) {
        String page = request.path.substring("/stamps".length());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Stamps</title></head><body>")
                .append("<h1>Stamps</h1><p>Page: ").append(escape(page.isEmpty() ? "/" : page)).append("</p>")
                .append("<p>Language: ").append(escape(request.query("lang"))).append("</p>");
        if (request.query("card") != null) {
            html.append("<p>Card: ").append(escape(request.query("card"))).append("</p>");
        }
        if (request.query("gift_code") != null) {
            html.append("<p>Gift: ").append(escape(request.query("gift_code"))).append("</p>");
        }
        html.append("<p><a href=\"#go-to-app\">Back to the app</a> <a href=\"#logout\">Log out</a></p></body></html>");
        return Response.page(html.toString());
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
