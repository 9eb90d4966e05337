// Stand-in for the app's remote services (see StandInServer): the product searches of a store, its featured and
// related products, a product's details (by id or UPC code) and the search-term suggestions.
package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProductEndpoints {
    private static final int MAX_SUGGESTIONS = 10;

    private ProductEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("GET", "/api/products/{saleScope}/search", ProductEndpoints::search);
        server.route("GET", "/api/products/{saleScope}/featured", ProductEndpoints::featured);
        server.route("GET", "/api/products/{saleScope}/{productId}/related", ProductEndpoints::related);
        server.route("GET", "/api/products/{saleScope}/suggestions", ProductEndpoints::suggestions);
        server.route("GET", "/api/products/{saleScope}/product/{id}", ProductEndpoints::detail);
    }

    /**
     * One page of the products matching every criterion given: term (in the name or brand), category (the product's
     * or one of its parents), brand, filters (comma-separated flags: inFlyer = in the store's current flyer,
     * inPromotion = its promotion runs now, others = the product's flag of that name), in the sort asked (Relevance
     * keeps the catalog order).
     */
    static Response search(Request request, State state) throws Exception {
        String language = language(request);
        String saleScope = request.var("saleScope");
        String term = lower(request.query("term"));
        String brand = request.query("brand");
        String filters = request.query("filters");
        List<JSONObject> matches = new ArrayList<>();
        Map<JSONObject, Double> prices = new IdentityHashMap<>();
        Map<JSONObject, String> names = new IdentityHashMap<>();
        for (int i = 0; i < state.products.length(); i++) {
            JSONObject product = state.products.getJSONObject(i);
            boolean match = (term == null || lower(name(product, language)).contains(term) || lower(product.getString("brand")).contains(term))
                    && (request.query("category") == null || categoryPath(product, state).contains(request.query("category")))
                    && (brand == null || brand.equalsIgnoreCase(product.getString("brand")));
            for (String filter : filters == null ? new String[0] : filters.split(",")) {
                match &= "inFlyer".equals(filter) ? flyerItem(product, saleScope, state) != null
                        : "inPromotion".equals(filter) ? inPromotion(product) : product.optBoolean(filter);
            }
            if (match) {
                matches.add(product);
                prices.put(product, ListEndpoints.price(product, saleScope, state));
                names.put(product, lower(name(product, language)));
            }
        }
        String sort = request.query("sort") == null ? "Relevance" : request.query("sort");
        if ("BestValue".equals(sort)) {
            matches.sort(Comparator.comparing(prices::get));
        } else if ("AtoZ".equals(sort) || "ZtoA".equals(sort)) {
            Comparator<JSONObject> byName = Comparator.comparing(names::get);
            matches.sort("AtoZ".equals(sort) ? byName : byName.reversed());
        }
        int pageSize = request.query("pageSize") == null ? 20 : Integer.parseInt(request.query("pageSize"));
        int from = Math.min(matches.size(), (request.query("page") == null ? 0 : Integer.parseInt(request.query("page"))) * pageSize);
        return Response.ok(productsJson(matches, matches.subList(from, Math.min(matches.size(), from + pageSize)), saleScope, language, state));
    }

    /** The products marked "featured" in the catalog. */
    static Response featured(Request request, State state) throws Exception {
        List<JSONObject> products = new ArrayList<>();
        for (int i = 0; i < state.products.length(); i++) {
            if (state.products.getJSONObject(i).optBoolean("featured")) {
                products.add(state.products.getJSONObject(i));
            }
        }
        return Response.ok(productsJson(products, products, request.var("saleScope"), language(request), state));
    }

    /** The other products of the product's category; an unknown product is not found. */
    static Response related(Request request, State state) throws Exception {
        JSONObject product = State.find(state.products, "id", request.var("productId"));
        if (product == null) {
            return Response.error(404, 404, "No product " + request.var("productId"));
        }
        List<JSONObject> products = new ArrayList<>();
        for (int i = 0; i < state.products.length(); i++) {
            JSONObject other = state.products.getJSONObject(i);
            if (other != product && other.getString("categoryId").equals(product.getString("categoryId"))) {
                products.add(other);
            }
        }
        return Response.ok(productsJson(products, products, request.var("saleScope"), language(request), state));
    }

    /**
     * The product of this id, or with idType "upc_code" the product whose SKU is this code (leading zeros aside, as a
     * scanner reads a UPC-A or EAN-13 code), with its details (model/ProductDetailMapper: texts in both cultures, tax
     * category and fees from the seed's "productDetails") and its price lists at the scope's store; an unknown product
     * is not found.
     */
    static Response detail(Request request, State state) throws Exception {
        String id = request.var("id");
        JSONObject product = null;
        for (int i = 0; product == null && i < state.products.length(); i++) {
            JSONObject candidate = state.products.getJSONObject(i);
            product = "upc_code".equals(request.query("idType"))
                    ? (withoutLeadingZeros(candidate.getString("sku")).equals(withoutLeadingZeros(id)) ? candidate : null)
                    : (candidate.getString("id").equals(id) ? candidate : null);
        }
        if (product == null) {
            return Response.error(404, 404, "No product " + id);
        }
        String saleScope = request.var("saleScope");
        JSONObject detail = state.productDetails.optJSONObject(product.getString("id"));
        String brand = product.getString("brand");
        JSONObject bag = new JSONObject()
                .put("Size", cultures(product.getString("size")))
                .put("BrandName", cultures(brand))
                .put("AdditionalInformation", cultures(brand))
                .put("ProductImageFile", product.getString("image"))
                .put("RawSKU", product.getString("sku"))
                .put("AvailableOnline", new JSONObject().put("Value", true))
                .put("IsWeightedProduct", new JSONObject().put("Value", product.getBoolean("weighted")))
                .put("IsInFlyerCurrentPeriod", new JSONObject().put("Value", flyerItem(product, saleScope, state) != null))
                .put("IsInPromotionCurrentPeriod", new JSONObject().put("Value", inPromotion(product)))
                .put("IsNewProduct", new JSONObject().put("Value", product.optBoolean("newProducts")));
        if (detail != null && detail.has("fees")) {
            bag.put("Fees", detail.getJSONArray("fees"));
        }
        JSONObject name = product.getJSONObject("name");
        return Response.ok(new JSONObject()
                .put("id", product.getString("id"))
                .put("active", true)
                .put("listPrice", product.getDouble("price"))
                .put("primaryParentCategoryId", product.getString("categoryId"))
                .put("displayName", new JSONObject().put("en-CA", name.getString("en")).put("fr-CA", name.getString("fr")))
                .put("taxCategory", detail == null ? JSONObject.NULL : detail.optString("taxCategory"))
                .put("prices", priceEntries(product, saleScope, state))
                .put("propertyBag", bag));
    }

    /** The product names, in the request's language, of which a word starts with the term. */
    static Response suggestions(Request request, State state) throws Exception {
        String language = language(request);
        String term = lower(request.query("term"));
        JSONArray terms = new JSONArray();
        for (int i = 0; term != null && i < state.products.length() && terms.length() < MAX_SUGGESTIONS; i++) {
            String name = name(state.products.getJSONObject(i), language);
            if ((" " + lower(name)).contains(" " + term)) {
                terms.put(name);
            }
        }
        return Response.ok(new JSONObject().put("terms", terms));
    }

    /**
     * The page's products (model/ProductMapper), their price lists priced at the scope's store (model/ProductPriceV1:
     * regular "_R", flyer sale "_S"), the count of all matches and the brands among them.
     */
    private static JSONObject productsJson(List<JSONObject> matches, List<JSONObject> page, String saleScope, String language, State state) throws Exception {
        JSONArray products = new JSONArray();
        JSONArray prices = new JSONArray();
        for (JSONObject product : page) {
            String brand = product.getString("brand");
            JSONObject bag = new JSONObject()
                    .put("DisplayName", name(product, language))
                    .put("FullDisplayName", brand.isEmpty() ? name(product, language) : brand + " " + name(product, language))
                    .put("Size", product.getString("size"))
                    .put("BrandName", brand)
                    .put("ProductImageFile", product.getString("image"))
                    .put("RawSKU", product.getString("sku"))
                    .put("IsWeightedProduct", new JSONObject().put("Value", product.getBoolean("weighted")))
                    .put("IsInFlyerCurrentPeriod", new JSONObject().put("Value", flyerItem(product, saleScope, state) != null))
                    .put("IsInPromotionCurrentPeriod", new JSONObject().put("Value", inPromotion(product)))
                    .put("IsNewProduct", new JSONObject().put("Value", product.optBoolean("newProducts")));
            JSONObject detail = state.productDetails.optJSONObject(product.getString("id"));
            if (detail != null) {
                bag.put("TaxCategory", detail.optString("taxCategory"));
                if (detail.has("fees")) {
                    bag.put("Fees", detail.getJSONArray("fees"));
                }
            }
            JSONObject promotion = product.optJSONObject("promotion");
            if (promotion != null) {
                bag.put("PromotionDescriptions", new JSONArray().put(new JSONObject()
                        .put("StartDate", promotion.getString("start")).put("EndDate", promotion.getString("end"))));
            }
            List<String> path = categoryPath(product, state);
            for (int level = 1; level <= path.size(); level++) {
                JSONObject category = State.find(state.categories, "id", path.get(path.size() - level));
                bag.put("CategoryLevel" + level, new JSONObject().put("Value", new JSONArray().put(category.getString("id"))));
                bag.put("CategoryLevel" + level + "DisplayName", new JSONObject().put("Value", new JSONArray().put(category.getJSONObject("name").getString(language))));
            }
            products.put(new JSONObject().put("productId", product.getString("id")).put("sku", product.getString("sku")).put("propertyBag", bag));
            prices.put(new JSONObject().put("productId", product.getString("id")).put("priceEntries", priceEntries(product, saleScope, state)));
        }
        Map<String, Integer> brandCounts = new LinkedHashMap<>();
        for (JSONObject product : matches) {
            if (!product.getString("brand").isEmpty()) {
                brandCounts.merge(product.getString("brand"), 1, Integer::sum);
            }
        }
        JSONArray brands = new JSONArray();
        for (Map.Entry<String, Integer> brand : brandCounts.entrySet()) {
            brands.put(new JSONObject().put("name", brand.getKey()).put("productCount", brand.getValue()));
        }
        return new JSONObject().put("products", products).put("prices", prices).put("totalCount", matches.size()).put("brands", brands);
    }

    /** The product's price lists at the scope's store: regular ("_R"), and the flyer's sale ("_S") while it is in the current flyer. */
    private static JSONArray priceEntries(JSONObject product, String saleScope, State state) throws Exception {
        JSONArray entries = new JSONArray().put(new JSONObject()
                .put("priceListId", saleScope + "_R").put("startDate", "2024-01-01").put("price", product.getDouble("price")));
        JSONObject flyerItem = flyerItem(product, saleScope, state);
        if (flyerItem != null) {
            entries.put(new JSONObject()
                    .put("priceListId", saleScope + "_S").put("startDate", flyerItem.getString("validFrom")).put("price", flyerItem.getDouble("salePrice")));
        }
        return entries;
    }

    /** A text attribute of a product detail, the same in both cultures: {"Value": {culture: text}}. */
    private static JSONObject cultures(String text) throws Exception {
        return new JSONObject().put("Value", new JSONObject().put("en-CA", text).put("fr-CA", text));
    }

    private static String withoutLeadingZeros(String code) {
        return code.replaceFirst("^0+", "");
    }

    /**
     * The product's item in the current flyer of the scope's store (scope id or store number), with the flyer's
     * first day as "validFrom"; null when the product is not in it.
     */
    static JSONObject flyerItem(JSONObject product, String saleScope, State state) throws Exception {
        JSONObject store = State.find(state.stores, "scopeId", saleScope);
        if (store == null) {
            store = State.find(state.stores, "number", saleScope);
        }
        String today = LocalDate.now().toString();
        for (int i = 0; store != null && i < state.flyers.length(); i++) {
            JSONObject flyer = state.flyers.getJSONObject(i);
            if (flyer.getString("storeNumber").equals(store.getString("number"))
                    && flyer.getString("validFrom").compareTo(today) <= 0 && flyer.getString("validTo").compareTo(today) >= 0) {
                JSONObject item = State.find(flyer.getJSONArray("items"), "productId", product.getString("id"));
                if (item != null) {
                    return new JSONObject(item.toString()).put("validFrom", flyer.getString("validFrom"));
                }
            }
        }
        return null;
    }

    /** Whether the product's promotion (start and end, local times) runs now. */
    private static boolean inPromotion(JSONObject product) throws Exception {
        JSONObject promotion = product.optJSONObject("promotion");
        String now = LocalDateTime.now().toString();
        return promotion != null && promotion.getString("start").compareTo(now) <= 0 && promotion.getString("end").compareTo(now) >= 0;
    }

    /** The product's category id, then its parents' up to the root. */
    private static List<String> categoryPath(JSONObject product, State state) throws Exception {
        List<String> path = new ArrayList<>();
        for (JSONObject category = State.find(state.categories, "id", product.getString("categoryId")); category != null;
             category = category.isNull("parentId") ? null : State.find(state.categories, "id", category.getString("parentId"))) {
            path.add(category.getString("id"));
        }
        return path;
    }

    private static String name(JSONObject product, String language) throws Exception {
        return product.getJSONObject("name").getString(language);
    }

    private static String language(Request request) {
        String cultureName = request.query("cultureName");
        return cultureName != null && cultureName.startsWith("en") ? "en" : "fr";
    }

    private static String lower(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }
}
