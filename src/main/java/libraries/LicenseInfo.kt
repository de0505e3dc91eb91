package libraries

/** AboutLibraries `License`. */
typealias LicenseInfo = com.mikepenz.aboutlibraries.entity.License
