package B5

import kotlinx.coroutines.sync.Mutex

/** kotlinx-coroutines' `MutexImpl` = `Mutex()`. */
fun e_2() = Mutex()
