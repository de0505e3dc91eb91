package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx-serialization's `PolymorphicKind` (a typealias cannot reach its nested `OPEN` object). */
object PolyKind {
    @OptIn(ExperimentalSerializationApi::class)
    val OPEN: SerialKind = PolymorphicKind.OPEN
}
