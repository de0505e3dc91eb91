package T0

/** ProfileInstaller's `DiagnosticsCallback`: `b(code, data)` = onResultReceived, `i()` = onDiagnosticReceived. */
interface s_2 {
    /**
     * `extras` may be null when the result carries no data.
     */
    fun b(resultCode: Int, extras: java.io.Serializable?)
    fun i()
}
