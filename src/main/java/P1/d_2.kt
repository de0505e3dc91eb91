/*
 * Exposes Navigation's internal generateHashCode for route serializers as a plain object call,
 * allowed by the suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P1

import androidx.navigation.serialization.generateHashCode
import kotlinx.serialization.KSerializer

/** Navigation's `RouteSerializerKt`: `b(serializer)` = `generateHashCode`. */
object d_2 {
    fun b(serializer: KSerializer<*>) = serializer.generateHashCode()
}
