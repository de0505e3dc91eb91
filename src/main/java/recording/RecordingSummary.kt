package recording

/** The statistics display settings, as the statistics state holds them. */
typealias RecordingSummary = model.FilterState
