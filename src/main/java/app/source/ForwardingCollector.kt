package app.source

/** A collector that hands every value on to another (kind 28). */
typealias ForwardingCollector = Q1.d_2
