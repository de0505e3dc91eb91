package R1

import B.privateField
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext

/** Paging's `PagingDataPresenter`: `a_3` = its main context (private, read by reflection). */
typealias b_2 = PagingDataPresenter<Any>

/**
 * The field is looked up by name, and the cast expects a CoroutineContext there.
 */
val PagingDataPresenter<Any>.a_3 get() = privateField("mainContext") as CoroutineContext
