/*
 * Shows and hides an indefinite undo Snackbar on root in response to undo-state events, calling
 * the listener when its undo action is pressed. Three flags coordinate this: isShowing blocks
 * another snackbar until the current one reports onShown, isHiding marks a dismissal in progress
 * until onDismissed, and autoDismiss records that the user pressed undo. Failed results are
 * ignored.
 */
package com.pelranex.shoppinglist;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.mirego.coffeeshop.util.concurrent.ThreadUtil;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.R;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.undo.UndoStateViewData;

public class UndoShoppingListCallback implements SCRATCHObservable.Callback<CallbackResultViewData<UndoStateViewData>> {
    public interface UndoListener {
        void onUndoClick();
    }

    private final View root;
    private final UndoListener undoListener;

    private Snackbar undoDeleteSnack;
    private boolean autoDismiss;
    private boolean isHiding;
    private boolean isShowing;

    public UndoShoppingListCallback(View root, final UndoListener undoListener) {
        this.undoListener = undoListener;
        this.root = root;
    }

    @Override
    public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<UndoStateViewData> data) {
        if (data.isSuccess()) {
            final UndoStateViewData result = data.getResult();
            if (result.shouldShowMessage()) {
                // While a dismissal is still running, the new message is deferred by 450 ms
                // through ThreadUtil instead of being shown at once.
                if (isHiding) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doShow(result);
                        }
                    }, 450L);
                } else {
                    doShow(result);
                }
            } else {
                // After an undo tap the snackbar closes itself, so a hide event skips dismiss
                // while autoDismiss is set; isHiding keeps two quick hide events from dismissing
                // twice.
                if (undoDeleteSnack != null && !autoDismiss && undoDeleteSnack.isShown()) {
                    if (!isHiding) {
                        isHiding = true;
                        undoDeleteSnack.dismiss();
                    }
                }

                // Reset on every hide event, so one undo tap suppresses only the next dismissal.
                autoDismiss = false;
            }
        }
    }

    private void doShow(UndoStateViewData data) {
        // A new Snackbar is built on every call, but it is shown and kept as the reference only
        // when the previous one has already reported onShown.
        final Snackbar snack = Snackbar
                .make(root, data.message(), Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        autoDismiss = true;
                        undoListener.onUndoClick();
                    }
                });

        snack.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                isHiding = false;
            }

            @Override
            public void onShown(Snackbar sb) {
                isShowing = false;
            }
        });
        if (!isShowing) {
            undoDeleteSnack = snack;
            snack.show();
            isShowing = true;
        }
    }

    /**
     * Dismisses without setting isHiding, so a message arriving right after is shown without the
     * delay.
     */
    public void close() {
        if (undoDeleteSnack != null && undoDeleteSnack.isShown()) {
            undoDeleteSnack.dismiss();
        }
    }
}
