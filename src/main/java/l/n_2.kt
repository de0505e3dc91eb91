package l

/** AppCompat's `AppCompatEditText`. */
typealias n_2 = androidx.appcompat.widget.AppCompatEditText
