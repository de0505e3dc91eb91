/*
 * Builds, once at object initialisation, a Koin module holding one singleton definition for
 * ProductivityDatabase, with a ModuleDefinitions instance as its factory, and publishes it through
 * the static module field.
 */
package app.di

import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import w6.c
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

object AppModule {
    @JvmField
    val module: Module

    init {
        val definitions = Module()
        // The definition runs the branch for arity 2, which builds the database from the resolved
        // RoomDatabase.Builder.
        val definition = ModuleDefinitions(2, 0)
        val kind = Kind.Singleton
        val clazz = ProductivityDatabase::class
        val rootQualifier = ScopeRegistry.c
        val beanDefinition = BeanDefinition(rootQualifier, clazz, null, definition, kind)
        // SingleInstanceFactory creates the database on first resolution and returns that same
        // instance afterwards.
        definitions.indexPrimaryType(SingleInstanceFactory(beanDefinition))
        module = definitions
    }
}
