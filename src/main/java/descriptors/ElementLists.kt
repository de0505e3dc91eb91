package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor's element names and element descriptors, by index. */
val SerialDescriptor.elementNames: List<String> get() = List(elementsCount) { getElementName(it) }

/**
 * Both properties build a new list on each read.
 */
val SerialDescriptor.elementDescriptors: List<SerialDescriptor> get() = List(elementsCount) { getElementDescriptor(it) }
