/*
 * Builds product cells straight from commerce-API JSON and checks what they show. product()
 * assembles the JSON text and maps it to view data. cell() turns that data into a cell through the
 * app's own factory, with a navigation delegate that records login requests. Each test then
 * compares the cell's prices, banner, indicators and cart button. Both tests launch the app first,
 * because cell() reads the controller and the factory from the app's scope, and JUnit's fresh
 * instance per test gives each test an empty navigations list.
 */
package com.pelranex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mirego.scratch.core.json.minimal.MinimalJsonRootNode;
import com.pelranex.AndroidScope;
import com.pelranex.controller.ProductController;
import com.pelranex.controller.ShoppingListCreationDialogListener;
import com.pelranex.controller.viewdata.PriceValidityViewData;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.controller.viewdata.impl.ProductDetailViewDataImpl;
import com.pelranex.model.ProductDetail;
import com.pelranex.model.ProductDetailMapper;
import com.pelranex.model.ProductPriceResponse;
import com.pelranex.model.ProductPriceV1;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.cells.ProductCellNavigationDelegate;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelFactory;
import com.pelranex.viewmodel.product.cells.ProductCellViewModelImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The price and promotion rules that a product's details hold, as the app shows a product that
 * the commerce API describes: a sale price stands over the struck regular price, a weighted
 * product is priced per unit, a promotion shows its banner; the tax and the deposit of the store's
 * province (Québec) are shown when there are any; a product that cannot be sold online has no cart
 * button, and the cart button asks a logged-out user to log in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProductPriceRulesTest extends AppProcess {

    /**
     * Names of the navigations the cells asked for; only navigateToLogin adds to it, as "login".
     */
    private final List<String> navigations = new ArrayList<>();

    @Test
    public void aSaleStandsOverTheRegularPriceAndAWeightedProductIsPricedPerUnit() throws Exception {
        launchToTheMainScreen();
        // Weighted, with two price entries and the promotion flag set in the bag: 0.59 comes out
        // as the current price and 0.79 as the struck regular one, both per unit.
        ProductCellViewModelImpl bananas = cell(product("true", "[{\"priceListId\":\"IGA8000_S\",\"startDate\":\"2024-05-02\",\"price\":0.59},"
                + "{\"priceListId\":\"IGA8000_R\",\"startDate\":\"2024-01-01\",\"price\":0.79}]", "\"IsInPromotionCurrentPeriod\":{\"Value\":true}", "non-taxable"));
        // Not weighted, with one price entry, no extra bag entries and a null tax category, so
        // there is nothing to strike and no banner.
        ProductCellViewModelImpl spaghetti = cell(product("false", "[{\"priceListId\":\"IGA8000_R\",\"startDate\":\"2024-01-01\",\"price\":2.99}]", "", null));

        // A weighted product's prices read as approximate and per unit, while the unweighted
        // product's price is a plain amount.
        assertEquals("approx. $0.59 / unit", bananas.getCurrentPrice().getText());
        assertEquals("approx. $0.79 / unit", bananas.getRegularPrice().getText());
        assertFalse(bananas.getRegularPrice().isHidden());
        assertFalse(bananas.getPromotionBannerImage().isHidden());
        assertEquals("$2.99", spaghetti.getCurrentPrice().getText());
        assertTrue(spaghetti.getRegularPrice().isHidden());
        assertTrue(spaghetti.getPromotionBannerImage().isHidden());
    }

    @Test
    public void theIndicatorsAndTheCartButtonFollowTheProduct() throws Exception {
        launchToTheMainScreen();
        String price = "[{\"priceListId\":\"IGA8000_R\",\"startDate\":\"2024-01-01\",\"price\":3.49}]";
        // Deposit values for two provinces: only the Québec value, 0.25, is expected on the cell,
        // so the Ontario value must not show.
        String deposits = "\"Fees\":[{\"FeeType\":\"Deposit\",\"FeeValues\":[{\"Province\":\"CA-ON\",\"Value\":0.1},{\"Province\":\"CA-QC\",\"Value\":0.25}]}]";
        ProductCellViewModelImpl sauce = cell(product("false", price, deposits, "taxable"));
        // Ontario's deposit alone and non-taxable, so both indicators are expected to be hidden.
        ProductCellViewModelImpl ontarioOnly = cell(product("false", price,
                "\"Fees\":[{\"FeeType\":\"Deposit\",\"FeeValues\":[{\"Province\":\"CA-ON\",\"Value\":0.1}]}]", "non-taxable"));

        assertEquals("Taxable", sauce.getTaxIndicator().getText());
        assertEquals("+ $0.25 deposit × 1", sauce.getDepositFeeIndicator().getText());
        assertTrue(ontarioOnly.getTaxIndicator().isHidden());
        assertTrue(ontarioOnly.getDepositFeeIndicator().isHidden());

        // Appending AvailableOnline false after the bag's default true leaves no cart button; an
        // empty price list does too.
        assertNull(cell(product("false", price, "\"AvailableOnline\":{\"Value\":false}", "taxable")).getAddToCartButton());
        assertNull(cell(product("false", "[]", "", "taxable")).getAddToCartButton());
        // No login happens in this test, so the cart button's action goes to the delegate's login
        // navigation.
        sauce.getAddToCartButton().getPrimaryAction().perform();
        assertEquals(List.of("login"), navigations);
    }

    /** A product as the commerce API details it: available online unless the bag says otherwise. */
    private static ProductViewData product(String weighted, String prices, String bag, String taxCategory) {
        // Example: product("false", "[]", "", null) yields "taxCategory":null,"prices":[] and a
        // bag with only the four defaults; a non-empty bag is joined after them with a comma.
        String json = "{\"id\":\"p-1\",\"active\":true,\"listPrice\":1.0,\"displayName\":{\"en-CA\":\"Product\"},"
                + "\"taxCategory\":" + (taxCategory == null ? "null" : "\"" + taxCategory + "\"") + ",\"prices\":" + prices + ","
                + "\"propertyBag\":{\"AvailableOnline\":{\"Value\":true},\"IsWeightedProduct\":{\"Value\":" + weighted + "},"
                + "\"Size\":{\"Value\":{\"en-CA\":\"1 lb\"}},\"BrandName\":{\"Value\":{\"en-CA\":\"\"}}" + (bag.isEmpty() ? "" : "," + bag) + "}}";
        // The JSON is mapped as the app maps an API reply, and the price wrapper is built from
        // that same detail's id and prices, so the cell's prices come from the prices argument.
        ProductDetail detail = new ProductDetailMapper().mapObject(new MinimalJsonRootNode(json));
        return new ProductDetailViewDataImpl(detail, new ProductPriceV1(new ProductPriceResponse(detail.id(), detail.prices())));
    }

    private ProductCellViewModelImpl cell(ProductViewData product) {
        // Both the controller and the cell factory come from the app's scope, so the cell is built
        // the way the app builds one for search results.
        PriceValidityViewData validity = AndroidScope.get().get(ProductController.class).getPriceValidityViewData();
        ProductCellViewModelImpl cell = AndroidScope.get().get(ProductCellViewModelFactory.class)
                .buildProductCell(new ProductInformation(product, validity), SectionType.SearchResults);
        // Every callback but navigateToLogin does nothing, so login requests are the only
        // navigations the tests can observe.
        cell.setNavigationDelegate(new ProductCellNavigationDelegate() {
            @Override
            public void navigateToProductDetails(ProductViewData productViewData, PriceValidityViewData priceValidityViewData, SectionType sectionType, Object item) {
            }

            @Override
            public void showAddShoppingListPopup(ShoppingListCreationDialogListener listener, ShoppingListCreationSource source) {
            }

            @Override
            public void navigateToLogin() {
                navigations.add("login");
            }

            @Override
            public void navigateToImageZoomIn(ProductViewData productViewData, Object sourceImageView) {
            }
        });
        return cell;
    }
}
