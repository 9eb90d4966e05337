// Stand-in for the app's remote services (see StandInServer): the Prismic CMS that holds the home banners, i.e. the
// repository's refs and the document search, answered from the seeded banner documents.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CmsEndpoints {
    /** One predicate of a query such as [[at(my.banner.is_live, true)]]: its path and its value as written. */
    private static final Pattern AT = Pattern.compile("at\\(([^,]+),\\s*([^)]+)\\)");

    private CmsEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/cms", CmsEndpoints::refs);
        server.route("GET", "/cms/documents/search", CmsEndpoints::search);
    }

    /** The repository's refs: the one master ref. */
    static Response refs(Request request, State state) throws Exception {
        if (!state.cms.getString("accessToken").equals(request.query("access_token"))) {
            return Response.error(401, 401, "Invalid access token");
        }
        return Response.ok(new JSONObject().put("refs", new JSONArray().put(new JSONObject()
                .put("id", "master").put("ref", state.cms.getString("masterRef")).put("isMasterRef", true))));
    }

    /**
     * The banner documents that match every predicate of the query (document.type, my.banner.is_live), at the master
     * ref, in the requested language (en-ca or fr-ca), in the seed's order.
     */
    static Response search(Request request, State state) throws Exception {
        if (!state.cms.getString("accessToken").equals(request.query("access_token"))) {
            return Response.error(401, 401, "Invalid access token");
        }
        if (!state.cms.getString("masterRef").equals(request.query("ref"))) {
            return Response.error(404, 404, "Unknown ref " + request.query("ref"));
        }
        String lang = request.query("lang");
        String language = lang != null && lang.startsWith("en") ? "en" : "fr";
        String query = request.query("q") == null ? "" : request.query("q");
        JSONArray results = new JSONArray();
        JSONArray banners = state.cms.getJSONArray("banners");
        for (int i = 0; i < banners.length(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            if (matches(query, banner)) {
                results.put(new JSONObject().put("id", banner.getString("id")).put("type", "banner")
                        .put("lang", language + "-ca").put("data", data(banner, language, state.baseUrl)));
            }
        }
        return Response.ok(new JSONObject().put("results", results).put("results_size", results.length()));
    }

    private static boolean matches(String query, JSONObject banner) throws Exception {
        Matcher at = AT.matcher(query);
        boolean any = false;
        while (at.find()) {
            any = true;
            String path = at.group(1).trim();
            String value = at.group(2).trim();
            boolean match = path.equals("document.type") ? value.equals("\"banner\"")
                    : path.equals("my.banner.is_live") && value.equals(String.valueOf(banner.getBoolean("isLive")));
            if (!match) {
                return false;
            }
        }
        return any;
    }

    /** A banner document's data in the CMS's field names (model/cms/CmsBannerResponseMapper). */
    private static JSONObject data(JSONObject banner, String language, String baseUrl) throws Exception {
        String image = baseUrl + "/images/cms/" + banner.getString("image");
        JSONObject data = new JSONObject()
                .put("title", banner.getJSONObject("title").getString(language))
                .put("subtitle", banner.getJSONObject("subtitle").getString(language))
                .put("mobile_image", resizable(image + "-mobile"))
                .put("tablet_image", resizable(image + "-tablet"))
                .put("background_color", banner.getString("backgroundColor"))
                .put("has_overlay", false)
                .put("index", banner.getInt("index"))
                .put("is_live", banner.getBoolean("isLive"));
        if (banner.has("deepLink")) {
            data.put("deep_link_url", banner.getString("deepLink"));
        }
        if (banner.has("webPage")) {
            data.put("web_page_url", baseUrl + "/pages/" + banner.getString("webPage"));
        }
        return data;
    }

    private static JSONObject resizable(String image) throws Exception {
        return new JSONObject()
                .put("url", image + ".png")
                .put("1x", new JSONObject().put("url", image + ".png"))
                .put("2x", new JSONObject().put("url", image + "@2x.png"))
                .put("3x", new JSONObject().put("url", image + "@3x.png"));
    }
}
