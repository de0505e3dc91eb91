package S5

import com.mikepenz.aboutlibraries.entity.Library

/** Merged comparators: kind 8 orders libraries by their lower-cased name. */
class h_2(val kind: Int) : Comparator<Any?> {
    /**
     * The comparison ignores case by lower-casing both names. A non-Library argument throws
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?) = (a as Library).name.lowercase().compareTo((b as Library).name.lowercase())
}
