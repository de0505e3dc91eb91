package C4

import com.patrykandpatrick.vico.core.cartesian.Zoom

/** Vico's `Zoom` companion as read here: `.e` = `Zoom.Content`. */
object a_2 {
    val e get() = Zoom.Content
}
