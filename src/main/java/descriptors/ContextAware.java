package descriptors;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Calls kotlinx-serialization's Kotlin-internal {@code SerialDescriptor.withContext} by its JVM name, for {@code ContextualDescriptor}. */
final class ContextAware {
    private ContextAware() {
    }

    static SerialDescriptor withContext(SerialDescriptor original, KClass<?> context) {
        // Java sees the Kotlin-internal function under its JVM name, so no reflection is needed.
        return ContextAwareKt.withContext(original, context);
    }
}
