package settings

import kotlinx.serialization.json.Json

/** Decodes the JSON-valued settings of [AppSettings] with its [json]. */
class SettingsRepository(val json: Json = Json)
