/*
 * Wraps descriptor building and UUID parsing behind plain parameters; the descriptor builder
 * arrives untyped and is cast back to a builder lambda.
 */
package helpers

import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Bag of library helpers: kotlinx-serialization's `buildSerialDescriptor` (with and without a builder); `fromString` = `UUID.fromString`. */
object Helpers {
    /**
     * The library rejects a blank serialName and StructureKind.CLASS.
     */
    @OptIn(InternalSerializationApi::class)
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: Any
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) {
        // The cast is unchecked; a builder that is not a one-argument function fails with
        // ClassCastException while the descriptor is built.
        @Suppress("UNCHECKED_CAST")
        (builder as (ClassSerialDescriptorBuilder) -> Any?)(this)
    }

    /**
     * Without a builder the descriptor has no elements, only its name, kind and type parameters.
     */
    @OptIn(InternalSerializationApi::class)
    fun buildPlainDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>) =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    /**
     * Throws IllegalArgumentException for text not in the hyphenated 8-4-4-4-12 hex form.
     */
    fun fromString(value: String): UUID = UUID.fromString(value)
}
