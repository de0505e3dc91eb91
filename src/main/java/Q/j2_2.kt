package Q

import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.graphics.Color

/**
 * Material3 `IconButtonColors` (fields in declaration order): `.c` = disabledContainerColor, `.d` =
 * disabledContentColor, as packed colours. Its static `copy$default` is
 * `j2_2(colors, container, content, 0L, default)` = `colors.copy(container, content)`, where bits 2/3
 * of `default` keep the disabled colours (the compiled code called it `j2_2.a`, a static that a
 * Kotlin typealias of a class without companion cannot have).
 */
typealias j2_2 = IconButtonColors

/**
 * `Color.value` holds the packed 64 bits, and `toLong` reinterprets them unchanged, so
 * `Color(x.toULong())` restores the colour.
 */
val IconButtonColors.c: Long get() = disabledContainerColor.value.toLong()

val IconButtonColors.d: Long get() = disabledContentColor.value.toLong()

@Suppress("UNUSED_PARAMETER")
fun j2_2(colors: IconButtonColors, container: Long, content: Long, disabledContainer: Long, default: Int): IconButtonColors {
    // 12 is bits 2 and 3, so both disabled colours are kept from `colors`. This is why
    // `disabledContainer` is never read.
    require(default == 12) { "j2_2: unknown default mask $default" }
    return colors.copy(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))
}
