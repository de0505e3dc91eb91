package I4

import com.patrykandpatrick.vico.core.common.component.ShapeComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** Vico's `TextComponent`: `.j` = its background (a `ShapeComponent` here). */
typealias f_2 = TextComponent

/**
 * Null when there is no background or when it is another component type.
 */
val TextComponent.j get() = background as? ShapeComponent
