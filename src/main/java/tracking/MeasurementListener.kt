package tracking

/** A listener of an [ObservedValue], told each new value with the holder that changed. */
fun interface MeasurementListener<T> {
    /**
     * `value` may be null. `source` names the holder, so one listener can serve several holders.
     */
    fun onChanged(source: ObservedValue<T>, value: T?)
}
