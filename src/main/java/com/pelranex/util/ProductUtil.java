/*
 * Turns catalog product models into cart line items and reads price data for display. Two
 * converters build a LineItemDetailImpl with a nested product summary and property bag. One works
 * from a ProductDetail and localizes brand, size and display name into the application context's
 * language. The other works from a Product whose property bag already holds those values. The
 * remaining helpers find a line item's price in a cart and return the sales or regular amount, or
 * null when the price or that amount is absent.
 */
package com.pelranex.util;

import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.pelranex.context.CultureHelper;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.model.BooleanAttributeImpl;
import com.pelranex.model.Cart;
import com.pelranex.model.Cart.Shipment.LineItemDetail;
import com.pelranex.model.CartImpl.ShipmentImpl.LineItemDetailImpl;
import com.pelranex.model.Product;
import com.pelranex.model.ProductDetail;
import com.pelranex.model.ProductPrice;
import com.pelranex.model.ProductPriceResponse;
import com.pelranex.model.ProductPriceV1;

import javax.annotation.Nullable;

public class ProductUtil {

  /**
   * Builds the summary bag, wraps it in the summary, then attaches both to the line item; the
   * line-item property bag gets only the primary parent category id, unlike in
   * productToLineItemDetail.
   */
  public static LineItemDetail productDetailToLineItemDetail(ProductDetail productDetail, ApplicationContext applicationContext) {
    LineItemDetailImpl.ProductSummaryImpl.ProductSummaryPropertyBagImpl productSummaryPropertyBag = new LineItemDetailImpl.ProductSummaryImpl.ProductSummaryPropertyBagImpl();
    productSummaryPropertyBag.setProductImageFile(productDetail.propertyBag().productImageFile());
    productSummaryPropertyBag.setIsWeightedProduct(new BooleanAttributeImpl(productDetail.propertyBag().isWeightedProduct()));
    // ProductDetail holds brand and size per culture; CultureHelper picks the string for the
    // current language, so the summary stores a single localized value.
    productSummaryPropertyBag.setBrandName(CultureHelper.localizedValue(productDetail.propertyBag().brandName().value(), applicationContext.getLanguage()));
    productSummaryPropertyBag.setSize(CultureHelper.localizedValue(productDetail.propertyBag().size().value(), applicationContext.getLanguage()));

    LineItemDetailImpl.ProductSummaryImpl productSummary = new LineItemDetailImpl.ProductSummaryImpl();
    productSummary.setPropertyBag(productSummaryPropertyBag);
    productSummary.setDisplayName(CultureHelper.localizedValue(productDetail.displayName(), applicationContext.getLanguage()));

    LineItemDetailImpl lineItemDetail = new LineItemDetailImpl();
    lineItemDetail.setProductSummary(productSummary);
    lineItemDetail.setProductId(productDetail.id());
    lineItemDetail.setQuantity(1);
    lineItemDetail.setTaxCategory(productDetail.taxCategory());
    if (productDetail.propertyBag() != null) {
      lineItemDetail.setFees(productDetail.propertyBag().fees());
    }
    LineItemDetailImpl.LineItemPropertyBagImpl propertyBag = new LineItemDetailImpl.LineItemPropertyBagImpl();
    propertyBag.setPrimaryParentCategoryId(productDetail.primaryParentCategoryId());
    lineItemDetail.setPropertyBag(propertyBag);
    return lineItemDetail;
  }

  /**
   * Product already exposes brand, size and display name in the form the summary expects, so they
   * are copied without a language lookup.
   */
  public static LineItemDetail productToLineItemDetail(Product product) {
    LineItemDetailImpl lineItemDetail = new LineItemDetailImpl();

    LineItemDetailImpl.ProductSummaryImpl.ProductSummaryPropertyBagImpl productSummaryPropertyBag = new LineItemDetailImpl.ProductSummaryImpl.ProductSummaryPropertyBagImpl();
    productSummaryPropertyBag.setProductImageFile(product.propertyBag().productImageFile());
    productSummaryPropertyBag.setIsWeightedProduct(new BooleanAttributeImpl(product.propertyBag().isWeighted()));
    productSummaryPropertyBag.setBrandName(product.propertyBag().brandName());
    productSummaryPropertyBag.setSize(product.propertyBag().size());

    LineItemDetailImpl.ProductSummaryImpl productSummary = new LineItemDetailImpl.ProductSummaryImpl();
    productSummary.setPropertyBag(productSummaryPropertyBag);
    productSummary.setDisplayName(product.propertyBag().displayName());

    lineItemDetail.setProductSummary(productSummary);
    lineItemDetail.setProductId(product.productId());
    lineItemDetail.setQuantity(1);

    LineItemDetailImpl.LineItemPropertyBagImpl propertyBag = new LineItemDetailImpl.LineItemPropertyBagImpl();

    propertyBag.setFullDisplayName(product.propertyBag().fullDisplayName());
    propertyBag.setProductImageFile(product.propertyBag().productImageFile());
    propertyBag.setIsWeightedProduct(product.propertyBag().isWeighted());
    propertyBag.setProductBrandName(product.propertyBag().brandName());
    propertyBag.setProductSize(product.propertyBag().size());

    // Only the first categoryLevel3 entry becomes the primary parent category: for ["A", "B"] the
    // id is "A"; a null attribute or empty list leaves it unset.
    if (product.propertyBag().categoryLevel3() != null && SCRATCHCollectionUtils.isNotEmpty(product.propertyBag().categoryLevel3().value())) {
      propertyBag.setPrimaryParentCategoryId(product.propertyBag().categoryLevel3().value().get(0));
    }

    lineItemDetail.setPropertyBag(propertyBag);

    return lineItemDetail;
  }

  /**
   * Scans cart.prices() in order and wraps the first entry whose productId equals the line item's;
   * returns null when the cart has no price list or nothing matches. equals is called on the line
   * item's id, so that id must be non-null.
   */
  public static ProductPriceV1 createProductPriceFromLineItemDetail(Cart cart, LineItemDetail lineItemDetail) {
    if (cart.prices() != null) {
      for (ProductPriceResponse price : cart.prices()) {
        if (lineItemDetail.productId().equals(price.productId())) {
          return new ProductPriceV1(price);
        }
      }
    }
    return null;
  }

  /**
   * Any non-null sales value counts as on sale, including 0.0; the regular price is not consulted.
   */
  public static boolean isOnSale(@Nullable ProductPrice productPrice) {
    if (productPrice != null && productPrice.getSales() != null) {
      return true;
    }
    return false;
  }

  /**
   * Returns null rather than zero when the price or its sales amount is missing, so callers can
   * tell the two apart.
   */
  @Nullable
  public static Double getRawSalesPrice(@Nullable ProductPrice productPrice) {
    if (productPrice != null && productPrice.getSales() != null) {
      return productPrice.getSales();
    }
    return null;
  }

  @Nullable
  public static Double getRawRegularPrice(@Nullable ProductPrice productPrice) {
    if (productPrice != null && productPrice.getRegular() != null) {
      return productPrice.getRegular();
    }
    return null;
  }

}
