/*
 * Starts Koin when the application is created and declares the main module. That module registers
 * singletons for the Room database, an IO scope, timer listeners, repositories and helpers. View
 * models are registered with `viewModel`, so they are scoped to their screens. Some bindings are
 * built by `ModuleDefinitions` or `DefinitionFunction` kinds and then cast, so a kind that returns
 * another type fails on its first lookup.
 */
package app

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.serial.DispatchAction
import app.ui.main.v_2
import kotlinx.coroutines.launch
import timerscreen.TimerSheetViewModel
import app.calendar.StatisticsSettingsRepository
import app.calendar.WeekViewModel
import app.data.LocalDataRepository
import app.ringtones.RingtoneViewModel
import app.ui.stats.ChartViewModel
import app.settings.SettingsViewModel
import labels.LabelsViewModel
import screens.EditorViewModel
import notifications.NotificationHelper
import data.RingtoneRepository
import app.di.AppModule
import billing.GoogleBilling
import home.HomeController
import app.di.DataStoreModule
import app.di.DefinitionFunction
import app.di.ModuleDefinitions
import app.main.MainStateProvider
import app.main.MainViewModel
import app.settings.SettingsRepository
import app.timer.TimeProvider
import app.timer.TimerEventListener
import app.timer.TimerEventLog
import app.timer.SoundAndVibrationPlayer
import app.player.SoundPlayer
import app.timer.TimerManager
import app.timer.TimerStore
import android.app.Application
import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The application: starts Koin with the app's modules. */
class ProductivityApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin has to start before any activity resolves dependencies. `androidContext` supplies
        // the Context that the database builder's `get()` resolves.
        startKoin {
            androidContext(this@ProductivityApp)
            modules(AppModule.module, DataStoreModule.module, mainModule)
        }
    }
}

/**
 * A single base logger; each `Logger` lookup builds a new logger from it through
 * `DefinitionFunction` kind 0.
 */
private val baseLogger = Logger(loggerConfigInit(platformLogWriter()), "Productivity")

private const val SOUND_PLAYER = "SoundAndVibrationPlayer"

/**
 * Listener names. Every one except the sound player becomes a `TimerEventLog` bound under its own
 * name.
 */
private val listenerNames = listOf("TimerServiceHandler", "AlarmManagerHandler", SOUND_PLAYER, "SessionResetHandler")

@Suppress("UNCHECKED_CAST")
val mainModule = module {
    // The database singleton, built with a callback that seeds a new database file.
    single {
        // A new database starts with the default label (DispatchAction kind 12).
        Room.databaseBuilder(get(), ProductivityDatabase::class.java, "productivity.db").addCallback(object : RoomDatabase.Callback() {
            // Room calls this only when the database is first created, not on later opens.
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The seeding runs on the IO scope, so the callback returns without waiting for
                // it.
                get<CoroutineScope>(named("io_scope")).launch { DispatchAction(12, get<ProductivityDatabase>().labelStore()).invoke() }
            }
        })
    }
    // `SupervisorJob` keeps one failed IO job from cancelling the others in this scope.
    single(named("io_scope")) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    // A factory, so each injection gets a new logger.
    factory<Logger> { DefinitionFunction(0, baseLogger).invoke(this, it) as Logger }
    (listenerNames - SOUND_PLAYER).forEach { name -> single<TimerEventListener>(named(name)) { TimerEventLog(name, get()) } }
    // The sound player is bound under its name, like the other listeners.
    single<TimerEventListener>(named(SOUND_PLAYER)) { SoundAndVibrationPlayer(get(), get()) }
    single { SoundPlayer(get(), get(named("io_scope"))) }
    // The combined listener list comes from `ModuleDefinitions` kind 1.
    single<List<TimerEventListener>> { ModuleDefinitions(1, 0).invoke(this, it) as List<TimerEventListener> }
    single { LocalDataRepository(get()) }
    single { SettingsRepository(get()) }
    single { TimeProvider() }
    single { TimerStore() }
    single { MainStateProvider(get()) }
    // The timer manager is built by `ModuleDefinitions` kind 3 and cast.
    single { ModuleDefinitions(3, 0).invoke(this, it) as TimerManager }
    // The main view model is built by `ModuleDefinitions` kind 4 and cast.
    viewModel { ModuleDefinitions(4, 0).invoke(this, it) as MainViewModel }
    single { StatisticsSettingsRepository(get()) }
    viewModel { WeekViewModel(get(), get(), get()) }
    viewModel { ChartViewModel(get(), get()) }
    single { RingtoneRepository(get()) }
    viewModel { RingtoneViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    single { NotificationHelper(get()) }
    viewModel { LabelsViewModel(get(), get(), get()) }
    // The third argument comes from parameters passed at lookup (`it.get()`), so callers must
    // supply one.
    viewModel { EditorViewModel(get(), get(), it.get()) }
    single { HomeController(get()) }
    viewModel { v_2(get(), get()) }
    viewModel { TimerSheetViewModel(get()) }
    single { GoogleBilling() }
}
