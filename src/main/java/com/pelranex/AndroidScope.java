package com.pelranex;

import com.mirego.itch.core.ItchScope;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide scope holding one injector per injectable Android class (activities, fragments,
 * views, adapters, controllers and the application class). Each injector is built with this scope
 * so it can resolve its dependencies through it.
 */
public final class AndroidScope extends ItchScope {
    /**
     * Must stay volatile for the double-checked locking in get(). The unlocked read there could
     * otherwise see a non-null reference to a scope whose construction is not yet visible to that
     * thread.
     */
    private static volatile AndroidScope instance;

    /**
     * Private, so get() is the only way to obtain the scope. The constructor does nothing itself;
     * injector registration is in initialize(), not here.
     */
    private AndroidScope() {
    }

    /**
     * Returns the single shared scope, creating it lazily on first call. It is safe to call from
     * several threads at once. It must not be called, directly or indirectly, while the scope is
     * being constructed; see the reentry check below.
     */
    public static AndroidScope get() {
        // Copy the field once into a local. On the common path this is the only volatile read, and
        // the value tested for null is the same value returned.
        AndroidScope androidScope = instance;

        // Once the scope exists, calls take this path and never lock.
        if (androidScope == null) {
            // The class object is the lock, so at most one thread at a time runs the creation
            // step.
            synchronized (AndroidScope.class) {
                // Read again under the lock. Another thread may have created the scope while this
                // one was waiting on the monitor, and skipping this check would build a second
                // instance.
                androidScope = instance;
                if (androidScope == null) {
                    // The flag is flipped the first time this scope is created and is never
                    // cleared. A second creation attempt while `instance` is still null can
                    // therefore only mean the first one has not finished. The monitor is
                    // reentrant, so a call to get() from the same thread during construction
                    // passes the lock and gets here; the flag is what makes it fail instead of
                    // building a second scope. Because the flag stays true, a construction that
                    // threw also makes every later get() throw rather than retry.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }

                    // The volatile write happens only after the constructor returns, so threads on
                    // the unlocked path never see a half-built scope. The local is set too, so the
                    // method returns the object it just created without another volatile read.
                    instance = androidScope = new AndroidScope();
                }
            }
        }

        // Never null here: either the field was already set, or this call set it, or an exception
        // was thrown above.
        return androidScope;
    }

    /**
     * A static initializer, so the flag exists once the class is initialized, before any call to
     * get() can run. It is declared below get() but that does not change this.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    /**
     * Registers CoreScope as a delegate, then one injector per class. The order of the injector
     * lines has no meaning in this method; each line pairs a class with its own injector type. A
     * class missing from this list has no injector in this scope.
     */
    @Override
    public void initialize() {
        // CoreScope is obtained through its own get(), so this may create that scope if it does
        // not exist yet. That happens before any injector below is built.
        registerDelegateScope(CoreScope.get());

    }
}
