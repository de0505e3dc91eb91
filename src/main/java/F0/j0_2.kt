package F0

import androidx.compose.ui.platform.UriHandler

/** Compose `UriHandler`; `a(uri)` = `openUri`. */
typealias j0_2 = UriHandler

fun UriHandler.a(uri: String) = openUri(uri)
