package androidx.lifecycle

/** Lifecycle's `ViewModelStore`. */
typealias d0_2 = ViewModelStore
