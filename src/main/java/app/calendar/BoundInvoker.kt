@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import editor.ItemEditor
import feature.FeatureActions
import feature.FeatureScreen
import feature.FeatureState
import feature.FinishProgressTask
import feature.StartProgressTask
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import model.Item
import t5.M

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
     * This constructor always selects the progress branch, kind 2, with flags 0.
     */
    constructor(
      first: Ref.BooleanRef,
      second: Ref.BooleanRef,
      third: Ref.ObjectRef<Any?>,
      fourth: y5.c_2,
      fifth: Ref.ObjectRef<Any?>,
      callback: c5.f_2,
      context: H4.i,
    ) : this(first, second, third, fourth, fifth, callback, context, 0, 2)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?, p2: Any?) {
      when (kind) {
        0 -> {
          // The Int is only cast; changed flags are always rebuilt with updateChangedFlags(1).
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
            this.first as C4.e_2,
            this.second as E4.a_2,
            this.third as FeatureState,
            this.fourth as FeatureActions,
            this.fifth as E4.o_2,
            this.callback as E4.a_2,
            this.context as J4.d_2,
            p1 as Composer,
            updateChangedFlags(1),
          )
        }
        else -> {
          // Only p1's value is used; p2 is cast but ignored.
          val floatProgress = p1 as Float
          p2 as Float
          // The first update starts the progress job; reaching 1.0 afterwards starts the finishing job.
          if ((this.first as Ref.BooleanRef).element) {
            val started = this.second as Ref.BooleanRef
            val job = this.third as Ref.ObjectRef<Any?>
            val scope = this.fourth as y5.c_2
            val target = this.context as H4.i
            val onProgress = this.callback as c5.f_2
            // started is shared through a BooleanRef, so only the first update while first is true
            // launches StartProgressTask; its job is stored in third for the finishing task.
            if (!started.element) {
              started.element = true
              job.element = scope.launch(
                block = StartProgressTask(onProgress, target, floatProgress, started, null),
              )
            } else if (floatProgress == 1.0f) {
              // The finishing job is launched with M.a as its context and stored in fifth,
              // separate from the start job in third.
              val finishJob = scope.launch(
                M.a,
                block = FinishProgressTask(job, onProgress, target, floatProgress, started, null),
              )
              (this.fifth as Ref.ObjectRef<Any?>).element = finishJob
            }
          }
        }
      }
  }
}
