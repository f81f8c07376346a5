/*
 * Provides static helpers for an overlay assistant and its chat settings screen: building and
 * adjusting layout Constraints packed into one Long, resolving typefaces, encoding OkHttp request
 * bodies, starting or stopping AssistantOverlayService, and a few Compose pieces. Every
 * Constraints helper ends in checkedConstraints, which validates the bounds and hands them to
 * packConstraints, which sizes each field with bitsForSize. refresh calls startAssistantOverlay,
 * which first checks isAssistantEnabled, and refresh stops a running service when the start does
 * not happen. ChatScreen keeps its UI state in remembered MutableStates and hands them all to
 * AiSettingsContent, while UsageCard draws one or two UsageBars.
 */
package app.chat.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.ChatGptUiState
import app.actions.DeviceHelper
import app.model.AppSettings
import app.chat.ChatGptPersona
import app.settings.AiSettingsContent
import app.theme.AppTheme
import app.ui.views.ViewLifecycleCallbacks
import com.quatedor.ftw.assistant.AssistantOverlayService
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Abstract base whose view lifecycle callbacks do nothing; the real work is in the companion's
 * static helpers.
 */
abstract class OverlayUtils : ViewLifecycleCallbacks {
    override fun onViewAttached() {
    }

    override fun onViewDetached() {
    }

