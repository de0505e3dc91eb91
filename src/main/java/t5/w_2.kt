package t5

import kotlinx.coroutines.Job

/** `Job.Key`: `g` = the key instance. */
object w_2 {
    val g: Job.Key = Job.Key
}
