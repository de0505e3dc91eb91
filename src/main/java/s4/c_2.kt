package s4

/** AboutLibraries `Libs(libraries, licenses)`. */
typealias c_2 = com.mikepenz.aboutlibraries.Libs
