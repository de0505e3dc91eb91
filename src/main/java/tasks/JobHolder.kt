package tasks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The `Ref.ObjectRef` that a library lambda captures for a local `var job: Job?` (Kotlin's box for
 * a captured `var`); `job` is its `element`.
 */
typealias JobHolder = Ref.ObjectRef<Job?>

/**
 * The value is read at call time. It is null until the capturing code assigns a job.
 */
val JobHolder.job: Job? get() = element
