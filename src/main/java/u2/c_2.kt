package u2

/** The node StateMachineCollector case 11 collects (a library node, handed on as is). */
typealias c_2 = Any
