package app.model

/** The overview's time range, as the statistics screen's actions hand it on. */
typealias EffectRef = model.FilterOption
