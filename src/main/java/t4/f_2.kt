package t4

/** AboutLibraries `Funding(platform, url)`. */
typealias f_2 = com.mikepenz.aboutlibraries.entity.Funding
