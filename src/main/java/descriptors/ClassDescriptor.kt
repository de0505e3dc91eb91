package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx-serialization's `SerialDescriptorImpl` (Kotlin-internal, so seen as its interface
 * `SerialDescriptor`); `typeParameterDescriptors` reads its private `typeParametersDescriptors`.
 */
typealias ClassDescriptor = SerialDescriptor

@Suppress("UNCHECKED_CAST")
val ClassDescriptor.typeParameterDescriptors: Array<SerialDescriptor>
    get() = javaClass.getDeclaredField("typeParametersDescriptors").apply { isAccessible = true }
        .get(this) as Array<SerialDescriptor>
