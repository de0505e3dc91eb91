package t6

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Koin `Module`; `a(factory)` = `indexPrimaryType`. */
typealias a_2 = Module

@OptIn(KoinInternalApi::class)
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
