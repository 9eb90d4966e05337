/*
 * Immutable list of flyer items, each a final value object that pairs what the item opens with a
 * rectangle on one page of the flyer. The item list is stored as given, not copied.
 */
package com.pelranex.model.overture;

import java.util.List;

/**
 * The items of one flyer: what each one opens and where it lies on the flyer's pages.
 */
public final class FlyerItemsResponseOverture {
    private final List<Item> items;

    public FlyerItemsResponseOverture(List<Item> items) {
        this.items = items;
    }

    public List<Item> items() {
        return items;
    }

    public static final class Item {
        private final String productId;
        private final String name;
        private final String type;
        private final String webUrl;
        private final int page;
        /**
         * The four floats are the rectangle's edges on its page, stored as given; their unit is
         * not fixed here.
         */
        private final float left;
        private final float top;
        private final float right;
        private final float bottom;

        /**
         * Arguments follow the field order, so the rectangle is passed as left, top, right, bottom
         * and not as a position plus width and height.
         */
        public Item(String productId, String name, String type, String webUrl, int page, float left, float top, float right, float bottom) {
            this.productId = productId;
            this.name = name;
            this.type = type;
            this.webUrl = webUrl;
            this.page = page;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public String productId() {
            return productId;
        }

        public String name() {
            return name;
        }

        /**
         * "product", "webLinkOut" or "recipe".
         */
        public String type() {
            return type;
        }

        public String webUrl() {
            return webUrl;
        }

        public int page() {
            return page;
        }

        public float left() {
            return left;
        }

        public float top() {
            return top;
        }

        public float right() {
            return right;
        }

        public float bottom() {
            return bottom;
        }
    }
}
