// Stand-in for the app's remote services (see StandInServer): the recipe lists of the home screen.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class RecipeEndpoints {
    private RecipeEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/custom/recipe/{saleScope}/recipeslighthome", RecipeEndpoints::homeRecipes);
        server.route("GET", "/custom/recipe/{saleScope}/recipeslightweeklymenu", RecipeEndpoints::weeklyMenu);
    }

    /** The home highlights: the recipes marked "ofTheWeek". Recipes are the banner's, the same for every sale scope. */
    static Response homeRecipes(Request request, State state) throws Exception {
        return Response.ok(new JSONObject().put("recipes", lightRecipes(request, state, true)));
    }

    /** The week's menu: every recipe. */
    static Response weeklyMenu(Request request, State state) throws Exception {
        return Response.ok(new JSONObject().put("recipes", lightRecipes(request, state, false)));
    }

    /** Recipes in their light form (model/overture/RecipeOvertureMapper), named in the request's language. */
    private static JSONArray lightRecipes(Request request, State state, boolean ofTheWeekOnly) throws Exception {
        String cultureName = request.query("cultureName");
        String language = cultureName != null && cultureName.startsWith("en") ? "en" : "fr";
        JSONArray answer = new JSONArray();
        for (int i = 0; i < state.recipes.length(); i++) {
            JSONObject recipe = state.recipes.getJSONObject(i);
            if (ofTheWeekOnly && !recipe.optBoolean("ofTheWeek")) {
                continue;
            }
            String id = recipe.getString("id");
            answer.put(new JSONObject()
                    .put("id", id)
                    .put("displayName", recipe.getJSONObject("name").getString(language))
                    .put("imageUrl", state.baseUrl + "/images/recipes/" + id + ".png")
                    .put("recipeUrl", state.baseUrl + "/recipes/" + id)
                    .put("prepTime", recipe.getInt("preparationMinutes") + " min")
                    .put("cookTime", recipe.getInt("cookingMinutes") + " min")
                    .put("portions", String.valueOf(recipe.getInt("servings"))));
        }
        return answer;
    }
}
