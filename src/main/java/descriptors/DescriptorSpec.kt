package descriptors

/** kotlinx-serialization's `SerialDescriptor`. */
typealias DescriptorSpec = kotlinx.serialization.descriptors.SerialDescriptor
