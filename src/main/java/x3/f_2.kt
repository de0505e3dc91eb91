package x3

import androidx.compose.runtime.MutableState

/** The searchable list's search: the text typed into its field. */
class f_2(val text: MutableState<String>)
