package tracking

import android.content.Context

import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class ObservedValue<T>(
    context: Context,
    protected val source: TaskExecutor
) {
    /**
     * The application context is kept so the holder cannot outlive an activity.
     */
    protected val appContext: Context = context.applicationContext
    protected val lock = Any()
    private var currentValue: T? = null
    private val listeners = mutableSetOf<MeasurementListener<T>>()

    abstract fun loadValue(): T?
    abstract fun startUpdates()
    abstract fun stopUpdates()

    fun setValue(value: T?) = synchronized(lock) {
        // While no value is held yet, every update counts as a change
        if (currentValue == null || currentValue != value) {
            currentValue = value
            // Listeners are copied under the lock so callbacks run without holding it.
            val listenersList = listeners.toList()
            source.mainThreadExecutor.execute {
                // Each callback delivers the value that was set, even when a later update follows.
                listenersList.forEach { sub -> sub.onChanged(this, value) }
            }
        }
    }

}
