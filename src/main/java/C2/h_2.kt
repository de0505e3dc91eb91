package C2

/** Kermit `Severity`. */
typealias h_2 = co.touchlab.kermit.Severity
