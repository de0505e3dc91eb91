package home

/** The home timer: how many sessions are finished (`index`) and whether it runs (`enabled`). */
data class HomeState(val index: Int = 0, val enabled: Boolean = false)
