package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx-serialization's `SerialKind` (a typealias cannot reach its nested `CONTEXTUAL` object). */
object GeneralKind {
    @OptIn(ExperimentalSerializationApi::class)
    val CONTEXTUAL: SerialKind = SerialKind.CONTEXTUAL
}
