package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's `StructuralEqualityPolicy` (twin of `T.S_2`): `structuralPolicy` = `structuralEqualityPolicy()`. */
object Sentinel {
    val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
