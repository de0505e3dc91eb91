package A5

import kotlinx.coroutines.Dispatchers

/** The IO scheduler: `h` = `Dispatchers.IO`. */
object d_2 {
    val h = Dispatchers.IO
}
