package E4

import java.util.Locale

/** The decimal value formatters built so far, per locale: `.b` = the map. */
object r_2 {
    /**
     * Keyed by Locale; values are untyped, so readers cast them.
     */
    val b = HashMap<Locale, Any?>()
}
