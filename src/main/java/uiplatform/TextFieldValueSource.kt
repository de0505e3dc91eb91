package uiplatform

/** Compose `ViewConfiguration` as the handwriting code names it. */
interface TextFieldValueSource : androidx.compose.ui.platform.ViewConfiguration
