/*
 * Shows a translucent, title-less dialog that lists the user's shopping lists and reports which
 * one is picked. The constructor inflates and binds the views, shows the product name when a
 * product is given, and subscribes to the controller's shopping lists through the activity. Each
 * successful response rebuilds the adapter, leaving out the shopping cart unless allowed. Picking
 * a list tells the optional listener and then dismisses. The add row hides this dialog while a
 * create-list popup is open and shows it again once that popup closes. Opening and closing fade
 * the root over 300 ms.
 */
package com.pelranex.productpopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.FlippProductViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.shared.ShoppingListHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ListPickerDialog extends Dialog {

	@BindView(net.iga.app.R.id.root)
	ViewGroup root;
	@BindView(R.id.product_popup_dialog_content)
	View content;
	@BindView(R.id.product_popup_dialog_product_name)
	TextView productName;
	@BindView(R.id.product_popup_dialog_list)
	RecyclerView recyclerView;

	public ListPickerDialog(BaseActivity baseActivity, ShoppingListController shoppingListController) {
		// This short form passes no listener, always leaves out the shopping cart and hides the
		// product name.
		this(baseActivity, shoppingListController, null, false, null);
	}

	public ListPickerDialog(BaseActivity baseActivity, ShoppingListController shoppingListController, @Nullable ListPickerListener listener, boolean allowAddToShoppingCart, FlippProductViewData productViewData) {
		super(baseActivity, android.R.style.Theme_Translucent);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_list_picker_dialog);
		// Binding must follow setContentView, because the views are looked up in that layout;
		// every bound field is null before this call.
		ButterKnife.bind(this);

		recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
		if (productViewData != null) {
			productName.setVisibility(View.VISIBLE);
			productName.setText(getContext().getString(R.string.list_picker_dialog_product_name, productViewData.getName()));
		} else {
			productName.setVisibility(View.GONE);
		}

		// The subscription goes through the activity. Each successful response replaces the
		// adapter, and an unsuccessful one leaves the current list untouched.
		baseActivity.subscribe(shoppingListController.getShoppingLists(), (token, response) -> {
			if (response.isSuccess()) {
				List<ShoppingListViewData> shoppingLists = new ArrayList<>();
				if (allowAddToShoppingCart) {
					shoppingLists.addAll(response.getResult());
				} else {
					// For example, three lists of which one is the cart give two rows when the
					// cart is not allowed.
					for (ShoppingListViewData list : response.getResult()) {
						if (!list.isShoppingCart()) {
							shoppingLists.add(list);
						}
					}
				}

				recyclerView.setAdapter(
						new ListPickerAdapter(shoppingLists, new ListPickerAdapter.Listener() {
							@Override
							public void onListClicked(ShoppingListViewData list) {
								// The listener is optional, but the dialog closes either way.
								if (listener != null) {
									listener.onListPicked(list);
								}
								dismiss();
							}

							@Override
							public void onAddClicked() {
								// hide keeps this dialog alive so show() can bring it back when
								// the add popup is dismissed.
								hide();
								Dialog dialog = ShoppingListHelper.buildAddShoppingListPopup(shoppingListController, baseActivity, root);
								dialog.setOnDismissListener(d -> show());
								dialog.show();
							}
						})
				);
			}
		});

		// The root starts fully transparent and fades to opaque over 300 ms.
		root.setAlpha(0);
		root.animate().alpha(1).setDuration(300).start();
	}

	@OnClick(net.iga.app.R.id.root)
	public void onRootClicked() {
		dismiss();
	}

	@OnClick(R.id.btn_close)
	public void onCloseClicked() {
		dismiss();
	}

	@Override
	public void dismiss() {
		// The real dismiss is deferred until the fade-out ends, so the root, close, and list-pick
		// paths all animate out first.
		root.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				ListPickerDialog.super.dismiss();
			}
		}).start();
	}

	public interface ListPickerListener {
		void onListPicked(ShoppingListViewData list);
	}
}
