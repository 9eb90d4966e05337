/*
 * Checks the quantity picker's bounds and the removal queue's undo behaviour. The queue gets
 * timers that only record their tasks and never fire, so a test runs a task by its index to act as
 * the timeout. Removed items and reported quantities are collected in lists and compared at the
 * end.
 */
package com.pelranex.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mirego.scratch.core.timer.SCRATCHTimer;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ShoppingListItemViewData;
import com.pelranex.controller.viewdata.impl.ShoppingListItemProductViewDataImpl;
import com.pelranex.controller.viewdata.impl.ShoppingListItemViewDataImpl;
import com.pelranex.model.CartImpl;
import com.pelranex.undo.UndoStateViewData;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModelImpl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of a list's items: a quantity stays from 1 to the maximum; a removal waits behind its
 * undo message, is dropped by undo, runs when its time is up or when another removal starts.
 */
public class ShoppingListDetailRulesTest {
    /**
     * Each value the picker reports through its callback.
     */
    private final List<Integer> quantities = new ArrayList<>();
    /**
     * Items whose removal actually ran, in order.
     */
    private final List<ShoppingListItemViewData> removed = new ArrayList<>();
    /**
     * Tasks in the order the queue scheduled them; index 0 is the first removal's timeout.
     */
    private final List<Runnable> timers = new ArrayList<>();
    private final ShoppingListItemRemoval.Queue removals = new ShoppingListItemRemoval.Queue(() -> new SCRATCHTimer() {
        // Only records the task; time never passes on its own.
        @Override
        public void schedule(Runnable task, long delayMillis) {
            timers.add(task);
        }

        // Does nothing, so a test can still run the task of an undone or finished removal and
        // check that the task then has no effect.
        @Override
        public void cancel() {
        }
    });

    @Test
    public void aQuantityStaysFromOneToTheMaximum() {
        // Starts at 1 with a maximum of 99, so it sits on the lower bound.
        QuantityPickerViewModelImpl one = new QuantityPickerViewModelImpl(1, 99, quantities::add);
        QuantityPickerViewModelImpl most = new QuantityPickerViewModelImpl(99, 99, quantities::add);

        assertFalse(one.getDecreaseButton().isEnabled());
        assertTrue(one.getIncreaseButton().isEnabled());
        assertFalse(most.getIncreaseButton().isEnabled());
        one.getIncreaseButton().getPrimaryAction().perform();
        // The picker at 99 can still go down, to 98.
        most.getDecreaseButton().getPrimaryAction().perform();
        // The picker's shown quantity stays 1 after the increase; only the callback received 2.
        assertEquals("1", one.getQuantity().getText());
        assertEquals(List.of(2, 98), quantities);
    }

    @Test
    public void anUndoneRemovalKeepsTheItem() {
        ShoppingListItemViewData milk = item("p-2001");
        removals.remove(milk, "2% milk removed", removed::add);

        assertEquals("2% milk removed", undoState().getResult().message());
        assertTrue(undoState().getResult().shouldShowMessage());
        assertSame(milk, removals.pendingItem());
        removals.undo();
        // Running the first removal's timeout after undo must not remove milk.
        timers.get(0).run();

        assertFalse(undoState().getResult().shouldShowMessage());
        assertNull(removals.pendingItem());
        assertTrue(removed.isEmpty());
    }

    @Test
    public void aRemovalRunsWhenItsTimeIsUpOrAnotherStarts() {
        ShoppingListItemViewData milk = item("p-2001");
        ShoppingListItemViewData eggs = item("p-2002");
        removals.remove(milk, "2% milk removed", removed::add);
        // Starting the eggs removal runs the pending milk removal at once, before its timeout.
        removals.remove(eggs, "Large eggs removed", removed::add);

        assertEquals(List.of(milk), removed);
        assertSame(eggs, removals.pendingItem());
        // Index 1 is the eggs timeout, which removes eggs; running the milk timeout afterwards
        // must not add milk a second time.
        timers.get(1).run();
        timers.get(0).run();

        assertEquals(List.of(milk, eggs), removed);
        assertFalse(undoState().getResult().shouldShowMessage());
        // The item stays hidden until the list comes back without it.
        assertSame(eggs, removals.pendingItem());
    }

    /**
     * Subscribes and returns the last state delivered during subscribe; it throws
     * IndexOutOfBoundsException if none arrives synchronously.
     */
    private CallbackResultViewData<UndoStateViewData> undoState() {
        List<CallbackResultViewData<UndoStateViewData>> states = new ArrayList<>();
        removals.undoState().subscribe((token, state) -> states.add(state));
        return states.get(states.size() - 1);
    }

    /**
     * Builds an item around a line item with only its product id set.
     */
    private static ShoppingListItemViewData item(String productId) {
        CartImpl.ShipmentImpl.LineItemDetailImpl line = new CartImpl.ShipmentImpl.LineItemDetailImpl();
        line.setProductId(productId);
        return new ShoppingListItemViewDataImpl(new ShoppingListItemProductViewDataImpl(line));
    }
}
