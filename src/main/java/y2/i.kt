package y2

import com.mikepenz.aboutlibraries.ui.compose.m3.LibraryPadding

/** AboutLibraries' `LibraryPadding` (compose-m3): `h` = the badge padding. */
typealias i = LibraryPadding

/**
 * Reads the badge padding on each access; nothing is cached here.
 */
val LibraryPadding.h get() = badgePadding
