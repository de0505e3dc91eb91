package c0

/** Compose's `Saver`. */
typealias m_2 = androidx.compose.runtime.saveable.Saver<Any?, Any>
