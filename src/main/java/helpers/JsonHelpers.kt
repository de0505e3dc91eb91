package helpers

import org.json.JSONArray
import org.json.JSONObject

/** Maps each object of a JSON array; a missing array gives an empty list. */
object JsonHelpers {
    fun <T> mapObjects(array: JSONArray?, mapper: (JSONObject) -> T): List<T> =
        if (array == null) emptyList() else List(array.length()) { mapper(array.getJSONObject(it)) }
}
