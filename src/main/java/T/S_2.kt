package T

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose `StructuralEqualityPolicy`: `k` = the instance. */
object S_2 {
    /**
     * A write that is equal by == to the current value counts as no change.
     */
    val k: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
