/*
 * Builds a ProductsResponseOverture from one JSON object. Brands are read inline here, while
 * products and prices are delegated to ProductMapper.toList and ProductPriceResponseMapper.toList.
 * mapObject unwraps the root for the static toObject, and serialization throws
 * UnsupportedOperationException.
 */
package com.pelranex.model.overture;

import com.mirego.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.mirego.scratch.core.json.SCRATCHJsonArray;
import com.mirego.scratch.core.json.SCRATCHJsonNode;
import com.mirego.scratch.core.json.SCRATCHJsonRootNode;
import com.pelranex.model.ProductMapper;
import com.pelranex.model.ProductPriceResponse;
import com.pelranex.model.ProductPriceResponseMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mapper for {@link ProductsResponseOverture}: {"products": [...], "prices": [...], "totalCount": n,
 * "brands": [{"name": "...", "productCount": n}]}; absent arrays read as empty lists.
 */
public class ProductsResponseOvertureMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ProductsResponseOverture> {

    @Override
    public ProductsResponseOverture mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(ProductsResponseOverture object) {
        throw new UnsupportedOperationException("Products are only read");
    }

    public static ProductsResponseOverture toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        List<ProductsResponseOverture.Brand> brands = new ArrayList<>();
        SCRATCHJsonArray brandNodes = node.getJsonArray("brands");
        // The null check sits in the loop condition, so a missing brands array leaves the brand
        // list empty instead of failing.
        for (int i = 0; brandNodes != null && i < brandNodes.size(); i++) {
            SCRATCHJsonNode brand = brandNodes.getNode(i);
            brands.add(new ProductsResponseOverture.Brand(brand.getNullableString("name"), brand.getInt("productCount")));
        }
        // A null price list is replaced below by an empty list, so prices() is non-null on this
        // path. The products list is passed on exactly as ProductMapper returns it.
        List<ProductPriceResponse> prices = ProductPriceResponseMapper.toList(node.getJsonArray("prices"));
        // totalCount is read separately from the arrays; it counts the whole search, so it can
        // exceed the number of products on this page.
        return new ProductsResponseOverture(
                ProductMapper.toList(node.getJsonArray("products")),
                prices == null ? Collections.<ProductPriceResponse>emptyList() : prices,
                node.getInt("totalCount"),
                brands);
    }
}
