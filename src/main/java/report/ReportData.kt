package report

/** ACRA's `CrashReportData`. */
typealias ReportData = org.acra.data.CrashReportData
