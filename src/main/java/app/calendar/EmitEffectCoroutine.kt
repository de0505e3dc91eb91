/*
 * When run, builds a FunctionHandler from 19 and the effect reference and hands it to the view
 * model's settings update.
 */
package app.calendar

import app.model.EffectRef
import app.serial.FunctionHandler
import kotlinx.coroutines.CoroutineScope

class EmitEffectCoroutine(private val callback: WeekViewModel, private val day: EffectRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val effect = FunctionHandler(19, day)
        callback.settings.update(effect)
    }
}
