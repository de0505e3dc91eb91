package app.di

import app.koin.ScopeLambda
import app.ui.events.ItemClicked
import app.ui.list.ListItem
import app.ui.list.id
import n6.e
import n6.f
import w6.b
import x6.a

class ProviderLambda(
    @JvmField val arity: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    /**
     * Arity picks the body: 0 resolves a logger from the root scope, anything else sends a click
     * event.
     */
    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                val rootScope = ((first as n6.a_2).e().f as w6.a_2).b
                val clazz = C2.g_2::class
                val parametersDefinition = second as ScopeLambda?
                val parameters = if (parametersDefinition != null) {
                    parametersDefinition.invoke() as u6.a_2
                } else {
                    null
                }
                rootScope.a(clazz, parameters, null)
            }
            else -> {
                // The event carries only the item's id, not the item itself.
                val event = ItemClicked((second as ListItem).id)
                (first as c5.c_2).b(event)
                Unit
            }
        }
    }
}
