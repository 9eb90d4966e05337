package com.pelranex.order;

import com.pelranex.BaseActivity;

/**
 * Details of one order, opened from an order deep link.
 */
public class OrderDetailsActivity extends BaseActivity {

    OrderInfo orderInfo;
}
