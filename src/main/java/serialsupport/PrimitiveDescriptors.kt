package serialsupport

import kotlinx.serialization.builtins.serializer

/** kotlinx-serialization's primitive descriptors: `STRING` = the `String` descriptor. */
object PrimitiveDescriptors {
    /**
     * Its serial name is kotlin.String and its kind is PrimitiveKind.STRING.
     */
    val STRING = String.serializer().descriptor
}
