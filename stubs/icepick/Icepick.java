// Stand-in for Icepick: written from the app's callers; not the original.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

/**
 * Saves and restores a view's @State fields through its generated $$Icepick class, wrapping the
 * superclass state in the same Bundle.
 */
public final class Icepick {
    private static final String SUPER_STATE_KEY = "icepick.superState";

    private Icepick() {
    }

    public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
        Injector.Object<T> injector = injectorFor(target);
        if (injector == null) {
            return state;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE_KEY, state);
        injector.save(target, bundle);
        return bundle;
    }

    @SuppressWarnings("deprecation")
    public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
        if (!(state instanceof Bundle) || !((Bundle) state).containsKey(SUPER_STATE_KEY)) {
            return state;
        }
        Bundle bundle = (Bundle) state;
        Injector.Object<T> injector = injectorFor(target);
        if (injector != null) {
            injector.restore(target, bundle);
        }
        return bundle.getParcelable(SUPER_STATE_KEY);
    }

    @SuppressWarnings("unchecked")
    private static <T> Injector.Object<T> injectorFor(T target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                return (Injector.Object<T>) Class.forName(type.getName() + "$$Icepick").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // No generated class for this type: look at its superclass.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
