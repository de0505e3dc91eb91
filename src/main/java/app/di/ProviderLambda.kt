/*
 * Implements two no-argument providers chosen by arity. Branch 0 resolves a Logger from the root
 * scope of the Koin instance reached through first; any other arity passes an ItemClicked event,
 * carrying the id of the ListItem in second, to first's b.
 */
package app.di

import app.koin.ScopeLambda
import app.ui.events.ItemClicked
import app.ui.list.ListItem
import app.ui.list.id
import org.koin.core.component.KoinComponent
import co.touchlab.kermit.Logger
import org.koin.core.parameter.ParametersHolder
import x6.a

class ProviderLambda(
    @JvmField val arity: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                val rootScope = (first as KoinComponent).getKoin().scopeRegistry.rootScope
                val clazz = Logger::class
                // A null second resolves the Logger with no parameters.
                val parametersDefinition = second as ScopeLambda?
                val parameters = if (parametersDefinition != null) {
                    parametersDefinition.invoke() as ParametersHolder
                } else {
                    null
                }
                rootScope.a(clazz, parameters, null)
            }
            else -> {
                val event = ItemClicked((second as ListItem).id)
                (first as c5.c_2).b(event)
                Unit
            }
        }
    }
}
