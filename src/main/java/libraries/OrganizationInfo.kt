package libraries

/** AboutLibraries `Organization`. */
typealias OrganizationInfo = com.mikepenz.aboutlibraries.entity.Organization
