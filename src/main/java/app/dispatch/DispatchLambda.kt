/*
 * Implements many distinct no-argument actions in one class: the kind given at construction
 * selects the branch that invoke runs, and captured supplies that branch's only input. Each branch
 * casts captured to the type it expects, so a kind paired with the wrong captured object fails at
 * the cast. Branches range from toggling state and invalidating nodes to building request
 * messages, serializing a message to bytes, grouping keyed entries and driving recomposer and
 * snapshot-observer loops. No state is kept between calls apart from kind and captured.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.health.platform.client.proto.F_2
import androidx.health.platform.client.proto.u_2
import androidx.health.platform.client.proto.v0_2
import androidx.lifecycle.m0_2
import app.activity.BackCallback
import app.animation.SelectionDefaults
import app.brush.RolloverCoroutine
import app.backhandler.BackState
import app.drawer.SettingsFragmentProvider
import app.chat.stream.ScrollerState
import app.chat.stream.TextLayoutSource
import app.chat.ui.FtwRootHelper
import app.composition.ArgValidator
import app.composition.KeyEntry
import app.composition.PersonaPreset
import app.composition.ProactiveTask
import app.composition.RecomposeLoop
import app.composition.RecomposeState
import app.composition.ValueState
import app.concurrency.JobHandle
import app.coroutines.FrameContinuation
import app.coroutines.ResumableContinuation
import app.coroutines.TaskScope
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.graphics.CapturedValue
import app.input.ChatRequestFactory
import app.input.ExchangeRequest
import app.lists.ListBuilders
import app.mathutil.RangeUtils
import app.nodes.DriveException
import app.nodes.PointRef
import app.notification.ToggleHolder
import app.notification.ToolCall
import app.packing.MathUtil
import app.paging.BlockTokenProto
import app.popup.AssistantViewModel
import app.proto.ProtoSource
import app.records.RecordRequest
import app.saveable.SaveableEntry
import androidx.collection.MutableScatterMap
import app.schema.FieldSpec
import app.serial.ElementDescriptor
import app.snapshot.ItemAmountComparator
import app.snapshot.ScopeObservation
import app.tokens.TaskCompletionTokenProto
import app.units.BackupFiles
import app.units.ValueMath
import app.usage.tracker.DriveService
import app.chat.ChatGptViewModel
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// Merged Function0 lambdas, gated by the original kind id.
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), () -> Any? {
  /**
   * Kinds 0 through 28 each have a branch; any other value, including negatives, falls to else and
   * must be paired with a DriveService.
   */
  @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") override fun invoke(): Any? = when (kind) {
    0 -> { val node = captured as ActionLambda
      // Writes the inverse of isOn, so each call flips the toggle.
      node.toggleState.setValue(!node.isOn)
      Unit }
    1 -> captured as List<*>
    2 -> captured as CapturedValue
    3 -> (captured as TextLayoutSource).resolve()
    4 -> ScrollerState(captured as ChatGptViewModel, 0f)
    5 -> { val size = captured as ValueMath
      // The two floats are packed into one value, which then backs the BackupFiles result.
      val packed = MathUtil.packFloats(size.first, size.second)
      BackupFiles(packed) }
    // Looks up the input method manager through the view's own context.
    6 -> { val systemService = (captured as ExchangeRequest).view.let { (it as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) }
      systemService as InputMethodManager }
    // Passing false makes this a basic, non-full-editor input connection.
    7 -> BaseInputConnection((captured as ChatRequestFactory).view, false)
    8 -> { val node = captured as DriveException
      // The cached layout is cleared before semantics, measurement and draw are invalidated, so
      // the next pass cannot reuse it. The branch always returns true.
      node.cachedLayout = null
      FtwRootHelper.invalidateSemantics(node)
      FtwRootHelper.invalidateMeasurement(node)
      FtwRootHelper.invalidateDraw(node)
      true }
    9 -> { val node = captured as PointRef
      node.cachedLayout = null
      FtwRootHelper.invalidateSemantics(node)
      FtwRootHelper.invalidateMeasurement(node)
      FtwRootHelper.invalidateDraw(node)
      true }
    10 -> { val spec = SelectionDefaults.defaultSpec
      // The result is a new PackedOffset holding the same packed value as the state's current
      // offset.
      val packed = ((captured as ValueState).getValue() as PackedOffset).packedValue
      PackedOffset(packed) }
    11 -> { val holder = captured as ToggleHolder
      // Reads the current flag and writes back its negation, e.g. false becomes true.
      val expanded = !(holder.isExpanded.getValue() as Boolean)
      holder.isExpanded.setValue(expanded)
      Unit }
    12 -> { FtwRootHelper.invalidateDraw(captured as ToolCall)
      Unit }
    13 -> (captured as SettingsFragmentProvider).invoke() as m0_2
    // Limits the supplied number to the range 0 to 1, e.g. 1.4 gives 1.0 and -0.2 gives 0.0.
    14 -> RangeUtils.clamp(((captured as () -> Any?).invoke() as Number).toFloat(), 0f, 1f)
    15 -> { val validator = captured as ArgValidator
      // Groups the validator's entries by key. For entries A and B with key k1 and C with k2, the
      // map ends as k1 to [A, B] and k2 to C.
      val map = MutableScatterMap<Any?, Any?>(validator.entries.size)
      val entries = validator.entries
      val size = entries.size
      var position = 0
      while (position < size) {
        val entry = entries[position] as KeyEntry
        // An entry that has an objectKey is keyed by a ProactiveTask built from both keys, so the
        // same plain key with different object keys lands in different groups.
        val key: Any? = if (entry.objectKey != null) ProactiveTask(entry.key, entry.objectKey) else entry.key
        val index = map.findInsertIndex(key)
        // A negative index marks an absent key; its complement is the insertion slot.
        val absent = index < 0
        val existing = if (absent) null else map.values[index]
        val merged: Any? = when {
          existing != null -> {
            // A second entry for a key turns the single value into a list, and later entries are
            // appended to that list.
            if (existing is MutableList<*>) {
              val list = existing as MutableList<Any?>
              list.add(entry)
              list
            }
            else ListBuilders.mutableListOfPair(existing, entry)
          }
          else -> entry
        }
        when {
          // A new key is written at the complement of the negative index, and an existing key only
          // has its value replaced.
          absent -> { map.keys[index.inv()] = key
            map.values[index.inv()] = merged }
          else -> map.values[index] = merged
        }
        position++
      }
      PersonaPreset(map) }
    16 -> { val loop = captured as RecomposeLoop
      var continuation: FrameContinuation? = null
      // The continuation is derived and the shutdown check runs while stateLock is held. The
      // resume call below comes after the lock is released.
      synchronized(loop.stateLock) {
        continuation = loop.deriveStateLocked()
        // When the state is ShuttingDown or earlier, the frame awaiter can no longer be resumed,
        // so a CancellationException is thrown with closeCause attached as its cause.
        if ((loop.stateFlow.getValue() as RecomposeState).compareTo(RecomposeState.ShuttingDown) <= 0) {
          val cause = loop.closeCause
          val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
          e.initCause(cause)
          throw e
        }
      }
      if (continuation != null) (continuation as ResumableContinuation).resumeWith(Unit)
      Unit }
    17 -> { val systemService = ((captured as DriveService).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
      systemService as InputMethodManager }
    18 -> BaseInputConnection((captured as JobHandle).view, false)
    19 -> { val span = captured as RolloverCoroutine
      var shader: Any? = null
      // No shader is made if the size equals this constant or is empty, and in both cases the
      // branch returns null.
      if ((span.sizeState.getValue() as PackedSize).packedValue != 9205357640488583168L) {
        val sizeState = span.sizeState
        if (!PackedSize.isEmpty((sizeState.getValue() as PackedSize).packedValue)) {
          val packedSize = (sizeState.getValue() as PackedSize).packedValue
          shader = span.brush.createShader(packedSize)
        }
      }
      shader }
    20 -> { val holder = captured as SaveableEntry
      val saver = holder.saver
      // Saving requires an initialized value; a null value raises IllegalArgumentException before
      // the saver is called.
      val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
      saver.save(holder, value) }
    21 -> { val popup = captured as AssistantViewModel
      val popupLayout = AssistantViewModel.parentCoordinates(popup)
      // Yields true only when the parent coordinates exist and are attached and the popup content
      // size is known.
      val attached = if (popupLayout != null && popupLayout.isAttached()) popupLayout else null
      (attached != null && popup.getPopupContentSize_bOM6tXw() != null) }
    22 -> { val observer = captured as ItemAmountComparator
      // The outer loop repeats while the observer still reports pending changes, so changes that
      // arrive during processing are handled in a later pass.
      do {
        synchronized(observer.observedScopes) {
          // The isProcessing flag blocks re-entrant processing, and the finally block clears it
          // even when a callback throws.
          if (!observer.isProcessing) {
            observer.isProcessing = true
            try {
              val scopes = observer.observedScopes
              val scopeCount = scopes.size
              if (scopeCount > 0) {
                val content = scopes.content
                var scopeIndex = 0
                while (true) {
                  val scope = content[scopeIndex] as ScopeObservation
                  val invalidated = scope.invalidated
                  val elements = invalidated.elements
                  val metadata = invalidated.metadata
                  val length = metadata.size
                  val lastGroup = length - 2
                  // Visits every occupied slot of the set's metadata groups.
                  if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                      var slots = metadata[group]
                      val slotBitMask: Long = (slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L
                      if (slotBitMask != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last one.
                        // With lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        var slot = 0
                        while (slot < slotCount) {
                          // A slot byte below 128 marks an occupied slot, and its element index is
                          // group times 8 plus the slot.
                          if ((slots and 255L) < 128L) {
                            val elementIndex = (group shl 3) + slot
                            val element = elements[elementIndex]
                            scope.onChanged.invoke(element)
                          }
                          slots = slots shr 8
                          slot++
                        }
                        if (slotCount != 8) break
                      }
                      if (group == lastGroup) break
                      group++
                    }
                  }
                  // Each scope's invalidated set is emptied after all its elements have been
                  // passed to onChanged.
                  invalidated.clear()
                  scopeIndex++
                  if (scopeIndex >= scopeCount) break
                }
              }
            } finally {
              observer.isProcessing = false
            }
          }
        }
      } while (ItemAmountComparator.hasPendingChanges(observer))
      Unit }
    // Allocates one empty descriptor slot for each field spec.
    23 -> arrayOfNulls<ElementDescriptor>((captured as Array<FieldSpec>).size)
    24 -> { val builder = u_2.u()
      val request = captured as RecordRequest
      val code = request.code
      builder.c()
      u_2.p(builder.j as u_2, code)
      val label = request.label
      // The label is set only when it is present, while code is always set.
      if (label != null) {
        builder.c()
        u_2.q(builder.j as u_2, label)
      }
      builder.a() as u_2 }
    25 -> { val message = (captured as ProtoSource).toProto()
      try {
        val size = (message as F_2).b(null)
        // The buffer is sized from b(null). A mismatch after writing raises IllegalStateException,
        // and an IOException is rethrown wrapped in a RuntimeException that names the message
        // class.
        val bytes = ByteArray(size)
        val output = androidx.health.platform.client.proto.j(size, bytes)
        message.c(output)
        if (size - output.f != 0) throw IllegalStateException("Did not write as much data as expected.")
        bytes
      } catch (e: IOException) {
        throw RuntimeException(("Serializing " + message.javaClass.name + " to a byte array threw an IOException (should never happen)."), e)
      } }
    26 -> { val callback: BackCallback = captured as BackState
      // Enables the callback first and then notifies the enabledChangedCallback listener, if one
      // is set.
      callback.isEnabled = true
      val onEnabledChanged = callback.enabledChangedCallback
      if (onEnabledChanged != null) (onEnabledChanged as () -> Any?).invoke()
      Unit }
    27 -> { val builder = v0_2.x()
      val token = captured as TaskCompletionTokenProto
      val key = token.key
      builder.c()
      v0_2.p(builder.j as v0_2, key)
      builder.c()
      // Key, amount and extra are always written; label is written only when non-null.
      v0_2.q(builder.j as v0_2, token.amount)
      val label = token.label
      if (label != null) {
        builder.c()
        v0_2.r(builder.j as v0_2, label)
      }
      builder.c()
      v0_2.s(builder.j as v0_2, token.extra)
      builder.a() as v0_2 }
    28 -> { val item = captured as BlockTokenProto
      val index = item.index
      val counter = item.counter
      // Advances the counter only when it equals this item's index. With index 3 and counter 3 the
      // counter becomes 4, and a repeat call leaves it unchanged.
      if (index == counter.getIntValue()) counter.setIntValue(counter.getIntValue() + 1)
      Unit }
    else -> (captured as DriveService).scope as TaskScope
  }
}
