/*
 * Registers a single Koin DataStore of preferences, created on first request by ModuleDefinitions
 * kind 0 with the definition's parameters.
 */
package app.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.dsl.module

/** The preferences DataStore, built by ModuleDefinitions kind 0. */
object DataStoreModule {
    @Suppress("UNCHECKED_CAST")
    val module = module {
        single<DataStore<Preferences>> { ModuleDefinitions(0, 0).invoke(this, it) as DataStore<Preferences> }
    }
}
