/*
 * Butter Knife view binding for the checkout activity. The parent binds its own fields first, then
 * the constructor finds the checkout button and stores it in the activity. unbind clears that
 * button before the parent clears its fields.
 */
package com.pelranex.checkout;

import android.view.View;

import butterknife.internal.Utils;

import com.pelranex.BaseActivity_ViewBinding;
import com.pelranex.R;
import com.pelranex.shoppinglist.CheckoutButton;

public class BaseCheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BaseCheckoutActivity target;

    public BaseCheckoutActivity_ViewBinding(BaseCheckoutActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public BaseCheckoutActivity_ViewBinding(BaseCheckoutActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if R.id.checkout_summary is missing or is not a CheckoutButton; the quoted text
        // names the field in that error message.
        target.inflatedCheckoutButton = Utils.findRequiredViewAsType(source, R.id.checkout_summary, "field 'inflatedCheckoutButton'", CheckoutButton.class);
    }

    @Override
    public void unbind() {
        BaseCheckoutActivity target = this.target;

        // A second unbind fails at once, so the fields are never cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.inflatedCheckoutButton = null;

        super.unbind();
    }

}
