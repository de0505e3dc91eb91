@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O4

/** The standard library's `Result.Failure`: `.f` = its exception. */
val Result.Failure.f get() = exception
