package Q

import material.ShapesLocals

/** Material3's `ShapesKt`: `a` = `LocalShapes`. */
object X3_2 {
    val a get() = ShapesLocals.localShapes
}
