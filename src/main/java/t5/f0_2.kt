package t5

/** `Job`. */
typealias f0_2 = kotlinx.coroutines.Job
