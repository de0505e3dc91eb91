/*
 * Runs one of many unrelated zero-argument actions, chosen by index and applied to a receiver
 * captured at construction, so one class can serve as every such callback. Each branch casts the
 * receiver to the type it needs, so a receiver of the wrong type for its index fails with a
 * ClassCastException. Branch 0 builds a polymorphic serial descriptor whose element builder is
 * FunctionHandler with the same index 0. Other branches open SQLite connections and helpers,
 * enqueue or reschedule WorkManager work, resolve a settings file path and invalidate views.
 * Instances hold no mutable state of their own.
 */
package app.serial

import activity.HostActivity
import alarms.AlarmSource
import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Build
import android.view.View
import app.ringtones.SoundPreview
import app.ui.main.ClickHandler
import descriptors.*
import descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import okio.Path
import filesystem.PathParser
import helpers.Helpers
import holders.ReferenceHolder
import androidx.compose.animation.core.TargetBasedAnimation
import org.koin.core.scope.Scope
import androidx.compose.runtime.RecomposeScope
import java.io.File
import java.util.HashSet
import jobs.NamespacedJobs
import jobs.SystemJobSupport
import kotlin.reflect.KType
import labeldata.LabelStore
import labels.LabelRecord
import roomdb.*
import roompool.*
import serialsupport.DescriptorHashing
import androidx.sqlite.driver.AndroidSQLiteConnection
import sqlitehelper.DatabaseOpenHelper
import sqlitehelper.*
import androidx.compose.runtime.mutableStateOf
import androidx.sqlite.SQLiteDriver
import tasks.*
import androidx.work.impl.Schedulers
import workimpl.*
import androidx.work.impl.WorkManagerImpl
import workutils.EnqueueLimits
import workutils.EnqueueRunner
import androidx.work.impl.WorkContinuationImpl
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.serialization.PolymorphicSerializer

/**
 * Both fields are fixed per instance: index selects the branch in invoke and receiver is the only
 * input that branch reads.
 */
