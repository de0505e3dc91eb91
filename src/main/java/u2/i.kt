package u2

/** A node operation that StateMachineCollector case 11 hands each collected node to: `b(context, node)`. */
interface i {
    /**
     * `node` is typed `Any`, so an implementation must check its type itself.
     */
    fun b(context: y2.o_2, node: c_2)
}
