package P4

/** kotlin-stdlib's `CollectionsKt__CollectionsKt`: `d0(list)` = `lastIndex`. */
object o_2 {
    fun d0(list: List<*>) = list.lastIndex
}
