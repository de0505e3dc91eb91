package w5

/** kotlinx-coroutines' `FlowCollector`. */
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
