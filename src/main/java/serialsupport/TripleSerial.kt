/*
 * Exposes the three element serializers of kotlinx-serialization's TripleSerializer by reading its
 * private fields through reflection on every access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialsupport

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.TripleSerializer

/** kotlinx-serialization's `TripleSerializer`; its three element serializers are private fields. */
internal typealias TripleSerial = TripleSerializer<*, *, *>

/**
 * A missing field throws NoSuchFieldException, and a value that is not a serializer fails the
 * cast.
 */
private fun TripleSerializer<*, *, *>.field(name: String) =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as KSerializer<*>

/**
 * first, second and third map in order to aSerializer, bSerializer and cSerializer.
 */
internal val TripleSerializer<*, *, *>.firstSerializer get() = field("aSerializer")
internal val TripleSerializer<*, *, *>.secondSerializer get() = field("bSerializer")
internal val TripleSerializer<*, *, *>.thirdSerializer get() = field("cSerializer")
