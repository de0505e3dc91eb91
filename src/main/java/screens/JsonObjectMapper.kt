package screens

import com.mikepenz.aboutlibraries.entity.Funding
import org.json.JSONObject

/** AboutLibraries JSON parsers, merged: kind 7 reads a funding entry. */
class JsonObjectMapper(val kind: Int) : (JSONObject) -> Funding {
    /**
     * kind is not read. getString throws JSONException if platform or url is missing.
     */
    override fun invoke(json: JSONObject) = Funding(json.getString("platform"), json.getString("url"))
}
