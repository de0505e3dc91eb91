@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x5

import kotlinx.coroutines.flow.internal.SafeCollector

/** kotlinx-coroutines' internal `SafeCollector`; `.g` = its `collectContext`. */
internal typealias G_2 = SafeCollector<*>

/**
 * Reads an internal member, so it compiles only with the file's suppressions.
 */
internal val SafeCollector<*>.g get() = collectContext
