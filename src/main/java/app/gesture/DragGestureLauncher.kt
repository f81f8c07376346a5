/*
 * Follows the first pointer until it lifts, recording its positions for velocity and reporting its
 * offset from the start point through onDrag. On release, the dominant axis decides the outcome:
 * upward swipes call onSwipeUp, downward swipes call onSwipeDown, and horizontal ones trigger
 * nothing. Callbacks are read from stateRef.value each time they are used.
 */
package app.gesture

import geometry.ValueMath
import gestures.PointerSupport
import input.KeyEventUtils
import kotlin.math.abs
import pointer.PointerIds
import pointer.PointerPass
import pointer.PointerScope
import state.StateFlow
import tracking.VelocityTracker
import units.VelocityValue
import util.packFloatPair

suspend fun PointerScope.DragGestureLauncher(
    gestureState: GestureState,
    stateRef: StateFlow<AccountState>,
    thresholdX: Float,
    thresholdY: Float
) {
    KeyEventUtils.awaitGesture(this) {
        val first = PointerSupport.awaitSample(this)
        val firstId = first.id
        // Resets for each gesture; it becomes true once the pointer has moved more than touchSlop
        // from where it started.
        gestureState.isFlinging = false
        val tracker = VelocityTracker()
        tracker.addPosition(first.uptimeMillis, first.position)
        var previous = first.position
        var startLocation = first.position
        var event = this.awaitPointerEvent(PointerPass.Main)
        while (true) {
            // Only the first pointer is followed; events without it just wait for the next event.
            val match = event.changes.firstOrNull { PointerIds.matches(it.id, firstId) }
            if (match != null) {
                val delta = match.position
                if (ValueMath.magnitude(ValueMath.minus(delta, startLocation)) > this.viewConfiguration.touchSlop) {
                    gestureState.isFlinging = true
                }
                // Consumed changes still count toward slop and release, but they do not feed the
                // tracker, onDrag or previous.
                if (!match.isConsumed) {
                    tracker.addPosition(match.uptimeMillis, delta)
                    stateRef.value.onDrag?.invoke(ValueMath.minus(delta, startLocation))
                    previous = delta
                }
                if (!match.pressed) {
                    break
                }
            }
            event = this.awaitPointerEvent(PointerPass.Main)
        }
        val xDiff = ValueMath.xOf(previous) - ValueMath.xOf(startLocation)
        val yDiff = ValueMath.yOf(previous) - ValueMath.yOf(startLocation)
        val velocity = tracker.calculate(packFloatPair(Float.MAX_VALUE, Float.MAX_VALUE))
        val absXDiff = abs(xDiff)
        val absYDiff = abs(yDiff)
        val xVelocity = abs(VelocityValue.xOf(velocity))
        val yVelocity = abs(VelocityValue.yOf(velocity))
        var finalResult = false

        // thresholdX limits distance and thresholdY limits speed on both axes. Example: moving by
        // (-30, -120) with thresholdX 50 takes the vertical branch because 120 > 30, and counts as
        // a swipe because 120 > 50.
        if (absXDiff > absYDiff) {
            if (absXDiff > thresholdX || xVelocity > thresholdY) {
                // Horizontal swipes only read the current state; no action is bound to them.
                if (xDiff > 0f) stateRef.value
                else stateRef.value
            }
        } else if (absYDiff > thresholdX || yVelocity > thresholdY) {
            if (yDiff < 0f) {
                val onSwipeUp = stateRef.value.onSwipeUp
                if (onSwipeUp != null) {
                    onSwipeUp()
                    finalResult = true
                }
            } else {
                stateRef.value.onSwipeDown?.invoke()
            }
        }
        // The result is true only when an onSwipeUp handler existed and ran.
        stateRef.value.onGestureEnd?.invoke(finalResult)
    }
}