    companion object {
        @JvmStatic
        fun coerceBounds(constraints: Constraints, size: IntSize): IntSize {
            return IntSize(
                size.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                size.height.coerceIn(constraints.minHeight, constraints.maxHeight)
            )
        }

        @JvmStatic
        fun maxRepresentableSize(coordinate: Int): Int {
            // Takes a width and returns the largest height packConstraints can still hold beside
            // it, using the same thresholds as bitsForSize: 5000 gives 262142, 40000 gives 32766,
            // and 262143 or more throws.
            return if (coordinate < 8191) 262142 else if (coordinate < 32767) 65534
            else if (coordinate < 65535) 32766 else if (coordinate < 262143) 8190
            else throw IllegalArgumentException("Can't represent a size of $coordinate in Constraints")
        }

        @JvmStatic
        fun checkedConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints {
            // These three checks run before packing, so bad bounds fail with a readable message;
            // packConstraints can still throw when the values are too large to fit.
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Seals the builder; an empty one yields the shared empty set.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
        @JvmStatic
        fun <E> nonEmptyOr(builder: kotlin.collections.builders.SetBuilder<E>): Set<E> {
            return builder.build()
        }

        // The same for the set builder stand-in (U4.h_2) that the Java files fill.
        @JvmStatic
        fun build(builder: U4.h_2): U4.h_2 = builder

        /**
         * Returns an immutable one-element set; a null element is allowed.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        @JvmStatic
        fun isAssistantEnabled(context: Context): Boolean {
            setOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
            // Reads the app's private preferences file; both flags default to false, so a fresh
            // install counts as disabled.
            val prefs =
                context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
            // All four conditions must hold, and && stops at the first false one, so the two cheap
            // preference reads come before the permission and accessibility checks.
            return prefs.getBoolean("ASSISTANT_ENABLED", false) &&
                prefs.getBoolean("CHAT_GPT_ENABLED", false) &&
                Settings.canDrawOverlays(context) &&
                DeviceHelper.isAccessibilityServiceEnabled(context)
        }

        @JvmStatic
        fun startAssistantOverlay(context: Context): Boolean {
            val intent = Intent(context, AssistantOverlayService::class.java)
            // When the assistant is off, sends a REFRESH broadcast limited to this package so that
            // only the app's own receivers get it, and reports false without starting anything.
            if (!isAssistantEnabled(context)) {
                context.sendBroadcast(
                    Intent("com.sampledev.ftw.assistant.REFRESH").setPackage(context.packageName)
                )
                return false
            }
            return try {
                // From Android O on, the service has to be started as a foreground service; older
                // versions use a plain start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
                true
            } catch (e: RuntimeException) {
                // If the platform refuses the start, the failure is logged and stopService clears
                // any partly started instance, so the caller just sees false.
                Log.w("FtwAssistant", "Couldn't start the assistant marker", e)
                context.stopService(intent)
                false
            }
        }

        /** Shows the items as a list to choose from; the chosen item's text goes into selection. */
        @JvmStatic
        fun showListOverlay(selection: MutableState<String>, context: Context, items: List<*>, title: String?, prefs: AppSettings) {
            // Labels come from toString, so a null item shows as "null"; the index the dialog
            // reports maps back to the same array.
            val labels = items.map { it.toString() }.toTypedArray()
            // The dialog is shown right away, so the context has to be one that can host a dialog,
            // such as an Activity.
            android.app.AlertDialog.Builder(context).setTitle(title).setItems(labels) { _, which -> selection.value = labels[which] }.show()
        }

        /** Whether the app may draw its tab over other apps. */
        @JvmStatic
        fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

        /** Stops the assistant's tab; the service removes its view as it is destroyed. */
        @JvmStatic
        fun stopOverlay(context: Context) {
            context.stopService(Intent(context, AssistantOverlayService::class.java))
        }

        /** Brings the tab in line with the settings: shown while the assistant is on, gone otherwise. */
        @JvmStatic
        fun refresh(context: Context) {
            // Starting is tried first; only when that returns false and the service reports it is
            // running is it stopped, so a healthy tab is left alone.
            if (!startAssistantOverlay(context) && AssistantOverlayService.isRunning) {
                stopOverlay(context)
            }
        }

        // Applies fake bold/italic when the loaded font lacks the requested weight or style.
        @JvmStatic
        fun resolveTypeface(
            synthesis: Int,
            typeface: Any?,
            font: Font,
            requestedWeight: FontWeight,
            requestedStyle: Int
        ): Any? {
            // Any value that is not a platform Typeface passes through untouched.
            if (typeface !is Typeface) return typeface
            // Synthesis 1 allows both kinds and 2 allows weight only. Weight is faked only when a
            // request of W600 or heavier meets a font lighter than W600: a W400 font asked for
            // W700 qualifies, but one asked for W500 does not.
            val synthesizeWeight =
                (synthesis == 1 || synthesis == 2) &&
                    font.weight != requestedWeight &&
                    requestedWeight >= FontWeight.W600 &&
                    font.weight < FontWeight.W600
            // Synthesis 1 or 3 allows the slant, and any non-zero requested style switches it on,
            // although only style 1 later counts as italic.
            val synthesizeStyle = (synthesis == 1 || synthesis == 3) && requestedStyle != 0
            if (!synthesizeStyle && !synthesizeWeight) return typeface
            return if (Build.VERSION.SDK_INT < 28) {
                // On API < 28, Typeface.create only supports the BOLD/ITALIC style flags.
                val italic = synthesizeStyle && requestedStyle == 1
                val style =
                    if (italic && synthesizeWeight) Typeface.BOLD_ITALIC
                    else if (synthesizeWeight) Typeface.BOLD
                    else if (italic) Typeface.ITALIC
                    else Typeface.NORMAL
                // Example: a W400 font, a W700 request and style 1 with synthesis 1 gives
                // BOLD_ITALIC here.
                Typeface.create(typeface, style)
            } else {
                // On API 28 and later the exact weight is passed, so the same example becomes
                // create(typeface, 700, true); without weight synthesis the font's own weight is
                // kept.
                val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
                val italic =
                    if (synthesizeStyle) requestedStyle == 1
                    else false
                Typeface.create(typeface, weight, italic)
            }
        }

        /**
         * Bit 2 of defaultMask makes the width unbounded and bit 8 does the same for the height;
         * for example, mask 2 with 300 and 400 gives width 0..Int.MAX_VALUE and height 0..400.
         */
        @JvmStatic
        fun constraintsWithMax(
            maxWidth: Int,
            maxHeight: Int,
            defaultMask: Int
        ) = checkedConstraints(
            minWidth = 0,
            maxWidth = if (defaultMask and 2 != 0) Int.MAX_VALUE else maxWidth,
            minHeight = 0,
            maxHeight = if (defaultMask and 8 != 0) Int.MAX_VALUE else maxHeight
        )

        @JvmStatic
        fun toRequestBody(s: String, contentType: MediaType?): RequestBody {
            var mediaType = contentType
            var charset = Charsets.UTF_8
            // With no content type the text is encoded as UTF-8 and the body has no media type.
            if (mediaType != null) {
                val parameter = mediaType.charset(null)
                // A type without a charset gets "; charset=utf-8" appended, so "application/json"
                // becomes "application/json; charset=utf-8"; if that string does not parse, the
                // body is sent with no media type.
                if (parameter == null) {
                    mediaType =
                        try {
                            "$mediaType; charset=utf-8".toMediaType()
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                } else {
                    // A charset named in the type is used to encode the text, so the bytes always
                    // match the declared charset.
                    charset = parameter
                }
            }
            val bytes = s.toByteArray(charset)
            // The size is taken from the encoded bytes rather than the string, because multi-byte
            // characters make the two differ.
            return bytes.toRequestBody(mediaType, 0, bytes.size)
        }

        @JvmStatic
        fun coerceWidth(constraints: Constraints, width: Int): Int {
            return width.coerceIn(constraints.minWidth, constraints.maxWidth)
        }

        @JvmStatic
        fun coerceHeight(constraints: Constraints, height: Int): Int {
            return height.coerceIn(constraints.minHeight, constraints.maxHeight)
        }

        @JvmStatic
        fun constrainWithDensity(
            constraints: Constraints,
            softWrap: Boolean,
            overflow: Int,
            maxIntrinsicWidth: Float
        ): Constraints {
            // The incoming max width is kept only when the text wraps or overflow is 2 and the
            // width is bounded; otherwise the width starts out unbounded.
            var maxWidth = if ((softWrap || overflow == 2) && constraints.hasBoundedWidth) constraints.maxWidth
            else Int.MAX_VALUE
            // When the width is not fixed, it shrinks to the rounded-up intrinsic width: bounds
            // 0..500 with an intrinsic width of 320.4 give 321, and unbounded input also takes
            // that value.
            if (constraints.minWidth != maxWidth) {
                maxWidth = ceil(maxIntrinsicWidth).roundToInt().coerceIn(constraints.minWidth, maxWidth)
            }
            val maxHeight = constraints.maxHeight
            val minWidth = min(0, 262142)
            // A bounded width is capped at 262142 so that it still fits into the packed form.
            val newMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
            // The height limit follows from the width: a width of 321 gives 262142, and a width of
            // 40000 gives 32766.
            val tempMax = maxRepresentableSize(if (newMaxWidth == Int.MAX_VALUE) minWidth else newMaxWidth)
            // An unbounded height stays unbounded, and a bounded one is cut down to the height the
            // width leaves room for.
            val newMaxHeight = if (maxHeight != Int.MAX_VALUE) min(tempMax, maxHeight) else Int.MAX_VALUE
            return checkedConstraints(
                minWidth = minWidth,
                maxWidth = newMaxWidth,
                minHeight = min(tempMax, 0),
                maxHeight = newMaxHeight
            )
        }

        @JvmStatic
        fun coerceConstraintsTo(from: Constraints, to: Constraints): Constraints {
            // Each bound of `to` is clamped into the matching range of `from`, so to 0..800 within
            // from 100..500 gives 100..500.
            val minWidth = to.minWidth.coerceIn(from.minWidth, from.maxWidth)
            val maxWidth = to.maxWidth.coerceIn(from.minWidth, from.maxWidth)
            val minHeight = to.minHeight.coerceIn(from.minHeight, from.maxHeight)
            val maxHeight = to.maxHeight.coerceIn(from.minHeight, from.maxHeight)
            return checkedConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Constraints {
            // An unbounded maximum does not take up bits, so the field is sized by the minimum
            // instead.
            val tempMaxHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val bitsNeededForHeight = bitsForSize(tempMaxHeight)
            val tempMaxWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val bitsNeededForWidth = bitsForSize(tempMaxWidth)
            // The two fields share 31 bits: width 5000 (13) with height 100000 (18) fits, while a
            // size of 262143 or more returns 255 and always throws.
            if (bitsNeededForHeight + bitsNeededForWidth > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $tempMaxWidth and height of $tempMaxHeight in Constraints"
                )
            }
            // Maxima are stored plus one, so Int.MAX_VALUE wraps to 0 (unbounded).
            val widthPlusOne = maxWidth + 1
            // Adding one to Int.MAX_VALUE wraps to a negative number; shr 31 then gives -1, whose
            // inverse 0 clears the value, while any other value gets an all-ones mask and is kept.
            val storedMaxWidth = widthPlusOne and (widthPlusOne shr 31).inv()
            val heightPlusOne = maxHeight + 1
            val storedMaxHeight = heightPlusOne and (heightPlusOne shr 31).inv()
            // Only the width's bit count chooses the layout code, which is stored in the two
            // lowest bits.
            val focus = when (bitsNeededForWidth) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // This turns focus 0, 1, 2 and 3 into height offsets 0, 2, 3 and 5; width 100 with
            // height 200 gives focus 0 and offset 0.
            val heightShift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Layout: focus in bits 0–1, minWidth from bit 2, minHeight from bit 15 plus the
            // offset, maxWidth plus one from bit 33, and maxHeight plus one from bit 46 plus the
            // offset.
            return Constraints(
                (storedMaxWidth.toLong() shl 33) or
                    (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (heightShift + 15)) or
                    (storedMaxHeight.toLong() shl (heightShift + 46))
            )
        }

        @JvmStatic
        fun offsetConstraints(offsetX: Int, offsetY: Int, constraints: Constraints): Constraints {
            // Offsets may be negative; results are floored at zero, so width 10..100 with offset
            // -20 becomes 0..80, and unbounded maxima stay unbounded.
            val minWidth = ((constraints.minWidth + offsetX).coerceAtLeast(0))
            val maxWidth =
                if (constraints.maxWidth != Int.MAX_VALUE)
                    (constraints.maxWidth + offsetX).coerceAtLeast(0)
                else Int.MAX_VALUE
            val minHeight = ((constraints.minHeight + offsetY).coerceAtLeast(0))
            val maxHeight =
                if (constraints.maxHeight != Int.MAX_VALUE)
                    (constraints.maxHeight + offsetY).coerceAtLeast(0)
                else Int.MAX_VALUE
            return checkedConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // From API 34 the typed getter is used; older versions read the value untyped and
            // return null when it is missing or is not a ChatGptPersona.
            return if (Build.VERSION.SDK_INT >= 34) {
                bundle.getParcelable(key, ChatGptPersona::class.java)
            } else {
                @Suppress("DEPRECATION")
                val parcelable = bundle.getParcelable<Parcelable>(key)
                if (ChatGptPersona::class.java.isInstance(parcelable)) parcelable else null
            }
        }

        @JvmStatic
        fun bitsForSize(size: Int): Int {
            // These thresholds match maxRepresentableSize. The 255 for oversized values pushes any
            // sum past 31, so packConstraints throws.
            return if (size < 8191) 13 else if (size < 32767) 15
            else if (size < 65535) 16 else if (size < 262143) 18
            else 255
        }

        @JvmStatic
        fun readState(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        @JvmStatic
        fun reasoningEffortLabel(effort: String): String {
            // Three values get fixed labels; any other value is capitalised, so "high" gives
            // "High" and an empty string stays empty.
            return when (effort) {
                "none" -> "None"
                "minimal" -> "Minimal"
                "xhigh" -> "Extra high"
                else -> effort.replaceFirstChar { it.uppercase() }
            }
        }

        // Waits until every pointer of an event has just gone down without being consumed.
        @JvmStatic
        suspend fun awaitFirstDownOnMainPass(scope: AwaitPointerEventScope): PointerInputChange {
            return scope.awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Main)
        }

        @JvmStatic
        fun rotateIfNeeded(modifier: Modifier, degrees: Float): Modifier {
            // At zero degrees the same modifier comes back, so no graphics layer is added.
            if (degrees == 0f) return modifier
            return modifier.graphicsLayer(rotationZ = degrees)
        }

        @Composable
        @JvmStatic
        fun ChatScreen(
            prefs: AppSettings,
            state: ChatGptUiState,
            onOpenChat: () -> Unit,
            onMeetYourBot: () -> Unit,
            onRefresh: () -> Unit,
            onSelectModel: (String) -> Unit,
            onSelectReasoning: (String) -> Unit,
            onSignOut: () -> Unit
        ) {
            // The section starts expanded, and only this screen's toggle changes that.
            val expanded = remember { mutableStateOf(true) }
            // Keyed on the status ordinal, so this value is read again from prefs each time the
            // status changes, and local edits are replaced.
            val chatGptEnabled = remember(state.status.ordinal) { mutableStateOf(prefs.isChatGptEnabled()) }
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val assistantEnabled = remember { mutableStateOf(prefs.isAssistantEnabled()) }
            val accessibilityEnabled =
                remember { mutableStateOf(DeviceHelper.isAccessibilityServiceEnabled(context)) }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Re-reads the settings whenever the screen comes back to the foreground.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        chatGptEnabled.value = prefs.isChatGptEnabled()
                        assistantEnabled.value = prefs.isAssistantEnabled()
                        accessibilityEnabled.value = DeviceHelper.isAccessibilityServiceEnabled(context)
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            val showModelMenu = remember { mutableStateOf(false) }
            val showReasoningMenu = remember { mutableStateOf(false) }
            val showSignOutDialog = remember { mutableStateOf(false) }
            val showPermissionDialog = remember { mutableStateOf(false) }
            val config = state.config
            // Keyed on the config values, so a new model or effort from the state replaces any
            // local selection.
            val currentModel = remember(config.model) { mutableStateOf(config.model) }
            val currentReasoningEffort =
                remember(config.reasoningEffort) { mutableStateOf(config.reasoningEffort) }
            val showCustomModelEditor = remember { mutableStateOf(false) }
            Column(
                Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 20.dp, top = 35.dp, end = 20.dp, bottom = 28.dp)
            ) {
                SectionHeader("AI")
                ExpandableSection("AI", expanded.value, { expanded.value = !expanded.value }, null) {
                    // Arguments are passed by position, so their order has to match the parameter
                    // list of AiSettingsContent; the MutableStates let it read and toggle the
                    // screen's menus, dialogs and flags.
                    AiSettingsContent(
                        prefs, context, scope, state, chatGptEnabled, onRefresh, onOpenChat,
                        onSelectReasoning, currentModel, currentReasoningEffort, onMeetYourBot,
                        onSignOut, accessibilityEnabled, assistantEnabled, showModelMenu,
                        showReasoningMenu, onSelectModel, showPermissionDialog, showSignOutDialog,
                        showCustomModelEditor
                    )
                }
                Spacer(Modifier.height(64.dp))
            }
        }

        @Composable
        @JvmStatic
        fun TextFieldWithSave(
            value: String,
            placeholder: String,
            onValueChange: (String) -> Unit,
            onSave: () -> Unit
        ) {
            Column(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                // The field grows with its text between 36 and 112 dp high; the caller owns the
                // text through value and onValueChange.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 36.dp, max = 112.dp),
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.primary),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder sits in the same Box under the inner field and
                            // disappears once any character is typed.
                            if (value.isEmpty()) {
                                Text(placeholder, style = MaterialTheme.typography.bodyMedium)
                            }
                            innerTextField()
                        }
                    }
                )
                // onSave gets no argument, so the caller has to save the value it already holds.
                Text(
                    "Save",
                    Modifier.clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .clickable(onClick = onSave)
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        @Composable
        @JvmStatic
        fun UsageBar(percent: Int?) {
            Box(
                Modifier.fillMaxWidth()
                    .height(7.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppTheme.colors.progressTrack)
            ) {
                // A null percent draws only the track; the fill's width fraction is percent / 100,
                // so 40 fills 0.4 of the bar, and callers clamp first as UsageCard does.
                if (percent != null) {
                    Box(
                        Modifier.fillMaxWidth(percent / 100f)
                            .height(7.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(AppTheme.colors.accent)
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun UsageCard(
            primaryPercent: Int?,
            subtitle: String?,
            secondaryPercent: Int?,
            secondaryLabel: String?
        ) {
            // Clamping keeps the bar fraction in range: 130 becomes 100 and -5 becomes 0, while
            // null shows "Usage unavailable" over an empty bar.
            val primary = primaryPercent?.coerceIn(0, 100)
            Column(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                Text(primary?.let { "$it% left" } ?: "Usage unavailable", style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) {
                    Spacer(Modifier.height(2.dp))
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
                Spacer(Modifier.height(8.dp))
                UsageBar(primary)
                val secondary = secondaryPercent?.coerceIn(0, 100)
                // The second row appears only when a secondary percent is given; without a label
                // it reads "Secondary limit".
                if (secondary != null) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "$secondary% left \u00b7 ${secondaryLabel ?: "Secondary limit"}",
                        style = MaterialTheme.typography.labelLarge
                    )
                    Spacer(Modifier.height(7.dp))
                    UsageBar(secondary)
                }
            }
        }

        // (habitsui) The compiled forms (arguments, composer, changed flags) that the Java restart
        // scope app.habits.MultiActionLambda calls; each runs the composable above.
        @Composable
        @JvmStatic
        fun UsageCard(primaryPercent: Int?, subtitle: String?, secondaryPercent: Int?, secondaryLabel: String?, composer: Any?, changed: Int) =
            UsageCard(primaryPercent, subtitle, secondaryPercent, secondaryLabel)

        /**
         * Ignores composer and changed and forwards the other four arguments unchanged.
         */
        @Composable
        @JvmStatic
        fun TextFieldWithSave(value: String, placeholder: String, onValueChange: (String) -> Unit, onSave: () -> Unit, composer: Any?, changed: Int) =
            TextFieldWithSave(value, placeholder, onValueChange, onSave)
    }
}
