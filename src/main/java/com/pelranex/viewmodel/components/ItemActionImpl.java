package com.pelranex.viewmodel.components;

import com.mirego.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An item action on a register held weakly: performing does nothing once the register is gone, so
 * the action does not keep its screen alive.
 *
 * @param <T> the value the view passes along with the tap
 * @param <R> the object that carries out the action
 */
public abstract class ItemActionImpl<T, R> implements ItemAction<T> {

    private final SCRATCHWeakReference<R> register;

    public ItemActionImpl(R register) {
        this.register = new SCRATCHWeakReference<>(register);
    }

    @Override
    public void perform(@Nullable T value) {
        final R strongRegister = register.get();
        if (strongRegister != null) {
            perform(strongRegister, value);
        }
    }

    protected abstract void perform(@Nonnull R register, T value);
}
