/*
 * Static helpers for the chat UI, which share no state except two process-wide caches: the
 * suppressLayoutSupported flag and the navigator-name map. Two composables animate content into
 * view, and RestoreStep and showAnimatedText are short entry points that call them. Other helpers
 * tint and set click flags on text-field end icons, compute scrollbar metrics for a list layout
 * manager, and find cursor columns with fallbacks for qualified names. parseStreamEvent turns one
 * streamed JSON event into a typed StreamEvent. Each composable opens a restart group, uses change
 * flags to decide whether to skip its body, and registers a restart block that calls it again with
 * the same arguments.
 */
package app.chat.ui;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeHelpers;
import runtime.State;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.health.connect.datatypes.AggregationType;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.health.platform.client.proto.Y_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.session2.ChatGptViewModel;
import app.session2.EnterTransitionSpec;
import app.session2.EnterTransitions;
import app.session2.TransitionData;

import app.ui.views.ViewTagHelper;

import animspec.AnimateAsStates;
import animspec.AnimationSpecs;
import animspec.Easings;
import animspec.TweenSpec;

import app.transition.ViewGroupUtils;

import app.codex.StreamEvent.Done;
import app.codex.StreamEvent.Failed;
import app.codex.StreamEvent.OutputItem;
import app.codex.StreamEvent.ReasoningDelta;
import app.codex.StreamEvent;
import app.codex.StreamEvent.TextDelta;
import app.codex.StreamEvent.ToolCall;

import app.regex.LongParser;
import app.regex.StringUtils;

import app.habit.LambdaSwitch;

import app.layout.compose.BoxLayouts;

import app.list.ListLayoutManager;
import app.list.RecyclerState;

import app.auth.ExceptionUtils;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;

import node.ComposeConstructor;
import node.ComposeSetter;
import node.LayoutNodeGroup;
import node.LayoutNodeSetters;

import measure.MeasurePolicy;

import base.ResultFailure;
import kotlin.Unit;

import sqlite.SqliteStatement;

import scroll.OrientationEdges;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import collections.ArrayJoins;

import slide.SlideOffsetLambda;

import components.AnimatedTextRestart;
import app.filter.RevealDelayCoroutine;
import app.filter.SearchFieldContent;
import components.StaggeredRevealRestart;
import app.filter.SwitchLambda;

import tint.DrawableTints;

import navigation.NavigatorName;
import navigation.NavigatorNames;

import metrics.RecordMetric;

import aggregation.AggregationTypeMaps;

