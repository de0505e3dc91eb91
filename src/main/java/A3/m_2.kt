package A3

import java.net.URL

/**
 * datatransport's `CctTransportBackend.HttpRequest` (package-private in the library): `g` the URL,
 * `h` the `BatchedLogRequest` body, `i` the API key or null.
 */
class m_2(@JvmField val g: URL, @JvmField val h: B3.i, @JvmField val i: String?)
