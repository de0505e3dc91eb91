package app.di

import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import t6.a
import w6.c

object AppModule {
    @JvmField
    val module: t6.a_2

    init {
        val definitions = t6.a_2()
        // The definition runs the branch for arity 2, which builds the database from the resolved
        // V1.z_2.
        val definition = ModuleDefinitions(2, 0)
        val kind = p6.c_2.Singleton
        val clazz = ProductivityDatabase::class
        val rootQualifier = w6.a_2.c
        // The database is registered as a singleton, so one instance is shared across the whole
        // root scope.
        val beanDefinition = p6.a_2(rootQualifier, clazz, null, definition, kind)
        definitions.a(r6.d_2(beanDefinition))
        module = definitions
    }
}
