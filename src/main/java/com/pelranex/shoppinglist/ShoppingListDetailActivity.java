package com.pelranex.shoppinglist;

import com.pelranex.BaseActivity;
import com.pelranex.controller.viewdata.ShoppingListViewData;

/**
 * Shows one shopping list (the cart when opened from the main sections).
 */
public class ShoppingListDetailActivity extends BaseActivity {

    ShoppingListViewData shoppingListViewData;
}
