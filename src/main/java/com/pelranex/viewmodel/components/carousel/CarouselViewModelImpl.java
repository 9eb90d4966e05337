/*
 * Builds carousels. Each builder creates one instance and opens a transaction on it, records pages
 * in that transaction, and on build adds the defaults and applies everything at once.
 */
package com.pelranex.viewmodel.components.carousel;

import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.List;

public class CarouselViewModelImpl extends CarouselViewModelBase {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final CarouselViewModelImpl instance = new CarouselViewModelImpl();
        /**
         * Each builder owns exactly one instance and one transaction, so it yields a single
         * carousel.
         */
        private final FieldsTransaction transaction = instance.updateFields();

        public Builder pages(List<ViewModel> element) {
            transaction.put(CarouselViewModelMeta.pages, element);
            return this;
        }

        public CarouselViewModelImpl build() {
            // Defaults are added to the same transaction, so they and the pages are committed by
            // the one apply call that follows.
            instance.applyDefaults(transaction);
            transaction.apply();
            return this.instance;
        }
    }
}
