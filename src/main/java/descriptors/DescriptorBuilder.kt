package descriptors

/** kotlinx-serialization's `ClassSerialDescriptorBuilder`. */
typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
