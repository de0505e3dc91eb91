package t4

import com.mikepenz.aboutlibraries.entity.Library

/** AboutLibraries `Library`: `.i` = its licenses. */
typealias i = Library

val Library.i get() = licenses
