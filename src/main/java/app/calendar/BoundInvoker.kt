/*
 * Packs up to seven values behind a two-argument call whose meaning depends on kind. Kinds 0 and 1
 * cast the stored values to the parameter types of ItemEditor or FeatureScreen and call it with p1
 * as the Composer. Any other kind reads p1 as a progress fraction and uses the shared Ref holders
 * to launch at most one start job, plus a finishing job on an exact 1.0, in the given scope. The
 * secondary constructor types its arguments for that progress path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import editor.ItemEditor
import feature.FeatureActions
import feature.FeatureScreen
import feature.FeatureState
import feature.FinishProgressTask
import feature.StartProgressTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import model.Item

class BoundInvoker(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val callback: Any?,
  val context: Any?,
  flags: Int,
  val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Fixes kind to 2 and flags to 0, so instances built this way always take the progress branch.
     */
    constructor(
      first: Ref.BooleanRef,
      second: Ref.BooleanRef,
      third: Ref.ObjectRef<Any?>,
      fourth: CoroutineScope,
      fifth: Ref.ObjectRef<Any?>,
      callback: (Any?, Any?, Any?) -> Any?,
      context: ValueWrapper<Any?>,
    ) : this(first, second, third, fourth, fifth, callback, context, 0, 2)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?, p2: Any?) {
      when (kind) {
        0 -> {
          // p2 is only type-checked; the changed flags passed on are always updateChangedFlags(1),
          // whatever p2 holds.
          p2 as Int
          ItemEditor(
            this.first as Item,
            this.second as List<String>,
            this.third as () -> Unit,
            this.fourth as () -> Unit,
            this.fifth as () -> Unit,
            this.callback as (Any?) -> Unit,
            this.context as (Any?) -> Unit,
            p1 as Composer,
            updateChangedFlags(1),
          )
        }
        1 -> {
          p2 as Int
          FeatureScreen(
            this.first as CartesianChart,
            this.second as CartesianChartModel,
            this.third as FeatureState,
            this.fourth as FeatureActions,
            this.fifth as CartesianChartRanges,
            this.callback as CartesianChartModel,
            this.context as ExtraStore,
            p1 as Composer,
            updateChangedFlags(1),
          )
        }
        else -> {
          // Example with first true and started false: calls with 0.3, 0.7 and 1.0 launch the
          // start job on 0.3, do nothing on 0.7 and launch the finishing job on 1.0, while a first
          // call with 1.0 launches only the start job.
          val floatProgress = p1 as Float
          p2 as Float
          // The first update starts the progress job; reaching 1.0 afterwards starts the finishing job.
          if ((this.first as Ref.BooleanRef).element) {
            val started = this.second as Ref.BooleanRef
            val job = this.third as Ref.ObjectRef<Any?>
            val scope = this.fourth as CoroutineScope
            val target = this.context as ValueWrapper<Any?>
            val onProgress = this.callback as (Any?, Any?, Any?) -> Any?
            if (!started.element) {
              // started is set before the launch, so a later call takes the else branch even if
              // the start task has not run yet.
              started.element = true
              job.element = scope.launch(
                block = StartProgressTask(onProgress, target, floatProgress, started, null),
              )
            } else if (floatProgress == 1.0f) {
              // The finishing job is launched with Dispatchers.Default as its context and stored in fifth,
              // separate from the start job in third.
              val finishJob = scope.launch(
                Dispatchers.Default,
                block = FinishProgressTask(job, onProgress, target, floatProgress, started, null),
              )
              (this.fifth as Ref.ObjectRef<Any?>).element = finishJob
            }
          }
        }
      }
  }
}
