package Q

import B.privateField
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Material3's `DateVisualTransformation` (file-private there, seen as its `VisualTransformation`): `g`/`h` the two
 * delimiter offsets, `i` the date format length (private fields, read by reflection).
 */
val VisualTransformation.g get() = privateField("firstDelimiterOffset") as Int

/**
 * These fields are matched by name string, so a library rename fails only at run time. The casts
 * expect plain Ints.
 */
val VisualTransformation.h get() = privateField("secondDelimiterOffset") as Int

val VisualTransformation.i get() = privateField("dateFormatLength") as Int
