package R0

/** Merged lambda class, seen only as the delegate of Dispatcher kind 15: `kind` picks its body. */
class b_2(@JvmField val kind: Int)
