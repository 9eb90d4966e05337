/*
 * Binds a MyOffersFragment's views on top of what BaseFragment_ViewBinding already binds. The
 * constructor first lets the base class bind its fields. It then fills the category spinner,
 * progress bar, fallback views, sort controls and the current MyOffersFragmentPage, and routes the
 * terms and conditions button to onClickTermsAndConditionsButton. unbind clears these fields and
 * the listener before calling the base unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.pelranex.myoffers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.BaseFragment_ViewBinding;
import com.pelranex.account.NoAirMilesView;

import net.iga.app.R;

public class MyOffersFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MyOffersFragment target;

    private View view7f0b0335;

    public MyOffersFragment_ViewBinding(final MyOffersFragment target, View source) {
        // The base binding runs first, so the base class's fields are already set when this
        // class's lookups start.
        super(target, source);

        // Kept separately from the base class's reference so this class can detect a repeated
        // unbind on its own.
        this.target = target;

        View view;
        // root and content are looked up in net.iga.app.R and every other id in com.pelranex.R.
        // Moving an id between the two changes which resource is searched.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        // Every lookup here is required and throws, naming the quoted field, if the id is absent
        // or the view has the wrong type.
        target.categorySpinner = Utils.findRequiredViewAsType(source, com.pelranex.R.id.category_spinner, "field 'categorySpinner'", AppCompatSpinner.class);
        target.categoryContainer = Utils.findRequiredView(source, com.pelranex.R.id.category_container, "field 'categoryContainer'");
        // currentPage is a MyOffersFragmentPage view found inside the fragment's layout, and the
        // lookup casts it to that type.
        target.currentPage = Utils.findRequiredViewAsType(source, com.pelranex.R.id.current_category, "field 'currentPage'", MyOffersFragmentPage.class);
        target.horizontalProgressBar = Utils.findRequiredViewAsType(source, com.pelranex.R.id.horizontalProgressBar, "field 'horizontalProgressBar'", ProgressBar.class);
        target.fallback = Utils.findRequiredViewAsType(source, com.pelranex.R.id.fallback, "field 'fallback'", ViewGroup.class);
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'fragmentContent'", ViewGroup.class);
        target.sortButtonSeparator = Utils.findRequiredView(source, com.pelranex.R.id.sortButtonSeparator, "field 'sortButtonSeparator'");
        target.sortButton = Utils.findRequiredView(source, com.pelranex.R.id.sortButton, "field 'sortButton'");
        target.directionButton = Utils.findRequiredView(source, com.pelranex.R.id.directionButton, "field 'directionButton'");
        target.airMilesFallback = Utils.findRequiredViewAsType(source, com.pelranex.R.id.no_airmiles_fallback, "field 'airMilesFallback'", NoAirMilesView.class);
        // The id is looked up with the method name, so a missing button is reported against
        // onClickTermsAndConditionsButton.
        view = Utils.findRequiredView(source, com.pelranex.R.id.myoffer_terms_and_conditions_button, "method 'onClickTermsAndConditionsButton'");
        // Stored so unbind can remove the listener from this button.
        view7f0b0335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTermsAndConditionsButton();
            }
        });
    }

    @Override
    public void unbind() {
        MyOffersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.categorySpinner = null;
        target.categoryContainer = null;
        target.currentPage = null;
        target.horizontalProgressBar = null;
        target.fallback = null;
        target.fragmentContent = null;
        target.sortButtonSeparator = null;
        target.sortButton = null;
        target.directionButton = null;
        target.airMilesFallback = null;

        view7f0b0335.setOnClickListener(null);
        view7f0b0335 = null;

        // The base unbind runs last, reversing the constructor's order: this class's fields are
        // cleared first, then the base class's.
        super.unbind();
    }
}
