/*
 * Holds an item's removal back so it can be undone. Queue.remove first carries out any removal
 * still pending, then creates a new one with its own timer, publishes a shown undo state and
 * schedules perform after DELAY_MS. Queue.undo cancels the pending one instead. perform and cancel
 * both set settled, so whichever runs first wins and the other does nothing. Each then publishes a
 * hidden state to the subject the Queue shares with every removal.
 */
package com.pelranex.shoppinglist;

import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.impl.CallbackResultViewDataImpl;
import com.pelranex.undo.CancellableUserAction;
import com.pelranex.undo.UndoStateViewData;

import javax.annotation.Nullable;

/**
 * The removal of one item, held back for a few seconds while the undo message shows: cancelled, the
 * item stays; else the removal runs when the timer fires. A new removal first carries out the one
 * pending.
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListItemRemoval implements CancellableUserAction {

    /**
     * In milliseconds: the performer runs 3000 ms, three seconds, after remove unless undo or a
     * newer remove comes first.
     */
    static final long DELAY_MS = 3000;

    public interface Performer {
        void remove(ShoppingListItemViewData item);
    }

    private final ShoppingListItemViewData item;
    private final String message;
    private final SCRATCHTimer timer;
    private final Performer performer;
    private final SCRATCHBehaviorSubject<CallbackResultViewData<UndoStateViewData>> undoState;
    /**
     * settled turns true once, on the first of perform or cancel; cancelled records which of the
     * two it was.
     */
    private boolean settled;
    private boolean cancelled;

    private ShoppingListItemRemoval(ShoppingListItemViewData item, String message, SCRATCHTimer timer, Performer performer,
                                    SCRATCHBehaviorSubject<CallbackResultViewData<UndoStateViewData>> undoState) {
        this.item = item;
        this.message = message;
        this.timer = timer;
        this.performer = performer;
        this.undoState = undoState;
    }

    /**
     * The removals of one screen, one at a time, and the undo state they show.
     */
    @FieldsAndParametersAreNonnullByDefault
    public static class Queue {
        private final SCRATCHTimer.Factory timerFactory;
        /**
         * Starts hidden with an empty message, so subscribers see no undo message before the first
         * removal.
         */
        private final SCRATCHBehaviorSubject<CallbackResultViewData<UndoStateViewData>> undoState =
                SCRATCHObservables.behaviorSubject(new CallbackResultViewDataImpl<>(state(false, "")));
        @Nullable
        private ShoppingListItemRemoval pending;

        public Queue(SCRATCHTimer.Factory timerFactory) {
            this.timerFactory = timerFactory;
        }

        public SCRATCHObservable<CallbackResultViewData<UndoStateViewData>> undoState() {
            return undoState;
        }

        /**
         * The item last removed, unless the removal was undone.
         */
        @Nullable
        public synchronized ShoppingListItemViewData pendingItem() {
            // pending is never cleared, so an item whose removal already ran is still returned;
            // only an undone one gives null.
            return pending == null || pending.cancelled ? null : pending.item;
        }

        public synchronized void remove(ShoppingListItemViewData item, String message, Performer performer) {
            if (pending != null) {
                // Keeps one removal pending at a time: a second remove within the delay removes
                // the first item now instead of dropping it, and its hidden state is published
                // before the new shown one.
                pending.perform();
            }
            pending = new ShoppingListItemRemoval(item, message, timerFactory.createNew(), performer, undoState);
            undoState.notifyEvent(new CallbackResultViewDataImpl<>(state(true, message)));
            // If the timer still fires after undo or an earlier perform, settled keeps the
            // performer from running twice.
            pending.timer.schedule(pending::perform, DELAY_MS);
        }

        public synchronized void undo() {
            if (pending != null) {
                // After the removal has run, cancel does nothing and cancelled stays false, so an
                // undo at that point comes too late.
                pending.cancel();
            }
        }
    }

    @Override
    public SCRATCHTimer getTimer() {
        return timer;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public synchronized void cancel() {
        if (!settled) {
            settled = true;
            cancelled = true;
            timer.cancel();
            undoState.notifyEvent(new CallbackResultViewDataImpl<>(state(false, message)));
        }
    }

    private synchronized void perform() {
        if (!settled) {
            settled = true;
            timer.cancel();
            performer.remove(item);
            undoState.notifyEvent(new CallbackResultViewDataImpl<>(state(false, message)));
        }
    }

    private static UndoStateViewData state(final boolean show, final String message) {
        return new UndoStateViewData() {
            @Override
            public boolean shouldShowMessage() {
                return show;
            }

            @Override
            public String message() {
                return message;
            }
        };
    }
}
