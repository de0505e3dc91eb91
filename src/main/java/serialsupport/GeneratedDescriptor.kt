package serialsupport

/**
 * kotlinx-serialization's `PluginGeneratedSerialDescriptor`, an internal class there, seen as its
 * interface `SerialDescriptor`.
 */
typealias GeneratedDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
