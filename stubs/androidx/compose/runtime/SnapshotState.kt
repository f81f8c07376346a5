// Stand-in for Jetpack Compose's snapshot state API (State, MutableState, mutableStateOf,
// policies, the by-delegates, derivedStateOf, snapshotFlow, rememberUpdatedState); part of the
// Compose stand-in in stubs/standin/compose. A write that changes a state recomposes the live
// compositions (standin.compose.Recomposer).
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import standin.compose.ComposerImpl
import standin.compose.DerivedState
import standin.compose.IntStateImpl
import standin.compose.Marker
import standin.compose.Recomposer
import standin.compose.StateImpl

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = Marker.STRUCTURAL as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = Marker.REFERENTIAL as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = Marker.NEVER as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    StateImpl(value, policy) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotIntState(IntStateImpl(value))

/** The Kotlin face of an int state (its value is kept and written by the stand-in's IntStateImpl). */
private class SnapshotIntState(private val state: IntStateImpl) : MutableIntState {
    override fun getIntValue(): Int = state.intValue

    override fun setIntValue(value: Int) {
        state.intValue = value
    }

    override fun getValue(): Int = state.intValue

    override fun setValue(value: Int) {
        state.intValue = value
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation) as State<T>

/** rememberUpdatedState: a remembered state that always holds the latest newValue. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    ComposerImpl.current().rememberUpdatedState(newValue) as State<T>

/** A flow of block's result: its value now, then each new value after a state write changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val writes = Channel<Unit>(Channel.CONFLATED)
    val listener = Runnable { writes.trySend(Unit) }
    Recomposer.addWriteListener(listener)
    try {
        var last: Any? = NONE
        while (true) {
            val value = block()
            if (value != last) {
                last = value
                emit(value)
            }
            // Wakes on every state write, not only writes to states block read as in Compose; the
            // comparison above drops repeats.
            writes.receive()
        }
    } finally {
        Recomposer.removeWriteListener(listener)
    }
}

private val NONE = Any()
