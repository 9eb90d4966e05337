package com.pelranex.viewmodel.product.cells;

import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.ProductViewData;
import com.pelranex.service.analytics.SectionType;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModelBase;
import com.pelranex.viewmodel.product.ProductInformation;

/**
 * Builds a product cell from the product's names, size and images; the cell is identified by the
 * product id. Callers set the tap action and the navigation delegate.
 */
@FieldsAndParametersAreNonnullByDefault
public class ProductCellViewModelFactoryImpl implements ProductCellViewModelFactory {

    @Override
    public ProductCellViewModelImpl buildProductCell(final ProductInformation productInformation, final SectionType sectionType) {
        ProductViewData product = productInformation.getProductViewData();
        ProductCellViewModelImpl cell = new ProductCellViewModelImpl();
        cell.startTransaction()
                .identifier(product.getProductId())
                .displayName(LabelViewModelBase.builder().text(product.getDisplayName()).build())
                .brand(LabelViewModelBase.builder().text(product.getBrandName()).build())
                .format(LabelViewModelBase.builder().text(product.getSize()).build())
                .image(ImageURIViewModelBase.builder().imageURI(product.getMediumImageUrl()).build())
                .largeImage(ImageURIViewModelBase.builder().imageURI(product.getLargeImageUrl()).build())
                .promotionBannerImage(ImageViewModelBase.builder().isHidden(!product.isInPromotion()).build())
                .apply();
        return cell;
    }
}
