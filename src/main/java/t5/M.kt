package t5

import kotlinx.coroutines.Dispatchers

/** `Dispatchers`: `a` = `Dispatchers.Default`. */
object M {
    val a = Dispatchers.Default
}
