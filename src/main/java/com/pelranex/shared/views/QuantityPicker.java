/*
 * Inflates the picker's own layout into this FrameLayout and binds its views with ButterKnife. The
 * quantity text and both button actions are left to be set from outside.
 */
package com.pelranex.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.R;

/**
 * A quantity between a decrease and an increase button. The binding adapters set the quantity and
 * the button actions.
 */
public class QuantityPicker extends FrameLayout {

    @BindView(net.iga.app.R.id.root)
    ViewGroup root;
    @BindView(R.id.decrease)
    ImageView decrease;
    @BindView(R.id.increase)
    ImageView increase;
    @BindView(R.id.quantity)
    TextView quantity;

    public QuantityPicker(Context context) {
        super(context);
        init(context);
    }

    public QuantityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuantityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here. Inflating with this as the root attaches the layout's views as
     * children, which must happen before ButterKnife.bind can find the bound ids.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_quantity_picker, this);
        ButterKnife.bind(this);
    }
}
