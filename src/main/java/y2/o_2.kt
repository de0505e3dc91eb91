package y2

/** The context StateMachineCollector case 11 hands on with each node (a library type, handed on as is). */
typealias o_2 = Any
