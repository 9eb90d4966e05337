package com.pelranex.viewmodel.product.cells;

import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModelBase;
import com.pelranex.viewmodel.product.ProductInformation;
import com.pelranex.viewmodel.product.ProductPriceLabelViewModelImpl;

import javax.annotation.Nullable;

/**
 * Builds a product cell from the product's names, size, images and price; the cell is identified by
 * the product id. A product on sale shows its sale price with the regular price beside it. Callers set the tap action and the navigation delegate.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductCellViewModelFactoryImpl implements ProductCellViewModelFactory {

    @Override
    public ProductCellViewModelImpl buildProductCell(final ProductInformation productInformation, final SectionType sectionType) {
        ProductViewData product = productInformation.getProductViewData();
        String regularPrice = firstNonNull(product.getCompleteRegularPrice(), product.getRegularPrice());
        String salePrice = product.isOnSale() ? firstNonNull(product.getCompleteSalesPrice(), product.getSalesPrice()) : null;
        ProductCellViewModelImpl cell = new ProductCellViewModelImpl();
        cell.startTransaction()
                .identifier(product.getProductId())
                .displayName(LabelViewModelBase.builder().text(product.getDisplayName()).build())
                .brand(LabelViewModelBase.builder().text(product.getBrandName()).build())
                .format(LabelViewModelBase.builder().text(product.getSize()).build())
                .image(ImageURIViewModelBase.builder().imageURI(product.getMediumImageUrl()).build())
                .largeImage(ImageURIViewModelBase.builder().imageURI(product.getLargeImageUrl()).build())
                .currentPrice(new ProductPriceLabelViewModelImpl(salePrice != null ? salePrice : regularPrice))
                .regularPrice(LabelViewModelBase.builder().text(regularPrice).isHidden(salePrice == null || regularPrice == null).build())
                .promotionBannerImage(ImageViewModelBase.builder().isHidden(!product.isInPromotion()).build())
                .apply();
        return cell;
    }

    @Nullable
    private static String firstNonNull(@Nullable String price, @Nullable String fallback) {
        return price != null ? price : fallback;
    }
}
