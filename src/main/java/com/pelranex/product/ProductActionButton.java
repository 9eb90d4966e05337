package com.pelranex.product;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The button of a product cell that acts on the product (add to cart, add to lists). The binding
 * adapters set its title and tap action.
 */
public class ProductActionButton extends AppCompatButton {

    public ProductActionButton(Context context) {
        super(context);
    }

    public ProductActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
