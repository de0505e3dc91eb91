package chart.model

/** Vico's `DefaultCartesianMarker.LabelPosition` (Top, Bottom, AroundPoint, AbovePoint, BelowPoint). */
typealias LabelPosition = com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker.LabelPosition
