package r3

/** The app's `ScreenContent` composable bodies (its 4-argument constructor builds kind 3, the dropdown). */
typealias f_2 = app.ringtones.ScreenContent
