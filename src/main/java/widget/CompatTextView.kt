package widget

/** `android.widget.TextView`. */
typealias CompatTextView = android.widget.TextView
