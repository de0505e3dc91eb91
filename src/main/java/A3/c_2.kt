package A3

import java.net.URL

/**
 * datatransport's `CctTransportBackend.HttpResponse` (package-private in the library, so Kotlin
 * cannot name it): the status, the redirect target and the wait before the next request.
 */
class c_2(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
