/*
 * Concrete banner list view model that adds content comparison and a Builder. hasEqualContent
 * matches two lists only when they have the same size and each pair of banners at the same
 * position has equal content. The Builder opens one transaction on a new instance, collects the
 * banners into it, fills the defaults and commits it in build.
 */
package com.pelranex.viewmodel.home.cells.promotionalBanners;

import com.mirego.scratch.viewmodel.FieldsTransaction;

import java.util.List;

import javax.annotation.Nonnull;

public class HomePromotionalBannerListViewModelImpl extends HomePromotionalBannerListViewModelBase {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        if (other instanceof HomePromotionalBannerListViewModel) {
            HomePromotionalBannerListViewModel otherBanner = (HomePromotionalBannerListViewModel) other;
            List<HomePromotionalBannerViewModel> otherBanners = otherBanner.getBanners();
            List<HomePromotionalBannerViewModel> ownBanners = getBanners();
            // A size mismatch settles the answer at once, e.g. 2 banners against 3 returns false
            // before any banner is compared.
            if (ownBanners.size() != otherBanners.size()) return false;
            for (int i = 0; i < ownBanners.size(); i++) {
                // Order matters: the same two banners in swapped positions compare unequal.
                if (!ownBanners.get(i).hasEqualContent(otherBanners.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static class Builder {
        private final HomePromotionalBannerListViewModelImpl instance = new HomePromotionalBannerListViewModelImpl();
        /**
         * The transaction is opened when the builder is created and stays open until build.
         */
        private final FieldsTransaction transaction = instance.updateFields();

        public Builder banners(List<HomePromotionalBannerViewModel> element) {
            transaction.put(HomePromotionalBannerListViewModelMeta.banners, element);
            return this;
        }

        public HomePromotionalBannerListViewModelImpl build() {
            // If banners was never called, the defaults put in an empty list; the builder never
            // sets identifier.
            instance.applyDefaults(transaction);
            transaction.apply();
            return this.instance;
        }
    }
}
