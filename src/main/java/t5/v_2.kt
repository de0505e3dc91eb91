package t5

/** `CoroutineDispatcher`. */
typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
