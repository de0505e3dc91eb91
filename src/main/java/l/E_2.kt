package l

/** AppCompat's `AppCompatTextView`. */
typealias E_2 = androidx.appcompat.widget.AppCompatTextView
