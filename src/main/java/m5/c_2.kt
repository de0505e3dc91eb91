package m5

/** The standard library's `DurationUnit`. */
typealias c_2 = kotlin.time.DurationUnit
