package androidx.lifecycle

/** Lifecycle's `ViewModel`. */
typealias Y_2 = ViewModel
