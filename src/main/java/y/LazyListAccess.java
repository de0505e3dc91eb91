package y;

import androidx.compose.foundation.lazy.LazyListState;

/** Calls the members of {@code LazyListState} that are internal to Kotlin callers, by their JVM names; its scroll position is a private field. */
final class LazyListAccess {
    private LazyListAccess() {
    }

    static Object scrollPosition(LazyListState state) throws ReflectiveOperationException {
        // A renamed or missing field throws NoSuchFieldException to the caller.
        java.lang.reflect.Field field = LazyListState.class.getDeclaredField("scrollPosition");
        field.setAccessible(true);
        return field.get(state);
    }

    static void snapToItemIndexInternal(LazyListState state, int index, int offset, boolean forceRemeasure) {
        // Internal members carry their module's suffix in the JVM name.
        state.snapToItemIndexInternal$foundation_release(index, offset, forceRemeasure);
    }
}
