/*
 * Reads the annotation list that kotlinx-serialization's ObjectSerializer keeps in a private
 * field, using reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package serialsupport

import kotlinx.serialization.internal.ObjectSerializer

/** kotlinx-serialization's `ObjectSerializer`; `annotations` reads its private `_annotations`. */
internal typealias SingletonSerial = ObjectSerializer<*>

/**
 * Each read repeats the reflective lookup, because nothing is cached.
 */
internal val ObjectSerializer<*>.annotations: List<Annotation>
    get() = javaClass.getDeclaredField("_annotations").apply { isAccessible = true }.get(this) as List<Annotation>
