package model

/** What is selected on a screen: the index of the chosen item. */
data class Selection(val index: Int)
