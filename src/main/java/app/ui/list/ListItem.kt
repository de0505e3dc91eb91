package app.ui.list

/** A row of the app's searchable lists, keyed by its id. */
data class ListItem(val id: String, val name: String)
