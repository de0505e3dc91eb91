package y5

/** kotlinx-coroutines' `ContextScope`, the scope `rememberCoroutineScope()` gives. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
