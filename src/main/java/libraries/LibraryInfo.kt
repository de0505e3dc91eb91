package libraries

/** AboutLibraries `Library`. */
typealias LibraryInfo = com.mikepenz.aboutlibraries.entity.Library
