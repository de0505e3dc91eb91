package app.serial

import kotlinx.serialization.PolymorphicSerializer

/** kotlinx-serialization's `PolymorphicSerializer` (`baseClass`); `annotations` reads its private `_annotations`. */
@Suppress("UNCHECKED_CAST")
val PolymorphicSerializer<*>.annotations: List<Annotation>
    get() = javaClass.getDeclaredField("_annotations").apply { isAccessible = true }.get(this) as List<Annotation>
