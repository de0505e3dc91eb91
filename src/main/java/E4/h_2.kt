package E4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlinx.coroutines.CoroutineScope

/** The suspend block that runs `producer.runTransaction { block(this) }` (the third argument, a continuation, is unused). */
class h_2(
    private val producer: CartesianChartModelProducer,
    private val block: c5.c_2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the transaction has run; block gets the transaction as its argument, not
        // the scope.
        producer.runTransaction { block.b(this) }
    }
}
