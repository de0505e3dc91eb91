package o0

/** The JSON object AboutLibraries reads a funding entry from. */
typealias d_2 = org.json.JSONObject
