package I4

import com.patrykandpatrick.vico.core.common.component.ShapeComponent

/** Vico's `ShapeComponent(fill, shape, margins, strokeFill, strokeThicknessDp, shadow)`: `.b` = its shape. */
typealias c_2 = ShapeComponent

val ShapeComponent.b get() = shape
