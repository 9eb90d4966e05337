// Stand-in for the app's remote services (see StandInServer): the product category tree of a store, one level at a
// time, with the product count under each category.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class CategoryEndpoints {
    private CategoryEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/api/categories/{saleScope}", CategoryEndpoints::roots);
        server.route("GET", "/api/categories/{saleScope}/{category}/children", CategoryEndpoints::children);
    }

    /** The categories without a parent; no brands at this level. */
    static Response roots(Request request, State state) throws Exception {
        return Response.ok(new JSONObject().put("categories", level(null, request, state)).put("brands", new JSONArray()));
    }

    /** The direct sub-categories of the category, and the brands of the products under it; an unknown one is not found. */
    static Response children(Request request, State state) throws Exception {
        String parent = request.var("category");
        if (State.find(state.categories, "id", parent) == null) {
            return Response.error(404, 404, "No category " + parent);
        }
        Map<String, Integer> brandCounts = new LinkedHashMap<>();
        for (int i = 0; i < state.products.length(); i++) {
            JSONObject product = state.products.getJSONObject(i);
            if (!product.getString("brand").isEmpty() && isUnder(product, parent, state)) {
                brandCounts.merge(product.getString("brand"), 1, Integer::sum);
            }
        }
        JSONArray brands = new JSONArray();
        for (Map.Entry<String, Integer> brand : brandCounts.entrySet()) {
            brands.put(new JSONObject().put("brandName", brand.getKey()).put("productCount", brand.getValue()));
        }
        return Response.ok(new JSONObject().put("categories", level(parent, request, state)).put("brands", brands));
    }

    /** The categories whose parent is this one (null: the roots), named in the request's language, in seed order. */
    private static JSONArray level(String parent, Request request, State state) throws Exception {
        String cultureName = request.query("cultureName");
        String language = cultureName != null && cultureName.startsWith("en") ? "en" : "fr";
        JSONArray level = new JSONArray();
        for (int i = 0; i < state.categories.length(); i++) {
            JSONObject category = state.categories.getJSONObject(i);
            String parentId = category.isNull("parentId") ? null : category.getString("parentId");
            if (parent == null ? parentId == null : parent.equals(parentId)) {
                int count = 0;
                for (int p = 0; p < state.products.length(); p++) {
                    count += isUnder(state.products.getJSONObject(p), category.getString("id"), state) ? 1 : 0;
                }
                level.put(new JSONObject()
                        .put("internalName", category.getString("id"))
                        .put("displayName", category.getJSONObject("name").getString(language))
                        .put("iconIdentifier", category.getString("id"))
                        .put("productCount", count)
                        .put("displayProductCount", true));
            }
        }
        return level;
    }

    /** Whether the product's category is this one or one of its descendants. */
    private static boolean isUnder(JSONObject product, String categoryId, State state) throws Exception {
        for (JSONObject category = State.find(state.categories, "id", product.getString("categoryId")); category != null;
             category = category.isNull("parentId") ? null : State.find(state.categories, "id", category.getString("parentId"))) {
            if (category.getString("id").equals(categoryId)) {
                return true;
            }
        }
        return false;
    }
}
