package libraries

/** AboutLibraries `Developer`. */
typealias DeveloperInfo = com.mikepenz.aboutlibraries.entity.Developer
