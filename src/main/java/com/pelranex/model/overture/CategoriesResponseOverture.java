/*
 * Immutable holder for one level of categories and the brands beside them. Each entry is a final
 * nested value class whose fields are fixed at construction. Both lists are stored as given, not
 * copied, so whoever builds the response decides whether they can change.
 */
package com.pelranex.model.overture;

import java.util.List;

/**
 * Categories of one level of the product category tree, with the brands found under the parent
 * category (none for the root level).
 */
public final class CategoriesResponseOverture {
    private final List<Category> categories;
    private final List<Brand> brands;

    public CategoriesResponseOverture(List<Category> categories, List<Brand> brands) {
        this.categories = categories;
        this.brands = brands;
    }

    public List<Category> categories() {
        return categories;
    }

    public List<Brand> brands() {
        return brands;
    }

    /**
     * One category: names, an icon identifier, a product count, and a flag telling whether that
     * count is to be displayed.
     */
    public static final class Category {
        private final String internalName;
        private final String displayName;
        private final String iconIdentifier;
        private final int productCount;
        private final boolean displayProductCount;

        public Category(String internalName, String displayName, String iconIdentifier, int productCount, boolean displayProductCount) {
            this.internalName = internalName;
            this.displayName = displayName;
            this.iconIdentifier = iconIdentifier;
            this.productCount = productCount;
            this.displayProductCount = displayProductCount;
        }

        public String internalName() {
            return internalName;
        }

        public String displayName() {
            return displayName;
        }

        public String iconIdentifier() {
            return iconIdentifier;
        }

        public int productCount() {
            return productCount;
        }

        public boolean displayProductCount() {
            return displayProductCount;
        }
    }

    /**
     * One brand with its product count; it keeps no link to any category, so it belongs to the
     * level as a whole.
     */
    public static final class Brand {
        private final String brandName;
        private final int productCount;

        public Brand(String brandName, int productCount) {
            this.brandName = brandName;
            this.productCount = productCount;
        }

        public String brandName() {
            return brandName;
        }

        public int productCount() {
            return productCount;
        }
    }
}
