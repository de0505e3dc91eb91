/*
 * A raw-typed static wrapper over Kotlin's setOf.
 */
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's {@code setOf(*array)}. */
public final class ArraySets {
    private ArraySets() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set toSet(Object[] array) {
        // Duplicates collapse into one element, and iteration keeps first-occurrence order.
        return SetsKt.setOf(array);
    }
}
