/*
 * Builds the popup for creating a shopping list: a single-line, sentence-capitalised text field
 * inside an alert dialog. Its OK button trims the typed name and asks the controller to create the
 * list. The creation result is handled on the UI thread and passed to an optional callback on
 * success, or shown as a long toast on failure. The dialog is returned unshown, so the caller
 * decides when to show it.
 */
package com.pelranex.shared;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.UiThreadDispatchQueue;
import com.pelranex.AndroidScope;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.core.LocalizedString;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The "new shopping list" popup: a name field; confirming creates the list through the controller.
 */
public final class ShoppingListHelper {

    /**
     * Receives the created list on the UI thread, and only when creation succeeds.
     */
    public interface ShoppingListCreationCallback {
        void onShoppingListCreated(@Nonnull ShoppingListViewData shoppingList);
    }

    private ShoppingListHelper() {
    }

    @Nonnull
    public static Dialog buildAddShoppingListPopup(@Nonnull final ShoppingListController shoppingListController,
                                                   @Nullable final BaseActivity baseActivity,
                                                   @Nonnull final View root) {
        // Delegates with a null callback, so a list created from this popup is not reported back
        // to the caller.
        return buildAddShoppingListPopup(shoppingListController, baseActivity, root, null);
    }

    /**
     * The callback gets the created list; a blank name creates nothing, and a failure is shown as a
     * toast.
     */
    @Nonnull
    public static Dialog buildAddShoppingListPopup(@Nonnull final ShoppingListController shoppingListController,
                                                   @Nullable final BaseActivity baseActivity,
                                                   @Nonnull final View root,
                                                   @Nullable final ShoppingListCreationCallback callback) {
        // The activity is preferred as the context for the dialog, field and toast; the root view
        // is used only to supply a context when no activity is given.
        final Context context = baseActivity != null ? baseActivity : root.getContext();
        // The title and OK label come from the localized string source registered in the app
        // scope, while Cancel uses the platform's own string.
        final LocalizedStringSource stringSource = AndroidScope.get().get(LocalizedStringSource.class);
        final EditText nameField = new EditText(context);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nameField.setSingleLine(true);
        // Gives the field a fixed id so it can be found by that id in the dialog's view tree.
        nameField.setId(R.id.create_list_edit);

        return new AlertDialog.Builder(context)
                .setTitle(stringSource.get(LocalizedString.SHOPPING_LIST_CREATE_NEW_LIST))
                .setView(nameField)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setPositiveButton(stringSource.get(LocalizedString.ACTION_OK), (dialog, which) -> {
                    // Trimming turns a name of only spaces, such as "   ", into an empty string,
                    // which the next check treats as blank.
                    final String name = nameField.getText().toString().trim();
                    // A blank name cancels the dialog without calling the controller, so neither
                    // the callback nor a toast follows.
                    if (SCRATCHStringUtils.isNullOrEmpty(name)) {
                        dialog.cancel();
                        return;
                    }
                    // first() keeps only the first result the creation emits, and observeOn moves
                    // its handling to the UI thread, where the toast and the callback are needed.
                    // The subscription goes into a new manager created just for this call.
                    shoppingListController.createShoppingList(name)
                            .first()
                            .observeOn(UiThreadDispatchQueue.newInstance())
                            .subscribe(new SCRATCHSubscriptionManager(), result -> {
                                // Success and failure are both carried in the result object, not
                                // as separate error signals.
                                if (result.isSuccess()) {
                                    if (callback != null) {
                                        callback.onShoppingListCreated(result.getResult());
                                    }
                                } else {
                                    // The dialog has already been dismissed by the button tap, so
                                    // the error is shown as a toast with the chosen context.
                                    Toast.makeText(context, result.getError().getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                }
                            });
                })
                .create();
    }
}
