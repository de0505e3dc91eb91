package model

/** An item being edited: a label's name and colour. */
data class EditorItem(val name: String, val colorIndex: Long)
