package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx-serialization's `ContextDescriptor`, made by its Kotlin-internal `SerialDescriptor.withContext(KClass)`. */
fun ContextualDescriptor(original: SerialDescriptor, context: KClass<*>): SerialDescriptor =
    ContextAware.withContext(original, context)
