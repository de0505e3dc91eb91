/*
 * A raw-typed static wrapper over Kotlin's asList, for Java callers.
 */
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's {@code listOf(*array)}. */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List toList(Object[] array) {
        // The list is a view backed by the array, so writes to either show in both.
        return ArraysKt.asList(array);
    }
}
