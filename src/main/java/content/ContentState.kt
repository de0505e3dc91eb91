package content

/** What the home panel shows: its text. */
data class ContentState(val text: String)
