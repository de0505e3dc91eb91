/*
 * Follows one press on the region picker as a resumable state machine whose label records which
 * awaited pointer call to continue after. The first awaited change marks the picker pressed and
 * plays haptic feedback. A following pressed change enters a loop that moves dragPicker's offset
 * for each pressed change, but only while HomeUiState allows dragging. When a change is null or
 * released, it clears the dragging and pressed flags, reports any selected region, and launches a
 * job that resets the offset.
 */
package home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import a1.z
import l0.a
import l0.b
import l0.d
import l0.i
import l0.j
import androidx.compose.runtime.MutableState
import u0.a

import gesture.GestureFilter
import regionpicker.MoveOffsetJob
import regionpicker.RegionPickerState
import regionpicker.ResetOffsetJob
import u.g1_2

class PositionTrackingJob(
    @JvmField val regionPicker: RegionPickerState,
    @JvmField val hapticFeedback: HapticFeedback,
    @JvmField val dragPicker: RegionPickerState,
    @JvmField val uiState: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : U4.h_2(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    /**
     * Holds the pointer scope across suspensions. create stores the receiver here, and it is
     * written back before each suspending call.
     */
    @JvmField
    var pointerScope: Any? = null

    override fun create(o: Any?, c_: Continuation<Any?>): Continuation<Any?> {
        val job = PositionTrackingJob(regionPicker, hapticFeedback, dragPicker, uiState, c_)
        job.pointerScope = o
        return job
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as AwaitPointerEventScope, o1 as Continuation<Any?>) as PositionTrackingJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val picker = regionPicker
        val pressed = picker.pressed
        var result = o
        val scope: AwaitPointerEventScope
        // 1: pointer went down, 2: touch slop awaited, 3: drag in progress
        var phase: Int
        when (label) {
            0 -> {
                throwOnFailure(result)
                scope = pointerScope as AwaitPointerEventScope
                pointerScope = scope
                // Each label is set before its suspending call, so a resume jumps to the matching
                // branch with the awaited result in o.
                label = 1
                result = g1_2.c(scope, this, 2)
                if (result === suspended) {
                    return suspended
                }
                phase = 1
            }
            1 -> {
                scope = pointerScope as AwaitPointerEventScope
                throwOnFailure(result)
                phase = 1
            }
            2 -> {
                scope = pointerScope as AwaitPointerEventScope
                throwOnFailure(result)
                phase = 2
            }
            3 -> {
                scope = pointerScope as AwaitPointerEventScope
                throwOnFailure(result)
                phase = 3
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The phases fall through in order. When a call returns without suspending, the next phase
        // runs in the same invocation instead of waiting for a resume.
        if (phase == 1) {
            val down = result as PointerInputChange
            // Marks the press on regionPicker. Dragging updates dragPicker, but the release step
            // clears both flags on regionPicker.
            pressed.setValue(true)
            hapticFeedback.a(9)
            val position = down.id
            val filter = GestureFilter(8, 0.toByte())
            pointerScope = scope
            label = 2
            result = u.F_2.c(scope, position, filter, this)
            if (result === suspended) {
                return suspended
            }
            phase = 2
        }
        if (phase == 2) {
            val change = result as PointerInputChange?
            if (change != null && change.pressed) {
                pointerScope = scope
                label = 3
                result = u.F_2.a(scope, change.id, this)
                if (result === suspended) {
                    return suspended
                }
                phase = 3
            }
        }
        if (phase == 3) {
            while (true) {
                val change = result as PointerInputChange?
                if (change != null && change.pressed && (uiState.getValue() as HomeUiState).dragEnabled) {
                    val delta = y0.n_2.g(change, false)
                    val target = dragPicker
                    target.dragging.setValue(true)
                    var newOffset = Offset.i((target.offset.value as Offset).a, delta)
                    val dimensions = target.dimensions
                    // keep the drag within a fraction of the picker radius
                    val maxDistance = target.density.z(dimensions.radius) / 1.75f
                    val distance = Offset.d(newOffset)
                    if (distance > maxDistance) {
                        newOffset = Offset.b(distance, Offset.j(maxDistance, newOffset))
                    }
                    val moveJob = MoveOffsetJob(target, newOffset, null)
                    // Each change launches its own MoveOffsetJob in the picker's scope instead of
                    // waiting for it, so gesture reading is not held up by the move.
                    t5.C_2.u(target.scope, null, null, moveJob, 3)
                }
                // A null change or a lifted pointer ends the loop. Otherwise the next change is
                // awaited with label 3 so the loop resumes here.
                if (change == null || !change.pressed) {
                    break
                }
                pointerScope = scope
                label = 3
                result = u.F_2.a(scope, change.id, this)
                if (result === suspended) {
                    return suspended
                }
            }
        }
        // Runs after every path through the gesture, including a press that never became a drag.
        picker.dragging.setValue(false)
        pressed.setValue(false)
        val selected = picker.selectedRegion.getValue()
        // The listener is called only when a region is selected at release time.
        if (selected != null) {
            picker.selectionListener.onRegionSelected(selected)
        }
        val resetJob = ResetOffsetJob(picker, null)
        // Launches the offset reset in the picker's scope, so the reset is not awaited before the
        // gesture job returns.
        t5.C_2.u(picker.scope, null, null, resetJob, 3)
        return Unit
    }
}
