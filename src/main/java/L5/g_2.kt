package L5

/** kotlinx-serialization's `SerialDescriptor`. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
