package com.quatedor.ftw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import app.model.AppSettings
import input.PointerChange
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pointer.PointerEvent
import pointer.PointerPass
import pointer.PointerScope
import standin.compose.ComposeSemantics
import standin.compose.LayoutElement
import standin.compose.Packed
import standin.compose.Recomposer

/**
 * A status card dragged in Settings -> Theme -> Home moves past the rows it is dragged over and the
 * new order is stored. The Compose stand-in lays out nothing and delivers no pointer events, so the
 * test hands the row its height and the drag its pointer events.
 */
@RunWith(RobolectricTestRunner::class)
class StatusCardOrderTest {
    @Test
    fun batteryDraggedTwoAndAHalfRowsDownIsStoredAfterTheAlarm() {
        val settings = SettingsSectionsTest.openSettings()
        ComposeSemantics.click(settings, "Theme")
        ComposeSemantics.click(settings, "Home")
        // Calling the row's position callback gives it a size; without it the drag has no row
        // height to count rows by.
        @Suppress("UNCHECKED_CAST")
        val positioned = element(settings, "onGloballyPositioned").value(0) as (LayoutCoordinates) -> Any?
        positioned(object : LayoutCoordinates {
            // 100 px per row: the 250 px drag below is two and a half rows.
            override val size = IntSize(1080, 100)
            override val isAttached = true
            // Local and root positions coincide, so offsets pass through unconverted.
            override fun localToRoot(relativeToLocal: Offset) = relativeToLocal
        })
        @Suppress("UNCHECKED_CAST")
        val drag = element(settings, "pointerInput").value(1) as suspend PointerScope.() -> Unit
        // Down, past the touch slop, 250 px down (two and a half rows), up.
        val events = ArrayDeque(listOf(change(0f, true, false), change(20f, true, true), change(250f, true, true), change(250f, false, true)))
        val pointer = object : PointerScope {
            // A touch slop of 8 px, which the 20 px second event exceeds, so the drag starts.
            override val viewConfiguration = y0.K0_2 { 8f }
            override suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent =
                events.removeFirstOrNull()?.let { PointerEvent(listOf(it)) } ?: awaitCancellation()
        }
        // UNDISPATCHED runs the handler on this thread through all four events at once; the cancel
        // then ends its wait for a fifth.
        runBlocking { launch(start = CoroutineStart.UNDISPATCHED) { drag(pointer) }.cancel() }
        // Applies the pending state change so the texts read below show the new order.
        Recomposer.recomposePending()

        val stored = AppSettings(RuntimeEnvironment.getApplication())
        // From first place, 250 px over 100 px rows lands Battery third, after spend and alarm.
        assertEquals("spend,alarm,battery,steps", stored.prefs.getString(stored.keyGlanceItemOrder, null))
        val texts = ComposeSemantics.texts(settings)
        assertEquals(texts.indexOf("Next alarm") + 3, texts.indexOf("Battery"))
    }

    /** The element named name on the Battery row (the node showing it or one above it). */
    private fun element(root: Any, name: String): LayoutElement =
        generateSequence(ComposeSemantics.find(root, "Battery")) { it.parent }
            .flatMap { it.elements() }.filterIsInstance<LayoutElement>().first { it.name == name }

    private fun change(y: Float, down: Boolean, wasDown: Boolean) =
        PointerChange(1L, 0L, Packed.floats(0f, y), down, 1f, 0L, 0L, wasDown, 1, emptyList<Any>(), 0L, 0L)
}
