package com.pelranex.service.catalog.filtering;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.BrandViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The brands of the last search's results, kept for the filter screen that lists them.
 */
@FieldsAndParametersAreNonnullByDefault
public class BrandsCacheService {
    private List<BrandViewData> brands = Collections.emptyList();

    public synchronized void save(List<BrandViewData> brands) {
        this.brands = new ArrayList<>(brands);
    }

    @Nonnull
    public synchronized List<BrandViewData> loadBrands() {
        return new ArrayList<>(brands);
    }
}
