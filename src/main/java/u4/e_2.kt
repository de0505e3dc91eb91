package u4

import com.mikepenz.aboutlibraries.ui.compose.m3.LibraryColors

/** AboutLibraries' `LibraryColors` (compose-m3): `c` / `d` badge background / content, `e` the dialog's confirm button colour (packed). */
val LibraryColors.c: Long get() = badgeBackgroundColor.value.toLong()
/**
 * Each value is the colour's packed `ULong` bits read as a signed `Long`, not an ARGB int.
 */
val LibraryColors.d: Long get() = badgeContentColor.value.toLong()
val LibraryColors.e: Long get() = dialogConfirmButtonColor.value.toLong()
