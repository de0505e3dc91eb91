package C2

/** Lifecycle's `CreationExtras`. */
typealias a_2 = androidx.lifecycle.viewmodel.CreationExtras
