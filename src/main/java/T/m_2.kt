package T

/** Compose `Composer`. */
typealias m_2 = androidx.compose.runtime.Composer
