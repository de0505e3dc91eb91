/*
 * Gives Java callers a static route to kotlinx-serialization's internal descriptor hash helper.
 */
package serialsupport;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/** kotlinx-serialization's Kotlin-internal {@code SerialDescriptor.hashCodeImpl(typeParams)}, called by its JVM name. */
public final class DescriptorHashing {
    /**
     * A private constructor, so this holder of static methods cannot be instantiated.
     */
    private DescriptorHashing() {
    }

    public static int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        // typeParameters take part in the hash together with the descriptor itself.
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }
}
