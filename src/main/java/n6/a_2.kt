package n6

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Koin `KoinComponent`; `e()` = `getKoin()`, and the Koin's `.f` = its `scopeRegistry`. */
typealias a_2 = KoinComponent

fun KoinComponent.e(): Koin = getKoin()

val Koin.f get() = scopeRegistry
