package F3

/** datatransport `ClientMetrics`. */
typealias a_2 = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
