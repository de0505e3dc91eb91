package Q

import material.TypographyLocals

/** Material3's `TypographyKt`: `a` = `LocalTypography`. */
object d6 {
    /**
     * This is a getter, so every read goes through the `TypographyLocals` holder.
     */
    val a get() = TypographyLocals.localTypography
}