public abstract class AppUtils3 {
    /**
     * Starts true and is cleared the first time setLayoutSuppressed throws NoSuchMethodError below
     * API 29; after that, suppressLayout does nothing on those versions.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * When visible becomes true, the text enters with a 200 ms fade and a 200 ms slide, both
     * passed as one enter spec to the animated-visibility call. The body is skipped only when
     * neither argument changed and the composer allows skipping.
     */
    public static final void animatedText(final boolean visible, final String text, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-550741213);
        // Each argument gets a flag bit: 4 or 2 for visible and 32 or 16 for text, meaning changed
        // or unchanged. Example: with both unchanged and changed equal to 0, dirty is 2|16 = 18,
        // and 18 & 19 = 18, so the body is skipped while the composer is skipping.
        int dirty = (composer.changed(visible) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            EnterTransitionSpec fade = EnterTransitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2);
            TweenSpec slideSpec = AnimationSpecs.tween(200, 0, null, 6);
            // The initial-offset function is remembered in its own replace group, so the same
            // instance is reused across recompositions instead of a new one each time.
            composer.startReplaceGroup(1849434622);
            Object offset = composer.rememberedValue();
            if (offset == ComposerCompanion.Empty) {
                offset = new LambdaSwitch(1);
                composer.updateRememberedValue(offset);
            }
            Function1 initialOffset = (Function1) offset;
            composer.end(false);
            SlideOffsetLambda slideOffset = new SlideOffsetLambda(initialOffset, 2);
            // Only visible's bits (dirty & 14) are forwarded. The text reaches the content through
            // the remembered composable lambda, which captures it.
            androidx.compose.animation.a_2.e(visible, null, fade.plus(new EnterTransitionSpec(new TransitionData(null, new ChatGptViewModel(slideOffset, slideSpec), null, null, null, 61))), null, null, ComposableLambdas.rememberComposableLambda(901658107, new SearchFieldContent(text, 0), composer), composer, (dirty & 14) | 196992, 26);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that re-runs animatedText with the original visible, text
        // and changed values.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedTextRestart(visible, text, changed, 0);
        }
    }

    /**
     * When visible is true, content is shown at once. Otherwise it is wrapped in a box that fades
     * it in and lowers it from its risen position once a delay effect, given index and the
     * remembered flag, sets that flag. In both paths content is invoked with its own change bits.
     */
    public static final void staggeredReveal(int index, boolean visible, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-50327886);
        // A zero in a parameter's bits of changed means the caller gave no information, so the
        // composer is asked instead: mask 6 for index, 48 for visible, 384 for content.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(visible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is 128|16|2, the unchanged marks of all three arguments. Example: changed 0 with
        // nothing different gives dirty 146, and 146 & 147 = 146, so the group is skipped if the
        // composer allows it.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1120454260);
            if (visible) {
                // (dirty >> 6) & 14 moves content's bits down to the first-parameter slot: 256
                // becomes 4 and 128 becomes 2.
                content.invoke(composer, (dirty >> 6) & 14);
                composer.end(false);
                // This path returns early with its own restart block, so the animated box below is
                // not emitted while visible is true.
                RecomposeScopeImpl scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StaggeredRevealRestart(index, visible, content, changed, 0);
                    return;
                }
                return;
            }
            // The revealed flag starts false and is remembered, so it survives recomposition; only
            // the launched effect receives it to change.
            Object revealedValue = Y_2.j(composer, false, 1849434622);
            ComposerEmpty empty = ComposerCompanion.Empty;
            if (revealedValue == empty) {
                revealedValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE, ComposerEmpty.structuralPolicy);
                composer.updateRememberedValue(revealedValue);
            }
            MutableState revealed = (MutableState) revealedValue;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            // The delay block is rebuilt only when index changed; otherwise the remembered one is
            // reused.
            boolean indexChanged = (dirty & 14) == 4;
            Object delayValue = composer.rememberedValue();
            if (indexChanged || delayValue == empty) {
                delayValue = (Function2) (scope, cont) -> new RevealDelayCoroutine(index, revealed).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont);
                composer.updateRememberedValue(delayValue);
            }
            Function2 delayBlock = (Function2) delayValue;
            composer.end(false);
            // The effect key is the constant Unit, so the key itself never differs between
            // recompositions.
            RuntimeHelpers.launchEffect(composer, delayBlock, unit);
            // Once revealed, alpha targets 1 and rise targets 0; before that they target 0 and 1.
            // Both run over a 220 ms tween, and rise uses the standard easing.
            final State alpha = AnimateAsStates.animateFloatAsState(((Boolean) revealed.getValue()).booleanValue() ? 1.0f : 0.0f, AnimationSpecs.tween(220, 0, null, 6), "stagger_alpha", composer, 3120);
            final State rise = AnimateAsStates.animateFloatAsState(((Boolean) revealed.getValue()).booleanValue() ? 0.0f : 1.0f, AnimationSpecs.tween(220, 0, Easings.standardEasing, 2), "stagger_rise", composer, 3072);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            // The layer block captures the two State objects, so it is rebuilt only when either
            // State instance differs, not whenever their animated values move.
            boolean statesChanged = composer.changed(alpha) | composer.changed(rise);
            Object layerValue = composer.rememberedValue();
            if (statesChanged || layerValue == empty) {
                layerValue = new SwitchLambda(alpha, 0, rise);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.end(false);
            Modifier layered = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock);
            // A box layout node aligned top-start is emitted, carrying the layer modifier, and
            // content is placed inside it.
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materializeModifier(composer, layered);
            LayoutNodeGroup.Companion.getClass();
            ComposeConstructor constructor = LayoutNodeSetters.constructor;
            composer.startReusableNode();
            // On first insertion a new node is created; on recomposition the existing node is
            // reused and its properties are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeProperty(composer, LayoutNodeSetters.setMeasurePolicy, measurePolicy);
            RuntimeHelpers.setNodeProperty(composer, LayoutNodeSetters.setResolvedCompositionLocals, localMap);
            ComposeSetter setKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered hash
            // differs from the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.setNodeProperty(composer, LayoutNodeSetters.setModifier, materialized);
            content.invoke(composer, (dirty >> 6) & 14);
            // end(true) closes the node group before the restart group is ended below.
            composer.end(true);
        }
        RecomposeScopeImpl scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.block = new StaggeredRevealRestart(index, visible, content, changed, 1);
        }
    }

    /**
     * Tints the button's drawable for the combined state of the layout and the button. A stateful
     * list is resolved to one color and applied as a single-color list; a null or stateless list
     * is applied as it is. The tint mode is set only when mode is non-null.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // mutate() gives the drawable its own state, so the tint does not spread to other
            // drawables that share the same constant state.
            drawable = drawable.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableTints.setTintList(drawable, colorStateList);
            } else {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = layoutState.length;
                // The layout's states come first, then the button's. Example: layout [focused] and
                // button [checked] give [focused, checked]. The list's default color is used when
                // no entry matches.
                int[] combinedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, combinedState, length, buttonState.length);
                DrawableTints.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableTints.setTintMode(drawable, mode);
            }
        }
        // mutate() may return a different instance, so the drawable is set back only in that case.
        // A null drawable leaves the button untouched.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Closes statement after a block ends, given the error that ended the block or null; a null
     * statement is ignored. With no error, a close failure propagates. With an error, a close
     * failure is attached to it as suppressed, so the original error stays the one the caller
     * sees.
     */
    public static final void closeFinally(SqliteStatement statement, Throwable cause) {
        try {
            if (statement == null) {
                return;
            }
            if (cause == null) {
                statement.close();
                return;
            }
            try {
                statement.close();
            } catch (Throwable closeError) {
                ExceptionUtils.addSuppressed(cause, closeError);
            }
        } catch (Throwable thrown) {
            // Any throwable from close is rethrown as it is, without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * All three scroll helpers return 0 for an empty layout, no items or a missing edge child.
     * Without smooth scrolling, the extent is the count of items from startChild to endChild
     * inclusive, e.g. positions 3 and 7 give 5. With smooth scrolling, it is the pixel span from
     * the start child's decorated start to the end child's decorated end, capped at the total
     * space.
     */
    public static int computeScrollExtent(RecyclerState state, OrientationEdges helper, View startChild, View endChild, ListLayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1;
        }
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
    }

    /**
     * Counts the items before the first visible one. With smooth scrolling, this count is turned
     * into pixels using the average size of the visible items, plus how far the start child sits
     * before the padded start edge.
     */
    public static int computeScrollOffset(RecyclerState state, OrientationEdges helper, View startChild, View endChild, ListLayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition = Math.min(ListLayoutManager.getPosition(startChild), ListLayoutManager.getPosition(endChild));
        int maxPosition = Math.max(ListLayoutManager.getPosition(startChild), ListLayoutManager.getPosition(endChild));
        // In reverse layout, the items after the last visible position count: 20 items with
        // positions 5 to 9 give 20 - 9 - 1 = 10. Otherwise the count is minPosition, here 5.
        int itemsBefore = reverseLayout ? Math.max(0, (state.getItemCount() - maxPosition) - 1) : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // Example: itemsBefore 4 and a span of 300 px over 3 items give 100 px per item, so 400. A
        // start child at -30 with padded start 0 adds 30, giving 430.
        return Math.round((itemsBefore * ((float) Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)) / (Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1))) + (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)));
    }

    /**
     * Without smooth scrolling, the range is the item count. With it, the range is the average
     * visible item size times the item count, truncated: 300 px over 3 items with 20 items gives
     * 2000.
     */
    public static int computeScrollRange(RecyclerState state, OrientationEdges helper, View startChild, View endChild, ListLayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        return (int) (((float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)) / (Math.abs(ListLayoutManager.getPosition(startChild) - ListLayoutManager.getPosition(endChild)) + 1)) * state.getItemCount());
    }

    /**
     * Maps 0 to 3 to FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE. Every other value, 4 and negatives included, falls back to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        if (i == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (i == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (i == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (i == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (i != 5) {
            return i != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER_CROP;
    }

    /**
     * Finds a column by its exact name, then by the name wrapped in backticks, then, on API 25 and
     * below, by a qualified name that ends in the column name. Returns -1 when all three fail.
     */
    public static final int getColumnIndex(Cursor cursor, String columnName) {
        Intrinsics.checkNotNullParameter(cursor, "c");
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int quotedIndex = cursor.getColumnIndex('`' + columnName + '`');
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // The scan is skipped for an empty name, and a candidate must be at least two characters
        // longer than the name. Example: 'user.id' and '`user.id`' match 'id', but '.id' alone
        // does not.
        if (Build.VERSION.SDK_INT <= 25 && columnName.length() != 0) {
            String[] names = cursor.getColumnNames();
            Intrinsics.checkNotNull(names);
            String suffix = ".".concat(columnName);
            String quotedSuffix = "." + columnName + '`';
            int length = names.length;
            int index = 0;
            for (int position = 0; position < length; position++) {
                String name = names[position];
                // index advances in step with position, so the returned value is the array
                // position of the match.
                int next = index + 1;
                if (name.length() >= columnName.length() + 2 && (LongParser.endsWith(name, suffix) || (name.charAt(0) == '`' && LongParser.endsWith(name, quotedSuffix)))) {
                    return index;
                }
                index = next;
            }
        }
        return -1;
    }

    /**
     * Throws IllegalArgumentException naming the missing column and listing the available ones.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        String availableColumns;
        Intrinsics.checkNotNullParameter(cursor, "c");
        int index = getColumnIndex(cursor, columnName);
        if (index >= 0) {
            return index;
        }
        // The names are read only to build the message, so a failure here is logged and replaced
        // by 'unknown' rather than replacing the missing-column error.
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");
            availableColumns = ArrayJoins.joinToString(columnNames, null, 63);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + columnName + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * Resolves a class's navigator name from its NavigatorName annotation and caches it in the
     * shared annotationNames map keyed by class, so each class is looked up by reflection only
     * until a name is cached. A missing annotation or an empty value throws
     * IllegalArgumentException, and nothing is cached in that case.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap annotationNames = NavigatorNames.annotationNames;
        String name = (String) annotationNames.get(cls);
        if (name == null) {
            NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()).toString());
            }
            annotationNames.put(cls, name);
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

    /**
     * True for the seven Character.getType punctuation categories: connector, dash, start, end,
     * initial quote, final quote and other. Symbols, letters and spaces give false.
     */
    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static void onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection != null) {
            if (editorInfo.hintText != null) {
                return;
            }
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Turns one streamed event's JSON text into a StreamEvent. Returns null when the text is not
     * JSON, the type is unknown, or the event lacks what its type needs. The 'type' field picks
     * the case, and blank checks treat empty fields as absent.
     */
    public static StreamEvent parseStreamEvent(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Object parsed;
        try {
            // Malformed JSON is caught and kept as a failure value, which becomes a null result
            // below instead of an exception.
            parsed = new JSONObject(data);
        } catch (Throwable e) {
            parsed = ResultFactory.createFailure(e);
        }
        JSONObject event;
        if (parsed instanceof ResultFailure) {
            event = null;
        } else {
            event = (JSONObject) parsed;
        }
        if (event == null) {
            return null;
        }
        String type = event.optString("type");
        if (type != null) {
            switch (type) {
                case "response.output_item.done":
                    JSONObject item = event.optJSONObject("item");
                    if (item == null) {
                        return null;
                    }
                    String itemType = item.optString("type");
                    // Function calls and custom tool calls become ToolCall. Any other finished
                    // item is kept whole as its JSON text in OutputItem.
                    if (Intrinsics.areEqual(itemType, "function_call") || Intrinsics.areEqual(itemType, "custom_tool_call")) {
                        String callId = item.optString("call_id");
                        // call_id is preferred and id is the fallback. If both are blank, or the
                        // name is blank, the item is dropped with null.
                        if (StringUtils.isBlank(callId)) {
                            callId = item.optString("id");
                        }
                        String toolName = item.optString("name");
                        Intrinsics.checkNotNull(callId);
                        if (StringUtils.isBlank(callId)) {
                            return null;
                        }
                        Intrinsics.checkNotNull(toolName);
                        if (StringUtils.isBlank(toolName)) {
                            return null;
                        }
                        String arguments = item.optString("arguments");
                        // Function calls carry arguments and custom tool calls carry input; when
                        // arguments is blank and input is absent, '{}' is used. Example: input
                        // 'ls' with no arguments gives ToolCall(id, name, 'ls').
                        if (StringUtils.isBlank(arguments)) {
                            arguments = item.optString("input", "{}");
                        }
                        Intrinsics.checkNotNullExpressionValue(arguments, "ifBlank(...)");
                        return new ToolCall(callId, toolName, arguments);
                    }
                    String itemJson = item.toString();
                    Intrinsics.checkNotNullExpressionValue(itemJson, "toString(...)");
                    return new OutputItem(itemJson);
                // Both reasoning streams map to ReasoningDelta. An empty delta yields null, so no
                // empty chunk is emitted.
                case "response.reasoning_text.delta":
                case "response.reasoning_summary_text.delta":
                    String reasoningDelta = event.optString("delta");
                    if (reasoningDelta.length() <= 0) {
                        reasoningDelta = null;
                    }
                    if (reasoningDelta != null) {
                        return new ReasoningDelta(reasoningDelta);
                    }
                    return null;
                // Example: {"type":"response.output_text.delta","delta":"Hi"} gives
                // TextDelta("Hi"), while an empty delta gives null.
                case "response.output_text.delta":
                    String textDelta = event.optString("delta");
                    if (textDelta.length() <= 0) {
                        textDelta = null;
                    }
                    if (textDelta != null) {
                        return new TextDelta(textDelta);
                    }
                    return null;
                // Incomplete and failed responses both become Failed, read from response.error. A
                // blank code becomes null, and a missing error or blank message becomes the fixed
                // fallback text.
                case "response.incomplete":
                case "response.failed":
                    JSONObject failedResponse = event.optJSONObject("response");
                    JSONObject error;
                    if (failedResponse != null) {
                        error = failedResponse.optJSONObject("error");
                    } else {
                        error = null;
                    }
                    String errorCode;
                    if (error == null || (errorCode = error.optString("code")) == null || StringUtils.isBlank(errorCode)) {
                        errorCode = null;
                    }
                    String errorMessage;
                    if (error != null) {
                        String message = error.optString("message");
                        if (message != null) {
                            if (!StringUtils.isBlank(message)) {
                                errorMessage = message;
                            } else {
                                errorMessage = null;
                            }
                            if (errorMessage == null) {
                                errorMessage = "AI could not complete the response";
                            }
                        } else {
                            errorMessage = "AI could not complete the response";
                        }
                    } else {
                        errorMessage = "AI could not complete the response";
                    }
                    return new Failed(errorCode, errorMessage);
                // Builds Done from response.id and response.usage; a blank or missing id becomes
                // null.
                case "response.completed":
                    JSONObject completedResponse = event.optJSONObject("response");
                    JSONObject usage;
                    if (completedResponse != null) {
                        usage = completedResponse.optJSONObject("usage");
                    } else {
                        usage = null;
                    }
                    String responseId;
                    if (completedResponse == null || (responseId = completedResponse.optString("id")) == null || StringUtils.isBlank(responseId)) {
                        responseId = null;
                    }
                    long cachedTokens = 0L;
                    Long inputTokens;
                    if (usage != null) {
                        // A missing token count reads as -1, so missing or negative input and
                        // output tokens become null. Cached tokens default to 0, and negative
                        // values leave it at 0. Example: usage {input_tokens: 120} with no details
                        // gives 120, null and 0.
                        long input = usage.optLong("input_tokens", -1L);
                        inputTokens = input;
                        if (input < 0L) {
                            inputTokens = null;
                        }
                    } else {
                        inputTokens = null;
                    }
                    Long outputTokens = null;
                    if (usage != null) {
                        long output = usage.optLong("output_tokens", -1L);
                        if (output >= 0L) {
                            outputTokens = Long.valueOf(output);
                        }
                    }
                    if (usage != null) {
                        JSONObject details = usage.optJSONObject("input_tokens_details");
                        if (details != null) {
                            long cached = details.optLong("cached_tokens", 0L);
                            if (cached >= 0L) {
                                cachedTokens = cached;
                            }
                        }
                    }
                    return new Done(responseId, inputTokens, outputTokens, cachedTokens);
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Re-resolves a stateful tint for the combined layout and button states and sets the mutated
     * drawable back on the button. Does nothing for a missing drawable or a null or stateless
     * list, and leaves the tint mode unchanged.
     */
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int length = layoutState.length;
            int[] combinedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, combinedState, length, buttonState.length);
            int colorForState = colorStateList.getColorForState(combinedState, colorStateList.getDefaultColor());
            Drawable mutated = drawable.mutate();
            DrawableTints.setTintList(mutated, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutated);
        }
    }

    /**
     * The button is focusable and important for accessibility (1) when it has a click or
     * long-click listener; otherwise it is marked not important (2). Clickable and pressable
     * follow click listeners only, and long-clickable follows the given listener. Example: a
     * long-click listener alone gives focusable and long-clickable but not clickable.
     */
    public static void setIconClickable(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap viewStates = ViewTagHelper.viewStates;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        checkableImageButton.setImportantForAccessibility(focusable ? 1 : 2);
    }

    /**
     * On API 29 and above the call is made directly. Below that it is attempted until it first
     * throws NoSuchMethodError, after which the cleared flag makes this method a no-op for the
     * rest of the process.
     */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupUtils.setLayoutSuppressed(viewGroup, suppress);
            return;
        }
        if (suppressLayoutSupported) {
            try {
                ViewGroupUtils.setLayoutSuppressed(viewGroup, suppress);
            } catch (NoSuchMethodError unused) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Searches the per-unit maps in a fixed order (count, duration, energy, mass, length, power,
     * pressure, velocity, volume) and returns the first match, so a metric found in an earlier map
     * wins. A metric in none of them throws IllegalArgumentException with its metric key.
     */
    public static final AggregationType toAggregationType(RecordMetric recordMetric) {
        Intrinsics.checkNotNullParameter(recordMetric, "<this>");
        AggregationType aggregationType = (AggregationType) AggregationTypeMaps.countTypes.get(recordMetric);
        if (aggregationType == null) {
            aggregationType = (AggregationType) ((Map) AggregationTypeMaps.durationTypes).get(recordMetric);
            if (aggregationType == null) {
                aggregationType = (AggregationType) ((Map) AggregationTypeMaps.energyTypes).get(recordMetric);
                if (aggregationType == null) {
                    aggregationType = (AggregationType) ((Map) AggregationTypeMaps.massTypes).get(recordMetric);
                    if (aggregationType == null) {
                        aggregationType = (AggregationType) ((Map) AggregationTypeMaps.lengthTypes).get(recordMetric);
                        if (aggregationType == null) {
                            aggregationType = (AggregationType) ((Map) AggregationTypeMaps.powerTypes).get(recordMetric);
                            if (aggregationType == null) {
                                aggregationType = (AggregationType) ((Map) AggregationTypeMaps.pressureTypes).get(recordMetric);
                                if (aggregationType == null) {
                                    aggregationType = (AggregationType) ((Map) AggregationTypeMaps.velocityTypes).get(recordMetric);
                                    if (aggregationType == null) {
                                        AggregationType volumeType = (AggregationType) AggregationTypeMaps.volumeTypes.get(recordMetric);
                                        if (volumeType == null) {
                                            throw new IllegalArgumentException("Unsupported aggregation type " + recordMetric.getMetricKey());
                                        }
                                        return volumeType;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return aggregationType;
    }

    // Reads the 64 bits as an unsigned value.
    public static final double unsignedToDouble(long value) {
        // The top 53 bits convert to double exactly and are scaled back by 2048, then the low 11
        // bits are added, so only that final addition rounds. Example: -1L gives (2^53 - 1) * 2048
        // + 2047 = 2^64 - 1, which rounds to 2^64.
        return (value >>> 11) * 2048.0d + (value & 0x7ffL);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and any throwable passes through
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }

    // The Kotlin call forms (the composer is the running composition's).
    public static final void RestoreStep(int index, boolean visible, ComposableLambda content) {
        // changed is 0, so staggeredReveal asks the composer about every argument itself.
        staggeredReveal(index, visible, content, (Composer) standin.compose.ComposerImpl.current(), 0);
    }

    public static final void showAnimatedText(boolean visible, String text) {
        // changed is 0 here as well, so animatedText checks both arguments with the composer.
        animatedText(visible, text, (Composer) standin.compose.ComposerImpl.current(), 0);
    }
}
