package textlayout

/** The platform's `Layout.TextInclusionStrategy`, as the Java copies name it. */
interface InclusionStrategy : android.text.Layout.TextInclusionStrategy
