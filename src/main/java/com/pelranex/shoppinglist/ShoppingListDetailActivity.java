package com.pelranex.shoppinglist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.viewdata.ShoppingListViewData;

/**
 * Shows one shopping list (the cart when opened from the main sections) in its detail fragment,
 * under a toolbar titled with its name.
 */
public class ShoppingListDetailActivity extends BaseActivity {

    ShoppingListViewData shoppingListViewData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(shoppingListViewData.getName());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.shopping_list_detail_container, ShoppingListDetailFragment.newInstance(shoppingListViewData, "cart"))
                    .commit();
        }
    }
}
