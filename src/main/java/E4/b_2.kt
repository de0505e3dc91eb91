package E4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

/** Vico's `CartesianChartModelProducer.Transaction`: `.a.add(partial)` = `add`, `.b` = its extras. */
typealias b_2 = CartesianChartModelProducer.Transaction

/** The transaction's layer partials, as the code adds to them. */
class TransactionPartials(private val transaction: CartesianChartModelProducer.Transaction) {
    /**
     * Adds one layer partial per call.
     */
    fun add(partial: CartesianLayerModel.Partial) = transaction.add(partial)
}

/**
 * A new wrapper on each read; it holds no state beyond the transaction.
 */
val CartesianChartModelProducer.Transaction.a get() = TransactionPartials(this)

/** The extras the transaction writes (Vico hands them to `extras { }` at once). */
val CartesianChartModelProducer.Transaction.b: MutableExtraStore
    get() {
        // extras runs its block at once, so store is set before the return; otherwise `!!` throws
        // NullPointerException.
        var store: MutableExtraStore? = null
        extras { store = it }
        return store!!
    }

/** `MutableExtraStore.b(key, value)` = `set(key, value)`. */
fun <T : Any> MutableExtraStore.b(key: ExtraStore.Key<T>, value: T) = set(key, value)
