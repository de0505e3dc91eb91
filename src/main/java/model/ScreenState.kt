package model

/** A screen's selection state. */
data class ScreenState(val selection: Selection? = null)
