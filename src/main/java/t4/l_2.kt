package t4

import com.mikepenz.aboutlibraries.entity.License

/** AboutLibraries `License(name, url, year, spdxId, licenseContent, hash)`: `.b` = url, `.f` = hash. */
typealias l_2 = License

val License.b get() = url
val License.f get() = hash
