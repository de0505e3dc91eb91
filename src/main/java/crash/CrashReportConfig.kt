package crash

/** ACRA's crash report configuration (`CoreConfiguration`) as an intent extra. */
interface CrashReportConfig : java.io.Serializable