class DispatchAction(val index: Int, val receiver: Any?) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        // Branches run only for their side effects return Unit. An index outside 0 to 21 falls
        // into the last branch, which treats the receiver as a RecomposeScope.
        return when (index) {
            0 -> {
                val serializer = this.receiver as PolymorphicSerializer<*>
                // The descriptor gets the OPEN polymorphic kind and no type parameters.
                // FunctionHandler branch 0 is its builder, which adds the type and value elements
                // and copies the serializer's annotations.
                val descriptor = Helpers.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<SerialDescriptor>(),
                    FunctionHandler(0, serializer)
                )
                // The built descriptor is paired with the serializer's base class before it is
                // returned.
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            // Reads the classifier of the first KType in the list. An empty list throws
            // IndexOutOfBoundsException, and the classifier itself can be null.
            1 -> ((this.receiver as ArrayList<*>)[0] as KType).classifier
            2 -> {
                val descriptor = this.receiver as SerialDescriptor
                // Both the descriptor and its type parameter descriptors are passed in, so two
                // descriptors that differ only in type arguments give different inputs to the
                // hash.
                DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
            // Asks the shared statement to create a new compiled statement on every call.
            3 -> (this.receiver as SharedSQLiteStatement).createStatement()
            4 -> {
                val opener = this.receiver as ConnectionOpener
                // Opens the file named by the opener through the opener's own driver. The cast
                // fails if the driver returns any connection other than an
                // AndroidSQLiteConnection.
                val connection = opener.driver.open(opener.fileName) as AndroidSQLiteConnection
                connection
            }
            5 -> {
                val driver = this.receiver as SQLiteDriver
                // The special name :memory: makes SQLite open a private in-memory database, so
                // nothing is written to disk and the data is lost when the connection closes.
                driver.open(":memory:")
            }
            6 -> {
                val record = this.receiver as Ref.ObjectRef<Job?>
                // A null job in the ref means there is nothing to cancel. A set job is cancelled
                // with no cause.
                record.element?.cancel(null)
                Unit
            }
            7 -> (this.receiver as Runnable).run()
            8 -> (this.receiver as View).invalidate()
            9 -> {
                val separator = Path.DIRECTORY_SEPARATOR
                // The receiver is another DispatchAction, run again on every call, whose result
                // must be a String. That string is parsed as a path with the flag false.
                PathParser.parse((this.receiver as DispatchAction).invoke() as String, false)
            }
            // Throws IllegalArgumentException when the string is not in UUID form.
            10 -> UUID.fromString(this.receiver as String)
            11 -> {
                // The Context is looked up in the scope on each call, so the result follows that
                // scope's context.
                val filesDir = ((this.receiver as Scope).get(Context::class, null, null) as Context).filesDir
                val fileName = "productivity_settings.preferences_pb"
                var child = File(fileName)
                val parent = child.path
                val systemSeparator = File.separatorChar
                // length of the root part of the path; a rooted path is used as it is
                val separatorIndex = parent.indexOf(systemSeparator, 0)
                val prefixLength: Int
                // With / as the separator, '/data/x' gives 1. '//host/share/x' gives 13: the slash
                // after host is at 6, the next one is at 12, plus one. '//host' gives 1.
                if (separatorIndex == 0) {
                    if (parent.length > 1 && parent[1] == systemSeparator) {
                        val nextIndex = parent.indexOf(systemSeparator, 2)
                        if (nextIndex >= 0) {
                            val nextParentIndex = parent.indexOf(systemSeparator, nextIndex + 1)
                            prefixLength = if (nextParentIndex >= 0) nextParentIndex + 1 else parent.length
                        } else {
                            prefixLength = 1
                        }
                    } else {
                        prefixLength = 1
                    }
                } else {
                    // With \ as the separator, 'C:\x' gives 3 because its separator follows a
                    // colon. A bare 'C:' has no separator and ends with a colon, so it gives its
                    // full length 2.
                    prefixLength = if (separatorIndex > 0 && parent[separatorIndex - 1] == ':') {
                        separatorIndex + 1
                    } else if (separatorIndex == -1 && parent.endsWith(':')) {
                        parent.length
                    } else {
                        0
                    }
                }

                // The settings file name has no separator and no colon, so its prefix is 0 and it
                // is joined under filesDir. For example, a filesDir of /d gives
                // /d/productivity_settings.preferences_pb.
                if (prefixLength <= 0) {
                    val parentPath = filesDir.toString()
                    // A separator is inserted only when filesDir's path is non-empty and does not
                    // already end with one, so no doubled separator appears.
                    if (parentPath.length != 0 && !parentPath.endsWith(systemSeparator)) {
                        child = File(parentPath + systemSeparator + child)
                    } else {
                        child = File(parentPath + child)
                    }
                }
                // absolutePath resolves a path that is still relative against the process working
                // directory.
                val absolutePath = child.absolutePath
                absolutePath
            }
            12 -> {
                val store = this.receiver as LabelStore
                store.add(LabelRecord(56, 24L, "PRODUCTIVITY_DEFAULT_LABEL"))
                Unit
            }
            13 -> {
                val helper = this.receiver as SupportSQLiteOpenHelper
                val database: SQLiteOpenHelper
                // The no-backup directory is used only when the helper has a database name and its
                // useNoBackupDirectory flag is set. Otherwise the name is passed through
                // unchanged, including null.
                if (helper.databaseName != null && helper.useNoBackupDirectory) {
                    val parentDir = helper.context.noBackupFilesDir
                    val dbName = helper.databaseName
                    // Resolves the name to an absolute path under noBackupFilesDir, so the
                    // database file lives in that directory rather than the default database
                    // location.
                    val path = File(parentDir, dbName).absolutePath
                    database = DatabaseOpenHelper(
                        helper.context,
                        path,
                        ReferenceHolder(10),
                        helper.callback,
                        helper.allowDataLossOnRecovery
                    )
                } else {
                    database = DatabaseOpenHelper(
                        helper.context,
                        helper.databaseName,
                        ReferenceHolder(10),
                        helper.callback,
                        helper.allowDataLossOnRecovery
                    )
                }
                val writeAheadLoggingEnabled = helper.writeAheadLoggingEnabled
                // The helper's write-ahead logging choice is applied before the new helper is
                // returned, so callers receive it already configured.
                database.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                database
            }
            14 -> this.receiver
            // Each call creates a new state that holds the animation's initial value.
            15 -> mutableStateOf((this.receiver as TargetBasedAnimation<*, *>).initialValue)
            16 -> {
                // Opens the system screen for this app's per-app language settings, addressed by a
                // package: uri built from the activity's package name.
                val intent = Intent("android.settings.APP_LOCALE_SETTINGS")
                val context = this.receiver as HostActivity?
                val uri = Uri.fromParts("package", context?.packageName, null)
                intent.setData(uri)
                context?.startActivity(intent)
                Unit
            }
            17 -> {
                val continuation = this.receiver as WorkContinuationImpl
                val tag = EnqueueRunner.TAG
                val set = HashSet<String>()
                val parents = continuation.ids
                set.addAll(parents)
                val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
                // the chain is cyclic when one of its own ids is also one of its prerequisites
                var hasCycles = false
                // Stops at the first id found among the prerequisites. For example, ids {a} with
                // prerequisites {a, b} is a cycle, while ids {c} with prerequisites {a, b} is not.
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (prerequisites.contains(next)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    set.removeAll(parents)
                }

                if (hasCycles) {
                    val message = "WorkContinuation has cycles (" + continuation + ")"
                    // The cycle check runs before any database work, so a cyclic chain writes
                    // nothing.
                    throw IllegalStateException(message)
                }

                val workManagerImpl = continuation.workManagerImpl
                val workDatabase = workManagerImpl.workDatabase
                val configuration = workManagerImpl.configuration
                // The limit check and the processing share one transaction. If either throws,
                // endTransaction runs without success, the changes roll back, and the exception
                // propagates with no scheduling.
                workDatabase.beginTransaction()
                val needsScheduling = try {
                    EnqueueLimits.check(workDatabase, configuration, continuation)
                    val result = EnqueueRunner.processContinuation(continuation)
                    workDatabase.setTransactionSuccessful()
                    result
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling runs only after the transaction has committed, and only when
                // processing returned true.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                }
                Unit
            }
            18 -> {
                val worker = this.receiver as WorkManagerImpl
                val sdkInt = Build.VERSION.SDK_INT
                val tag = SystemJobSupport.TAG
                val context = worker.applicationContext
                // On API 34 and above, all jobs in the namespaced scheduler are cancelled first,
                // before the default scheduler's pending jobs.
                if (sdkInt >= 34) {
                    NamespacedJobs.schedulerFor(context).cancelAll()
                }

                val scheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = SystemJobSupport.getPendingJobs(context, scheduler)
                // A null or empty pending list cancels nothing.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (info in pendingJobs) {
                        SystemJobSupport.cancelJob(scheduler, info.id)
                    }
                }

                // reset the scheduled state of all work, then schedule it again
                val workDatabase = worker.workDatabase
                val workSpecQueries = workDatabase.workSpecDao()
                val workDb = workSpecQueries.database
                // Room's check that this reset is not running on the main thread, placed before
                // the blocking update.
                workDb.assertNotMainThread()
                val statement = workSpecQueries.resetScheduledStateStatement
                // The compiled statement is released in the outer finally, so it goes back to the
                // shared statement even when the update or the transaction throws.
                val compiled = statement.acquire()
                try {
                    workDb.beginTransaction()
                    try {
                        // If the update throws, the transaction ends without success and the reset
                        // is rolled back.
                        compiled.executeUpdateDelete()
                        workDb.setTransactionSuccessful()
                    } finally {
                        workDb.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }

                // All work is scheduled again only after the reset has committed.
                Schedulers.schedule(worker.configuration, workDatabase, worker.schedulers)
                Unit
            }
            19 -> {
                // Fetches the alarm service from the receiver's context on each call. The non-null
                // cast fails if the service comes back null.
                val alarmManager = (this.receiver as AlarmSource).context.getSystemService("alarm") as AlarmManager
                alarmManager
            }
            20 -> {
                val handler = this.receiver as ClickHandler
                // The handler's own result is dropped, and this branch always returns Unit.
                handler.invoke()
                Unit
            }
            21 -> {
                val viewModel = this.receiver as SoundPreview
                // Returns whatever reading the preview holder's source yields.
                viewModel.holder.source.read()
            }
            else -> {
                (this.receiver as RecomposeScope).invalidate()
                // Fallback for any unlisted index: it invalidates the receiver's recompose scope
                // so that it recomposes.
                Unit
            }
        }
    }
}
