package runtime

/** Compose `Composer` (twin of `T.m_2`). */
typealias UiComposer = androidx.compose.runtime.Composer
