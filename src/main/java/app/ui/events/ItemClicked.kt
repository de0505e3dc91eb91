package app.ui.events

/** The event a list row sends when it is clicked. */
data class ItemClicked(val id: String)
