package com.pelranex.util;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * List operations missing from the collection libraries in use.
 */
@FieldsAndParametersAreNonnullByDefault
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * The elements of the first list (in its order) that the second one does not contain.
     */
    @Nonnull
    public static <T> List<T> difference(List<T> list, List<T> other) {
        List<T> difference = new ArrayList<>(list);
        difference.removeAll(other);
        return difference;
    }
}
