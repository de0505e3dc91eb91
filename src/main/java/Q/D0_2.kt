package Q

import androidx.compose.material3.ColorScheme

/** Material3 `ColorScheme` (fields in declaration order): `.a` = primary, `.f` = secondary, as packed colours. */
val ColorScheme.a: Long get() = primary.value.toLong()

/** `.f` = secondary, as a packed colour. */
val ColorScheme.f: Long get() = secondary.value.toLong()

/** `.p` = surface, `.q` = onSurface, `.F` = surfaceContainer, as packed colours. */
val ColorScheme.p: Long get() = surface.value.toLong()
/**
 * Each packed colour is Color's raw ULong bits reinterpreted as a signed Long.
 */
val ColorScheme.q: Long get() = onSurface.value.toLong()
/**
 * Renamed on the JVM because the getters for .f and .F would otherwise clash.
 */
@get:JvmName("getSurfaceContainerPacked")
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
