package T4

/** Kotlin's coroutine intrinsics: `COROUTINE_SUSPENDED`. */
object a_2 {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
