package C4

import com.patrykandpatrick.vico.core.cartesian.Zoom

/** `C4.n_2(zoom)` = Vico's `Zoom.max(zoom, Zoom.Content)`. */
fun n_2(zoom: Zoom): Zoom = Zoom.max(zoom, Zoom.Content)
