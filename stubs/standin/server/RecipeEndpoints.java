// Stand-in for the app's remote services (see StandInServer): the recipe lists of the home screen, a recipe's
// detail and the meal planner's recipes of a week.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

final class RecipeEndpoints {
    private RecipeEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/custom/recipe/{saleScope}/recipeslighthome", RecipeEndpoints::homeRecipes);
        server.route("GET", "/custom/recipe/{saleScope}/recipeslightweeklymenu", RecipeEndpoints::weeklyMenu);
        // Before the detail route, whose {recipeId} would take this name too.
        server.route("GET", "/custom/recipe/{saleScope}/recipesformealplan", RecipeEndpoints::mealPlan);
        server.route("GET", "/custom/recipe/{saleScope}/{recipeId}", RecipeEndpoints::detail);
    }

    /** The home highlights: the recipes marked "ofTheWeek". Recipes are the banner's, the same for every sale scope. */
    static Response homeRecipes(Request request, State state) throws Exception {
        return Response.ok(new JSONObject().put("recipes", lightRecipes(request, state, true)));
    }

    /** The week's menu: every recipe. */
    static Response weeklyMenu(Request request, State state) throws Exception {
        return Response.ok(new JSONObject().put("recipes", lightRecipes(request, state, false)));
    }

    /** One recipe in full: its ingredients (the products it names, in the sale scope's language) and its steps. */
    static Response detail(Request request, State state) throws Exception {
        JSONObject recipe = State.find(state.recipes, "id", request.var("recipeId"));
        if (recipe == null) {
            return Response.error(404, 404, "No recipe " + request.var("recipeId"));
        }
        return Response.ok(fullRecipe(recipe, language(request), state));
    }

    /**
     * The recipes of the meal plan of the week starting on WeekDate (yyyy-MM-dd) for a diet: every recipe, or only
     * the vegetarian ones for the "Vegetarian" diet.
     */
    static Response mealPlan(Request request, State state) throws Exception {
        String weekDate = request.query("WeekDate");
        if (weekDate == null || !weekDate.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Response.error(400, 400, "WeekDate must be a yyyy-MM-dd date");
        }
        boolean vegetarianOnly = "Vegetarian".equals(request.query("Diet"));
        JSONArray recipes = new JSONArray();
        for (int i = 0; i < state.recipes.length(); i++) {
            JSONObject recipe = state.recipes.getJSONObject(i);
            if (!vegetarianOnly || recipe.optBoolean("vegetarian")) {
                recipes.put(fullRecipe(recipe, language(request), state));
            }
        }
        return Response.ok(new JSONObject().put("recipes", recipes));
    }

    private static JSONObject fullRecipe(JSONObject recipe, String language, State state) throws Exception {
        String id = recipe.getString("id");
        JSONArray ingredients = new JSONArray();
        JSONArray seedIngredients = recipe.getJSONArray("ingredients");
        for (int i = 0; i < seedIngredients.length(); i++) {
            JSONObject ingredient = seedIngredients.getJSONObject(i);
            JSONObject product = State.find(state.products, "id", ingredient.getString("productId"));
            ingredients.put(new JSONObject()
                    .put("ingredientId", id + "-" + i)
                    .put("description", ingredient.getString("quantity") + " " + product.getJSONObject("name").getString(language))
                    .put("keywords", product.getJSONObject("name").getString(language))
                    .put("upc", product.getString("sku"))
                    .put("upcQuantity", 1)
                    .put("imageUrl", state.baseUrl + "/images/products/" + product.getString("image"))
                    .put("isInFlyer", product.optBoolean("inFlyer"))
                    .put("ingredientType", ingredient.optBoolean("pantry") ? "COMMON_PANTRY_ITEM" : "RECIPE_INGREDIENT"));
        }
        StringBuilder steps = new StringBuilder("<ol>");
        JSONArray seedSteps = recipe.getJSONObject("steps").getJSONArray(language);
        for (int i = 0; i < seedSteps.length(); i++) {
            steps.append("<li>").append(seedSteps.getString(i)).append("</li>");
        }
        return lightRecipe(recipe, language, state)
                .put("difficulty", recipe.getJSONObject("difficulty").getString(language))
                .put("preparationSteps", steps.append("</ol>").toString())
                .put("ingredientGroups", new JSONArray().put(new JSONObject().put("ingredients", ingredients)));
    }

    private static String language(Request request) {
        String cultureName = request.query("cultureName");
        return cultureName != null && cultureName.startsWith("en") ? "en" : "fr";
    }

    /** Recipes in their light form (model/overture/RecipeOvertureMapper), named in the request's language. */
    private static JSONArray lightRecipes(Request request, State state, boolean ofTheWeekOnly) throws Exception {
        JSONArray answer = new JSONArray();
        for (int i = 0; i < state.recipes.length(); i++) {
            JSONObject recipe = state.recipes.getJSONObject(i);
            if (ofTheWeekOnly && !recipe.optBoolean("ofTheWeek")) {
                continue;
            }
            answer.put(lightRecipe(recipe, language(request), state));
        }
        return answer;
    }

    private static JSONObject lightRecipe(JSONObject recipe, String language, State state) throws Exception {
        String id = recipe.getString("id");
        return new JSONObject()
                .put("id", id)
                .put("displayName", recipe.getJSONObject("name").getString(language))
                .put("imageUrl", state.baseUrl + "/images/recipes/" + id + ".png")
                .put("recipeUrl", state.baseUrl + "/recipes/" + id)
                .put("prepTime", recipe.getInt("preparationMinutes") + " min")
                .put("cookTime", recipe.getInt("cookingMinutes") + " min")
                .put("portions", String.valueOf(recipe.getInt("servings")));
    }
}
