package libraries

/** AboutLibraries `Scm`. */
typealias ScmInfo = com.mikepenz.aboutlibraries.entity.Scm
