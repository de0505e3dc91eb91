package data

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Compose's `InteractionSource`: `updates` = its interactions. */
typealias DataSource = InteractionSource

val InteractionSource.updates: Flow<Interaction> get() = interactions

/** `Flow.c(collector)` = `collect(collector)`. */
suspend fun <T> Flow<T>.c(collector: FlowCollector<T>) = collect(collector)
