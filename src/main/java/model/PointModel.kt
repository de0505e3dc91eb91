package model

/** A pair of counts that the control bar shows as "x / y". */
data class PointModel(val x: Int, val y: Int)
