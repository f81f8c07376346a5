/*
 * Builds composable rows, cards, dividers and list pieces for a chat UI, and also holds static
 * helpers and a typeface loader that works through temporary files. Every composable follows one
 * protocol: it opens a restart group and merges the caller's changed bits with its own change
 * checks into a flags word. It then either skips to the group end or emits layout nodes through
 * startReusableNode, createNode or useNode and the node setters, and finally stores a restart
 * block holding its arguments. ToggleRow draws PlusMinusIcon in its header, and CountdownCard
 * formats its remaining time through formatDuration. awaitFuture and closeAndSuppress rethrow
 * through sneakyThrow, bundlesEqual and bundleHashCode recurse into nested bundles, and the
 * instance methods copy font data to a temporary file, load a Typeface from it and then delete the
 * file.
 */
package app.chat.ui;

import runtime.StateFlow;
import runtime.ComposeKey;
import runtime.StaticLocal;
import runtime.MutableLongState;
import runtime.CompositionContext;
import runtime.ComposerScope;

import app.theme.AppTheme;
import app.habits.ComposeLambda;
import app.habits.ActionDispatchLambda;
import app.habits.SwitchableContent;
import app.habits.DispatchLambda2;

import app.settings.LabelRowContent;
import app.settings.ProgressCanvasDraw;
import app.settings.ToggleContent2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.health.platform.client.proto.Y_2;

import fontresources.FontRequest;
import fonts.Token;
import work.PersonaPresetParser;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import layout.Rows;
import layout.RowPolicy;
import layout.RowWeights;

/**
 * The class must be abstract because it declares two abstract font methods; the composables and
 * helpers are static and need no instance.
 */
public abstract class CloseUtils {

    /**
     * Draws a rounded card with a clickable header showing title and a PlusMinusIcon, and below it
     * content that animates in and out with checked. Each argument owns three bits in changed and
     * flags2: title bits 0-2, checked 3-5, onToggle 6-8, modifier 9-11 and content 12-14. A slot
     * value of 2, 16, 128 or 8192 means the composer reported no change, and 4, 32, 256 or 16384
     * means it reported one.
     */
    public static final void ToggleRow(String title, boolean checked, functions.Action onToggle, ui.EmptyModifier modifier, composables.ComposableContent content, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1891582652);
        int flags;
        // A non-zero caller value in a slot is kept as is, and only an empty slot is filled by
        // asking the composer.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedBoolean(checked) ? 32 : 16;
        }
        // The modifier slot is always marked 3072, so it never blocks skipping; onToggle is
        // compared by instance rather than by equality.
        int flags2 = ((changed & 384) == 0 ? flags | (composer.changedInstance(onToggle) ? 256 : 128) : flags) | 3072;
        if ((changed & 24576) == 0) {
            flags2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        ui.EmptyModifier rowModifier2;
        // The mask 9363 selects bit 0 and the low marker bit of each slot, so a match with 9362
        // means every slot says unchanged and bit 0 is clear. Example: title 2, checked 16,
        // onToggle 128, modifier 3072 and content 8192 sum to 11410, and 11410 & 9363 = 9362, so
        // the body is skipped when the composer allows it.
        if ((flags2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, the caller's modifier is kept only so it can be handed on to the restart
            // block.
            rowModifier2 = modifier;
        } else {
            // When composing, EmptyModifier.instance takes the place of the modifier argument, so
            // a caller's modifier does not reach the layout.
            rowModifier2 = ui.EmptyModifier.instance;
            ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(rowModifier2, 1.0f);
            float spacing = 8;
            ui.Modifier clipped = Clips.clip(fullWidth, shapes.RoundedShapes.rounded(spacing));
            // Every palette read in this class sits in its own replace group under the same group
            // key, and each is closed with end(false) straight after the consume.
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.a(clipped, palette.surface, graphics.Shapes.rectangle), 12);
            // Children stack from the top at the start edge: the header box comes first and the
            // animated content second.
            layout.ColumnPolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier materialized = ui.Materializer.materialize(composer, cardModifier);
            node.NodeConstructor constructor = node.UiNodeProps.constructor;
            // Node emission follows a fixed order: startReusableNode, then createNode on insertion
            // or useNode on reuse, then the setters for measure policy, local map, key hash and
            // modifier, and finally a matching end(true) after the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.UiNodeProps.setMeasurePolicy;
            runtime.ComposeOps.update(composer, setPolicy, columnPolicy);
            node.NodeSetter setLocalMap = node.UiNodeProps.setLocalMap;
            runtime.ComposeOps.update(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            // The composite key hash setter runs only on insertion or when the remembered value
            // differs from the current compound key hash, which avoids rewriting an unchanged
            // hash.
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeProps.setModifier;
            runtime.ComposeOps.update(composer, setModifier, materialized);
            ui.Modifier headerWidth = androidx.compose.foundation.layout.c_2.b(rowModifier2, 1.0f);
            composer.startReplaceGroup(5004770);
            // A slot value of 256 means changedInstance saw a new onToggle, so the cached
            // ClickAction is rebuilt. Otherwise the action stored on the first composition is
            // reused, and the click modifier keeps receiving the same lambda instance.
            int onToggleChanged = (flags2 & 896) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (onToggleChanged != 0 || remembered == runtime.ComposerConstants.empty) {
                remembered = new callbacks.ClickAction(15, onToggle);
                composer.updateRememberedValue(remembered);
            }
            functions.Action clickableLambda = (functions.Action) remembered;
            composer.end(false);
            // The header is a box so that the title and the icon can each be aligned independently
            // through the box scope, at the centre start and the centre end.
            ui.Modifier headerModifier = androidx.compose.foundation.layout.b_2.e(0.0f, 4, 1, androidx.compose.foundation.a_2.f(headerWidth, false, null, clickableLambda, 7));
            measure.MeasurePolicy boxPolicy = layout.Boxes.boxMeasurePolicy(ui.Alignments.topStart, false);
            int keyHash2 = composer.compoundKeyHash;
            CompositionContext localMap2 = composer.currentLocalMap();
            ui.Modifier materialized2 = ui.Materializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, setPolicy, boxPolicy);
            runtime.ComposeOps.update(composer, setLocalMap, localMap2);
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash2)) {
                Y_2.v(keyHash2, composer, keyHash2, setKeyHash);
            }
            runtime.ComposeOps.update(composer, setModifier, materialized2);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.startReplaceGroup(-314287573);
            app.theme.ChatTextStyles appTextStyles = (app.theme.ChatTextStyles) composer.consume(app.theme.ThemeLocals.typography);
            composer.end(false);
            app.tools.TextStyle inherit = appTextStyles.body;
            // flags2 & 14 hands the title slot on to Texts.text, so a title that counts as
            // unchanged here also counts as unchanged there.
            Texts.text(title, androidx.compose.foundation.layout.b_2.g(boxScope.a(ui.Alignments.centerStart), spacing, 0.0f, 0.0f, 0.0f, 14), inherit, 0L, 0.0f, null, 0, 0, null, composer, flags2 & 14, 504);
            // Shifting right by three moves the checked slot into the first-parameter position
            // that PlusMinusIcon reads for value. Example: a changed checked gives 32, and (32 >>
            // 3) & 14 = 4.
            PlusMinusIcon(checked, androidx.compose.foundation.layout.b_2.g(boxScope.a(ui.Alignments.centerEnd), 0.0f, 0.0f, 10, 0.0f, 11), composer, (flags2 >> 3) & 14);
            // This end(true) closes only the header box; the column node stays open so the
            // animated content becomes its second child.
            composer.end(true);
            animation.Easing easing = animation.Easings.standard;
            // checked decides whether content shows. Entry combines expandIn over a 260 tween on
            // the standard easing with a fadeIn tween of 180 and 80. Exit combines shrinkOut over
            // 220 with a fadeOut of 120. The content goes in a remembered lambda, and flags2 & 112
            // forwards the checked slot.
            androidx.compose.animation.a_2.c(checked, null,
                    transitions.Transitions.expandIn(animation.AnimationSpecs.tween(260, 0, easing, 2), 12).plus(transitions.Transitions.fadeIn(animation.AnimationSpecs.tween(180, 80, null, 4), 2)),
                    transitions.Transitions.shrinkOut(animation.AnimationSpecs.tween(220, 0, easing, 2), 12).plus(transitions.Transitions.fadeOut(animation.AnimationSpecs.tween(120, 0, null, 6), 2)), null,
                    composables.ComposableLambdas.rememberLambda(1004274962, new SwitchableContent(2, content), composer), composer, 1572870 | (flags2 & 112));
            // Closes the outer column node opened before the header.
            composer.end(true);
        }
        // When a scope comes back, its block is set to capture the arguments and the original
        // changed value so that this function can be run again with them later.
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new rows.ToggleRowRestart(title, checked, onToggle, rowModifier2, content, changed);
        }
    }

    /**
     * Shows text on a layer whose semantics are cleared and replaced, followed by a spacer of 20.
     * The function never asks the composer whether text changed, so skipping rests entirely on the
     * caller. (changed & 3) == 2 means the caller marked text unchanged: changed 2 may skip, while
     * changed 0 or 4 always composes.
     */
    public static final void Caption(String text, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-339717703);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-314287573);
            app.theme.ChatTextStyles appTextStyles = (app.theme.ChatTextStyles) composer.consume(app.theme.ThemeLocals.typography);
            composer.end(false);
            app.tools.TextStyle textStyle = appTextStyles.body;
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.instance;
            ui.Modifier layered = Layers.layer(emptyModifier, 0.0f);
            // The semantics block takes no inputs, so it is created on the first composition only
            // and reused on every later one.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == runtime.ComposerConstants.empty) {
                remembered = new lambdas.SemanticsBlock(25);
                composer.updateRememberedValue(remembered);
            }
            functions.Callback semanticsBlock = (functions.Callback) remembered;
            composer.end(false);
            AtomicInteger lastId = semantics.SemanticsIds.nextId;
            // ClearAndSetSemanticsElement drops whatever the text would report to accessibility
            // services and keeps only what the remembered block sets.
            Texts.text(text, layered.then(new ClearAndSetSemanticsElement(semanticsBlock)), textStyle, 0L, 0.0f, null, 0, 0, null, composer, 6, 504);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 20));
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ActionDispatchLambda(changed, 2, text);
        }
    }

    // Width in the high 32 bits, height left at zero.
    public static final long packSize(int size) {
        int zero = unit.IntSizes.zero;
        // Example: size 5 gives 5 << 32 = 21474836480. The cast to long comes before the shift, so
        // the shift does not wrap within 32 bits; a negative size leaves the sign bits in the top
        // half.
        return ((long) size) << 32;
    }

    /**
     * Draws a line box filled with the palette's surfaceVariant. Because the function has no
     * parameters of its own, it skips only when changed is 0 and the composer is skipping; any
     * non-zero changed forces it to compose.
     */
    public static final void Divider(int changed, runtime.Composer composer) {
        composer.startRestartGroup(1165772308);
        if (changed != 0 || !composer.getSkipping()) {
            ui.Modifier lineModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(ui.EmptyModifier.instance, 1.0f), 1);
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            layout.Boxes.box(androidx.compose.foundation.a_2.a(lineModifier, palette.surfaceVariant, graphics.Shapes.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new components.IntRestart(changed, 6);
        }
    }

    /**
     * Draws a rounded surface column holding the upper-cased title in a muted caption style,
     * followed by the action content. Neither title nor action is ever checked with the composer.
     * ORing 48 forces the modifier slot, so matching 146 under mask 147 needs the caller's title
     * marker 2 and action marker 128 with bit 0 clear. Example: changed 130 becomes 178, and 178 &
     * 147 = 146, so the body may skip.
     */
    public static final void SectionHeader(String title, ui.EmptyModifier modifier, composables.ComposableContent action, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1286961781);
        ui.EmptyModifier rowModifier2;
        if (((changed | 48) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier2 = modifier;
        } else {
            rowModifier2 = ui.EmptyModifier.instance;
            ui.Modifier clipped = Clips.clip(androidx.compose.foundation.layout.c_2.b(rowModifier2, 1.0f), shapes.RoundedShapes.rounded(12));
            composer.startReplaceGroup(2143234154);
            // The palette local is held in a variable because it is read twice: once for the
            // surface background and once for the muted title colour.
            StaticLocal local = app.theme.ThemeLocals.palette;
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(local);
            composer.end(false);
            ui.Modifier padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(clipped, palette.surface, graphics.Shapes.rectangle), 16, 6);
            layout.ColumnPolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier heightModifier = ui.Materializer.materialize(composer, padded);
            node.NodeConstructor constructor = node.UiNodeProps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setMeasurePolicy, columnPolicy);
            runtime.ComposeOps.update(composer, node.UiNodeProps.setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setModifier, heightModifier);
            // Locale.ROOT keeps the upper-casing independent of the device language, so a
            // lowercase i never becomes a dotted capital under a Turkish locale.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            composer.startReplaceGroup(-314287573);
            app.theme.ChatTextStyles appTextStyles = (app.theme.ChatTextStyles) composer.consume(app.theme.ThemeLocals.typography);
            composer.end(false);
            app.tools.TextStyle textStyle = appTextStyles.caption;
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette2 = (app.theme.ChatColors) composer.consume(local);
            composer.end(false);
            long color = palette2.muted;
            Texts.text(upperTitle, androidx.compose.foundation.layout.b_2.g(rowModifier2, 0.0f, 10, 0.0f, 2, 5), textStyle, color, 0.0f, null, 0, 0, null, composer, 48, 496);
            // The action content is invoked inside the same column, so it lays out directly below
            // the title.
            action.invoke(composer, 6);
            composer.end(true);
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DispatchLambda2(title, rowModifier2, action, changed, 7);
        }
    }

    /**
     * Draws a clickable row made of a weighted column with title and subtitle, followed by a ›
     * glyph. The title slot is never checked, so skipping needs the caller's title marker.
     * Subtitle is asked about only when the caller left its slot empty, onClick is always compared
     * by instance, and the modifier slot is forced to 3072. Mask 1171 with target 1170 covers bit
     * 0 and the title, subtitle, onClick and modifier slots.
     */
    public static final void NavigationRow(String title, String subtitle, functions.Action onClick, ui.EmptyModifier modifier, runtime.Composer composer, int changed) {
        composer.startRestartGroup(521253354);
        int flags2 = ((changed & 48) == 0 ? changed | (composer.changed(subtitle) ? 32 : 16) : changed) | (composer.changedInstance(onClick) ? 256 : 128) | 3072;
        ui.EmptyModifier rowModifier2;
        if ((flags2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier2 = modifier;
        } else {
            rowModifier2 = ui.EmptyModifier.instance;
            ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(rowModifier2, 1.0f);
            composer.startReplaceGroup(5004770);
            // This uses the same caching as ToggleRow: a new ClickAction is built only when the
            // onClick slot reads 256 or nothing has been stored yet.
            boolean onClickChanged = (flags2 & 896) == 256;
            Object remembered = composer.rememberedValue();
            if (onClickChanged || remembered == runtime.ComposerConstants.empty) {
                remembered = new callbacks.ClickAction(16, onClick);
                composer.updateRememberedValue(remembered);
            }
            functions.Action clickableLambda = (functions.Action) remembered;
            composer.end(false);
            ui.Modifier clickableRow = androidx.compose.foundation.layout.b_2.e(0.0f, 14, 1, androidx.compose.foundation.a_2.f(fullWidth, false, null, clickableLambda, 7));
            ui.VerticalAlignment vertical = ui.Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(layout.Arrangements.start, vertical, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier rowModifier = ui.Materializer.materialize(composer, clickableRow);
            node.NodeConstructor lambda = node.UiNodeProps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.UiNodeProps.setMeasurePolicy;
            runtime.ComposeOps.update(composer, setPolicy, rowPolicy);
            node.NodeSetter setLocalMap = node.UiNodeProps.setLocalMap;
            runtime.ComposeOps.update(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeProps.setModifier;
            runtime.ComposeOps.update(composer, setModifier, rowModifier);
            // Weight 1 gives the text column the row's remaining width, so the glyph added after
            // the column stays at the row's end.
            ui.Modifier weighted = RowWeights.weight(rowModifier2, 1.0f);
            layout.ColumnPolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int keyHash2 = composer.compoundKeyHash;
            CompositionContext localMap2 = composer.currentLocalMap();
            ui.Modifier heightModifier = ui.Materializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, setPolicy, columnPolicy);
            runtime.ComposeOps.update(composer, setLocalMap, localMap2);
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash2)) {
                Y_2.v(keyHash2, composer, keyHash2, setKeyHash);
            }
            runtime.ComposeOps.update(composer, setModifier, heightModifier);
            Texts.text(title, null, AppTheme.typography(composer).title, 0L, 0.0f, null, 0, 0, null, composer, 6, 506);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(rowModifier2, 2));
            // (flags2 >> 3) & 14 moves the subtitle slot into the first-parameter position of
            // Texts.text.
            Texts.text(subtitle, null, AppTheme.typography(composer).small, AppTheme.colors(composer).secondary, 0.0f, null, 1, 2, null, composer, (flags2 >> 3) & 14 | 14155776, 306);
            // Closes the text column; the row itself closes after the glyph.
            composer.end(true);
            app.tools.TextStyle arrowStyle = AppTheme.typography(composer).body;
            long arrowColor = AppTheme.colors(composer).secondary;
            // The glyph is laid out as a sibling of the text column, so clicking it triggers the
            // same row action.
            Texts.text("›", androidx.compose.foundation.layout.b_2.g(rowModifier2, 12, 0.0f, 0.0f, 0.0f, 14), arrowStyle, arrowColor, 0.0f, null, 0, 0, null, composer, 54, 496);
            composer.end(true);
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // onClick is cast to the restart class's parameter type. rowModifier2 holds the
            // caller's modifier only after a skip.
            scopeUpdateScope.block = new app.filter.ComposeWrapper(title, subtitle, (S4.c_2) onClick, rowModifier2, changed, 2);
        }
    }

    /**
     * Lays out one clickable text per integer in options, spread evenly across a rounded row. Each
     * text shows its number and calls onSelect through its own cached action. options and onSelect
     * are compared by instance, and the modifier slot is forced to 384. The body composes unless
     * flags & 147 equals 146, and an empty span produces an empty row.
     */
    public static final void OptionList(ranges.IntSpan options, functions.Callback onSelect, ui.EmptyModifier modifier, runtime.Composer composer, int changed) {
        composer.startRestartGroup(760001690);
        int flags = changed | (composer.changedInstance(options) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | 384;
        ui.EmptyModifier listModifier2;
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            listModifier2 = ui.EmptyModifier.instance;
            ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(listModifier2, 1.0f);
            float itemVertical = 8;
            ui.Modifier clipped = Clips.clip(fullWidth, shapes.RoundedShapes.rounded(itemVertical));
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            ui.Modifier column = androidx.compose.foundation.a_2.a(clipped, palette.surfaceVariant, graphics.Shapes.rectangle);
            float itemHorizontal = 4;
            ui.Modifier listModifier = androidx.compose.foundation.layout.b_2.e(itemHorizontal, 0.0f, 2, column);
            // spaceEvenly with vertically centred children distributes the numbers with equal gaps
            // across the row.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(layout.Arrangements.spaceEvenly, ui.Alignments.centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier rowModifier = ui.Materializer.materialize(composer, listModifier);
            node.NodeConstructor lambda = node.UiNodeProps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setMeasurePolicy, rowPolicy);
            runtime.ComposeOps.update(composer, node.UiNodeProps.setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setModifier, rowModifier);
            // The loop runs inside one replace group, and that group wraps every item.
            composer.startReplaceGroup(-634651728);
            ranges.IntSpanIterator it = options.iterator();
            while (it.hasNext) {
                int index = it.nextInt();
                String indexText = String.valueOf(index);
                composer.startReplaceGroup(-314287573);
                app.theme.ChatTextStyles appTextStyles = (app.theme.ChatTextStyles) composer.consume(app.theme.ThemeLocals.typography);
                composer.end(false);
                app.tools.TextStyle textStyle = appTextStyles.small;
                composer.startReplaceGroup(-1633490746);
                // Each item's action is cached per loop position and rebuilt when onSelect changed
                // (slot value 32) or the index at that position differs from the last composition.
                // Example: a span of 1..3 that becomes 2..3 shifts the index at every position, so
                // both remaining actions are rebuilt.
                boolean selectChanged = ((flags & 112) == 32) | composer.changedInt(index);
                Object remembered = composer.rememberedValue();
                if (selectChanged || remembered == runtime.ComposerConstants.empty) {
                    remembered = new components.SelectIndex(onSelect, index, 1);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action selectAction = (functions.Action) remembered;
                composer.end(false);
                Texts.text(indexText, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(listModifier2, false, null, selectAction, 7), itemHorizontal, itemVertical), textStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            listModifier2 = modifier;
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DispatchLambda2(options, onSelect, listModifier2, changed, 9);
        }
    }

    /**
     * Draws options as a row of rounded segments. The segment at selectedIndex is coloured primary
     * on an 18% primary background, and the others are muted. Example: three options with
     * selectedIndex 1 come out muted, highlighted primary, muted. With -1 all three labels are
     * primary and none has a background. An index past the end leaves all labels muted.
     */
    public static final void SegmentedList(List<String> options, functions.Callback onSelect, ui.EmptyModifier modifier, int selectedIndex, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-2015839557);
        // Four slots are filled here: options and onSelect by instance, selectedIndex by value,
        // and the modifier forced to 384. Mask 1171 with target 1170 then requires all four to be
        // unchanged.
        int flags = changed | (composer.changedInstance(options) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | 384 | (composer.changedInt(selectedIndex) ? 2048 : 1024);
        ui.EmptyModifier containerModifier2;
        if ((flags & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            containerModifier2 = modifier;
        } else {
            containerModifier2 = ui.EmptyModifier.instance;
            ui.Modifier clipped = Clips.clip(androidx.compose.foundation.layout.c_2.b(containerModifier2, 1.0f), shapes.RoundedShapes.rounded(8));
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            long background = palette.surfaceVariant;
            // The rectangle shape is held in a variable because each selected segment reuses it
            // for its background.
            canvas.S_2 rectangle = graphics.Shapes.rectangle;
            ui.Modifier outer = androidx.compose.foundation.a_2.a(clipped, background, rectangle);
            float segmentGap = 4;
            ui.Modifier padded = androidx.compose.foundation.layout.b_2.c(outer, segmentGap);
            layout.HorizontalArrangement startArrangement = layout.Arrangements.start;
            ui.HorizontalAlignment horizontal = ui.Alignments.end;
            // Segments are spaced segmentGap apart, which is the same value applied to outer just
            // above.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new layout.SpacedArrangement(segmentGap, new app.chat.stream.SwitchLambda(18, horizontal)), ui.Alignments.centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier materialized = ui.Materializer.materialize(composer, padded);
            node.NodeConstructor constructor = node.UiNodeProps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setMeasurePolicy, rowPolicy);
            runtime.ComposeOps.update(composer, node.UiNodeProps.setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setModifier, materialized);
            composer.startReplaceGroup(-1043398787);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index is counted by hand. If it ever wraps negative, the collection check is
                // called, and the throw null after it ends that branch.
                if (index < 0) {
                    collections.CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                String option = (String) next;
                boolean selected = index == selectedIndex;
                app.tools.TextStyle inherit = AppTheme.typography(composer).caption;
                long color;
                // The two colour branches read the theme under different replace group keys. The
                // condition gives primary either to the selected segment or to every segment when
                // selectedIndex is negative.
                if (!selected && selectedIndex >= 0) {
                    composer.startReplaceGroup(-431537197);
                    color = AppTheme.colors(composer).muted;
                } else {
                    composer.startReplaceGroup(-431538132);
                    color = AppTheme.colors(composer).primary;
                }
                composer.end(false);
                float segmentPadding = 6;
                ui.Modifier segmentClip = Clips.clip(containerModifier2, shapes.RoundedShapes.rounded(segmentPadding));
                composer.startReplaceGroup(-1043384877);
                ui.Modifier highlight;
                if (selected) {
                    // withAlpha at 0.18 tints the background with primary at 18% opacity, and
                    // unselected segments keep the plain modifier with no background.
                    highlight = androidx.compose.foundation.a_2.a(containerModifier2, graphics.Colors.withAlpha(AppTheme.colors(composer).primary, 0.18f), rectangle);
                } else {
                    highlight = containerModifier2;
                }
                composer.end(false);
                ui.Modifier segmentModifier = segmentClip.then(highlight);
                composer.startReplaceGroup(-1633490746);
                // Caching works as in OptionList: a segment's action is rebuilt when onSelect's
                // slot reads 32 or the index at that position changed.
                boolean selectChanged = ((flags & 112) == 32) | composer.changedInt(index);
                Object remembered = composer.rememberedValue();
                if (selectChanged || remembered == runtime.ComposerConstants.empty) {
                    remembered = new components.SelectIndex(onSelect, index, 2);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action selectAction = (functions.Action) remembered;
                composer.end(false);
                Texts.text(option, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(segmentModifier, false, null, selectAction, 7), 10, segmentPadding), inherit, color, 0.0f, null, 0, 0, null, composer, 0, 496);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposeLambda(options, onSelect, containerModifier2, selectedIndex, changed);
        }
    }

    /**
     * Shows a full-screen card for a paused package: the title, a status message, a Never mind
     * action and then either an Open action or a hint, depending on the status. The status lives
     * in remembered state seeded from PauseStore.stateForNow. A StatusTicker built from the store,
     * the package name and both states is launched as an effect. All five arguments are checked
     * here, so skipping needs every slot unchanged under mask 9363.
     */
    public static final void CountdownCard(String title, app.evvibex.ui.PauseStore receiverStore, String packageName, functions.Action onDismiss, functions.Action onOpen, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1476001453);
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(receiverStore) ? 32 : 16) | (composer.changed(packageName) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onOpen) ? 16384 : 8192);
        if ((flags & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            ComposeKey emptyRemember = runtime.ComposerConstants.empty;
            // The status state is created on the first composition only. A later receiverStore or
            // packageName does not reseed it here; only the ticker is rebuilt for them.
            if (remembered == emptyRemember) {
                remembered = runtime.ComposeOps.mutableStateOf(app.evvibex.ui.PauseStore.stateForNow(receiverStore, packageName), ComposeKey.mutationPolicy);
                composer.updateRememberedValue(remembered);
            }
            runtime.MutableState status = (runtime.MutableState) remembered;
            Object rememberedNow = Y_2.j(composer, false, 1849434622);
            if (rememberedNow == emptyRemember) {
                // now starts at 0 and is handed only to the ticker; none of the messages below
                // read it.
                rememberedNow = runtime.ComposeOps.mutableLongStateOf(0L);
                composer.updateRememberedValue(rememberedNow);
            }
            MutableLongState now = (MutableLongState) rememberedNow;
            composer.end(false);
            kotlin.Unit effectKey = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(-1224400529);
            // The ticker is rebuilt when packageName changed (slot value 256) or receiverStore is
            // a different instance.
            boolean inputsChanged = ((flags & 896) == 256) | composer.changedInstance(receiverStore);
            Object rememberedEffect = composer.rememberedValue();
            if (inputsChanged || rememberedEffect == emptyRemember) {
                app.evvibex.ui.StatusTicker ticker = new app.evvibex.ui.StatusTicker(receiverStore, packageName, status, now, null);
                composer.updateRememberedValue(ticker);
                rememberedEffect = ticker;
            }
            functions.BiCallback effect = (functions.BiCallback) rememberedEffect;
            composer.end(false);
            // The effect key is the constant Unit instance, while the effect object itself comes
            // from the remembered ticker.
            runtime.ComposeOps.launchedEffect(composer, effect, effectKey);
            // The status value is read during composition, and the message and buttons below are
            // all chosen from this one snapshot.
            app.evvibex.ui.PauseState currentStatus = (app.evvibex.ui.PauseState) status.getValue();
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(fillMaxSize, AppTheme.colors(composer).background, graphics.Shapes.rectangle), 28, 48);
            measure.MeasurePolicy boxPolicy = layout.Boxes.boxMeasurePolicy(ui.Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier boxModifier = ui.Materializer.materialize(composer, cardModifier);
            node.NodeConstructor constructor = node.UiNodeProps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setPolicy = node.UiNodeProps.setMeasurePolicy;
            runtime.ComposeOps.update(composer, setPolicy, boxPolicy);
            node.NodeSetter setLocalMap = node.UiNodeProps.setLocalMap;
            runtime.ComposeOps.update(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.UiNodeProps.setModifier;
            runtime.ComposeOps.update(composer, setModifier, boxModifier);
            layout.ColumnPolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.center, ui.Alignments.centerHorizontally, composer, 54);
            int keyHash2 = composer.compoundKeyHash;
            CompositionContext localMap2 = composer.currentLocalMap();
            ui.Modifier columnModifier = ui.Materializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, setPolicy, columnPolicy);
            runtime.ComposeOps.update(composer, setLocalMap, localMap2);
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash2)) {
                Y_2.v(keyHash2, composer, keyHash2, setKeyHash);
            }
            runtime.ComposeOps.update(composer, setModifier, columnModifier);
            Texts.text(title, null, AppTheme.typography(composer).body, 0L, 0.0f, null, 0, 0, null, composer, flags & 14, 506);
            float gap = 12;
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, gap));
            // The status picks one of three messages. Example: Waiting with remainingMillis 90500
            // rounds up to 91 seconds and reads Opens in 1:31. Unlocked measures untilMillis
            // against the wall clock at composition time, so that text changes only when this
            // function recomposes. NotPaused gives the fixed restart hint, and any other status
            // type throws UnmatchedBranchException.
            boolean waiting = currentStatus instanceof app.evvibex.ui.Waiting;
            String message;
            if (waiting) {
                message = "Opens in " + formatDuration(((app.evvibex.ui.Waiting) currentStatus).remainingMillis);
            } else if (currentStatus instanceof app.evvibex.ui.Unlocked) {
                message = "Open for " + formatDuration(((app.evvibex.ui.Unlocked) currentStatus).untilMillis - System.currentTimeMillis());
            } else {
                if (!intrinsics.Checks.areEqual(currentStatus, app.evvibex.ui.NotPaused.INSTANCE)) {
                    throw new errors.UnmatchedBranchException();
                }
                message = "Time is up. Open it again from the launcher to start a new wait.";
            }
            Texts.text(message, null, AppTheme.typography(composer).title, AppTheme.colors(composer).secondary, 0.0f, null, 0, 0, null, composer, 0, 498);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 56));
            app.tools.TextStyle dismissStyle = AppTheme.typography(composer).body;
            // Never mind is shown in every state, spans the width and calls onDismiss when
            // clicked.
            Texts.text("Never mind", androidx.compose.foundation.layout.b_2.e(0.0f, 16, 1, androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(emptyModifier, 1.0f), false, null, onDismiss, 7)), dismissStyle, 0L, 0.0f, new style.TextAlignment(3), 0, 0, null, composer, 6, 472);
            // Each of the three trailing branches opens its own replace group, the last one empty,
            // so exactly one group is opened and closed whichever status is current.
            if (currentStatus instanceof app.evvibex.ui.Unlocked) {
                composer.startReplaceGroup(1220649726);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 8));
                app.tools.TextStyle openStyle = AppTheme.typography(composer).title;
                long openColor = AppTheme.colors(composer).secondary;
                Texts.text("Open", androidx.compose.foundation.layout.b_2.e(0.0f, gap, 1, androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(emptyModifier, 1.0f), false, null, onOpen, 7)), openStyle, openColor, 0.0f, new style.TextAlignment(3), 0, 0, null, composer, 6, 464);
                composer.end(false);
            } else if (waiting) {
                composer.startReplaceGroup(1221218080);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 8));
                app.tools.TextStyle hintStyle = AppTheme.typography(composer).small;
                long hintColor = AppTheme.colors(composer).secondary;
                // In the Waiting branch the hint is plain text with no click handling, so nothing
                // in that state reaches onOpen.
                Texts.text("You can leave. Come back when it is ready.", androidx.compose.foundation.layout.b_2.e(0.0f, gap, 1, androidx.compose.foundation.layout.c_2.b(emptyModifier, 1.0f)), hintStyle, hintColor, 0.0f, new style.TextAlignment(3), 0, 0, null, composer, 54, 464);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1221659179);
                composer.end(false);
            }
            // The two end(true) calls close the column and then the outer box, the reverse of the
            // order they were opened in.
            composer.end(true);
            composer.end(true);
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new app.evvibex.ui.PausedAppOverlay(packageName, receiverStore, title, (functions.Function0) onDismiss, (functions.Function0) onOpen, changed);
        }
    }

    /**
     * Draws a canvas glyph in the palette's primary colour that turns through half a circle as
     * value flips. value drives a phase animated between 0 and 1 over a 260 tween, and the canvas
     * is rotated by phase × 180 degrees, so phase 0.5 gives 90 degrees. Unlike the rows above,
     * this function applies the caller's modifier.
     */
    public static final void PlusMinusIcon(boolean value, ui.Modifier modifier, runtime.Composer composer, int changed) {
        composer.startRestartGroup(180089493);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedBoolean(value) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Mask 19 covers bit 0 and the unchanged markers of the value and modifier slots, so
        // matching 18 means both arguments are unchanged.
        if ((((changed & 48) == 0 ? flags | (composer.changed(modifier) ? 32 : 16) : flags) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StateFlow phase = animation.AnimateFloat.animateFloatAsState(value ? 1.0f : 0.0f, animation.AnimationSpecs.tween(260, 0, animation.Easings.standard, 2), "plusMinus", composer, 3072);
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            long contentColor2 = palette.primary;
            ui.Modifier rotated = Rotations.rotate(androidx.compose.foundation.layout.c_2.i(modifier, 14), ((Number) phase.getValue()).floatValue() * 180.0f);
            composer.startReplaceGroup(-1633490746);
            // The draw block is rebuilt when the colour or the phase state object changes. It
            // receives the state itself rather than its current value, so the same block serves
            // every animation step.
            boolean inputsChanged = composer.changedLong(contentColor2) | composer.changed(phase);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == runtime.ComposerConstants.empty) {
                remembered = new ProgressCanvasDraw(contentColor2, phase);
                composer.updateRememberedValue(remembered);
            }
            functions.Callback drawBlock = (functions.Callback) remembered;
            composer.end(false);
            Canvases.canvas(rotated, drawBlock, composer, 0);
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ToggleContent2(value, modifier, changed);
        }
    }

    /**
     * Uses the same skip rule as Divider. The line modifier passes through one more step, with 8
     * and 12, before its height is set.
     */
    public static final void InsetDivider(int changed, runtime.Composer composer) {
        composer.startRestartGroup(-2060934422);
        if (changed != 0 || !composer.getSkipping()) {
            ui.Modifier lineModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(ui.EmptyModifier.instance, 1.0f), 8, 12), 1);
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            layout.Boxes.box(androidx.compose.foundation.a_2.a(lineModifier, palette.surfaceVariant, graphics.Shapes.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new components.IntRestart(changed, 5);
        }
    }

    /**
     * Draws a row with the label at the start and the value at the end in primary colour,
     * optionally clickable. Bit 32 of defaultMask marks onClick as defaulted: its slot is forced
     * to count as unchanged, and during composition onClick becomes null, so the row gets no click
     * modifier. Mask 74899 with target 74898 requires label, value, onClick and the forced slots
     * to be unchanged, with bit 0 clear.
     */
    public static final void LabeledValueRow(String label, String value, ui.EmptyModifier modifier, functions.Action onClick, runtime.Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(-575411921);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(label) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(value) ? 32 : 16;
        }
        // 28032 forces the slots between value and onClick to count as unchanged; those slots are
        // never compared.
        int flags3 = flags | 28032;
        int onClickDefault = defaultMask & 32;
        functions.Action onClickAction;
        if (onClickDefault != 0) {
            // 224640 also sets the forced bits of the onClick slot, so a defaulted onClick never
            // blocks skipping.
            flags3 = 224640 | flags;
            onClickAction = onClick;
        } else if ((changed & 196608) == 0) {
            onClickAction = onClick;
            flags3 |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            onClickAction = onClick;
        }
        ui.EmptyModifier rowModifier2;
        if ((74899 & flags3) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier2 = modifier;
        } else {
            rowModifier2 = ui.EmptyModifier.instance;
            // The defaulted case is resolved only on the composing path; after a skip, the
            // original onClick goes to the restart block.
            if (onClickDefault != 0) {
                onClickAction = null;
            }
            runtime.MutableState alphaState = (runtime.MutableState) composer.consume(effects.ValueEffects.localState);
            ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(rowModifier2, 1.0f);
            composer.startReplaceGroup(1079944690);
            ui.Modifier clickModifier;
            if (onClickAction != null) {
                composer.startReplaceGroup(5004770);
                // A slot value of 131072 means changedInstance saw a new onClick, so the cached
                // ClickAction is rebuilt.
                int onClickChanged = (458752 & flags3) == 131072 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (onClickChanged != 0 || remembered == runtime.ComposerConstants.empty) {
                    remembered = new callbacks.ClickAction(14, onClickAction);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action clickableLambda = (functions.Action) remembered;
                composer.end(false);
                clickModifier = androidx.compose.foundation.a_2.f(rowModifier2, false, null, clickableLambda, 7);
            } else {
                clickModifier = rowModifier2;
            }
            composer.end(false);
            // The optional click modifier is chained after the width step, so with onClick null
            // the row gets the plain modifier and no click handling.
            ui.Modifier combined = fullWidth.then(clickModifier);
            float spacing = 8;
            ui.Modifier padded = androidx.compose.foundation.layout.b_2.e(0.0f, spacing, 1, combined);
            ui.VerticalAlignment vertical = ui.Alignments.centerVertically;
            // spaceBetween pushes the label and the value towards opposite ends of the row.
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(layout.Arrangements.spaceBetween, vertical, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            ui.Modifier rowModifier = ui.Materializer.materialize(composer, padded);
            node.NodeConstructor lambda = node.UiNodeProps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(lambda);
            } else {
                composer.useNode();
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setMeasurePolicy, rowPolicy);
            runtime.ComposeOps.update(composer, node.UiNodeProps.setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.UiNodeProps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeOps.update(composer, node.UiNodeProps.setModifier, rowModifier);
            composer.startReplaceGroup(-314287573);
            StaticLocal config = app.theme.ThemeLocals.typography;
            app.theme.ChatTextStyles appTextStyles = (app.theme.ChatTextStyles) composer.consume(config);
            composer.end(false);
            app.tools.TextStyle textStyle = appTextStyles.small;
            // flags3 & 14 forwards the label slot into the first-parameter position of Texts.text.
            Texts.text(label, androidx.compose.foundation.layout.b_2.g(rowModifier2, spacing, 0.0f, 0.0f, 0.0f, 14), textStyle, 0L, 0.0f, null, 1, 2, null, composer, 14155824 | flags3 & 14, 312);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(rowModifier2, 12));
            composer.startReplaceGroup(-314287573);
            app.theme.ChatTextStyles appTextStyles2 = (app.theme.ChatTextStyles) composer.consume(config);
            composer.end(false);
            app.tools.TextStyle textStyle2 = appTextStyles2.caption;
            composer.startReplaceGroup(-1629186152);
            composer.startReplaceGroup(2143234154);
            app.theme.ChatColors palette = (app.theme.ChatColors) composer.consume(app.theme.ThemeLocals.palette);
            composer.end(false);
            long color = palette.primary;
            composer.end(false);
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException(("invalid weight 1.0; must be greater than zero").toString());
            }
            // The value takes weight 1 without fill, so it may take up to the width left beside
            // the label and spacer but need not fill it.
            ui.Modifier valueModifier = effects.ValueEffects.decorate(androidx.compose.foundation.layout.b_2.g(new LayoutWeightElement(1.0f, false), 0.0f, 0.0f, spacing, 0.0f, 11), false);
            // (flags3 >> 3) & 14 forwards the value slot into the first-parameter position of
            // Texts.text.
            Texts.text(value, valueModifier, textStyle2, color, 0.0f, new style.TextAlignment(6), 1, 2, null, composer, (flags3 >> 3) & 14 | 14155776, 272);
            composer.end(true);
        }
        ComposerScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new LabelRowContent(label, value, rowModifier2, onClickAction, changed, defaultMask);
        }
    }

    /**
     * Builds a fixed-size pool whose threads all come from a factory configured with isDaemon.
     */
    public static final ExecutorService createThreadPool(boolean isDaemon) {
        concurrent.PoolThreadFactory factory = new concurrent.PoolThreadFactory(isDaemon);
        // One less than the processor count, clamped to between 2 and 4. Example: 8 processors
        // give min(7, 4) = 4, 2 processors give min(1, 4) = 1, raised to 2, and a single processor
        // gives 0, also raised to 2.
        int parallelism = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(parallelism, factory);
        return newFixedThreadPool;
    }

    /**
     * Suspends until future completes and returns its value. A future that is already done is read
     * at once without suspending. Otherwise a cancellable waiter wraps the intercepted
     * continuation, a ResumeTask listener runs on ImmediateExecutor, a handler built around the
     * future is registered for cancellation, and the waiter's result is returned.
     */
    public static final Object awaitFuture(futures.ObservableFuture future, continuations.SuspendContinuation continuation) {
        try {
            try {
                if (future.isDone()) {
                    return concurrency.FutureValues.getDone(future);
                }
            } catch (ExecutionException executionError) {
                // The ExecutionException is unwrapped so the caller sees the future's own failure.
                // A missing cause becomes MissingValueException, passed through sanitizeStackTrace
                // with the Checks class name.
                Throwable cause = executionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                core.MissingValueException missing = new core.MissingValueException();
                intrinsics.Checks.sanitizeStackTrace(missing, intrinsics.Checks.class.getName());
                throw missing;
            }
            coroutines.CancellableWaiter waiter = new coroutines.CancellableWaiter(1, Interception.intercepted(continuation));
            future.addListener(new support.ResumeTask(future, waiter, 1), concurrency.ImmediateExecutor.INSTANCE);
            waiter.invokeOnCancellation(new handlers.CancelFutureHandler(17, future));
            return waiter.getResult();
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Closes closeable as the final step of a block that may have a pending failure. A null
     * closeable does nothing. With a cause present, a close failure is attached to cause as
     * suppressed and swallowed, so the original failure is not replaced.
     */
    public static final void closeAndSuppress(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause there is nothing to attach a close failure to, so the
                // failure propagates through sneakyThrow.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    exceptions.Throwables.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Compares two bundles key by key, descending into nested bundles and comparing arrays by
     * content rather than by reference. Both arguments must be non-null unless they are the same
     * object, because size is read from each. A key missing from other reads as null there, so a
     * non-null value under it returns false.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == other) {
            return true;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            Object otherValue = other.get(key);
            // Identical references and values that areEqual accepts pass at once; only unequal
            // values reach the type checks below.
            if (value != otherValue && !intrinsics.Checks.areEqual(value, otherValue)) {
                if (value == null || otherValue == null) {
                    return false;
                }
                // Arrays are compared by content: two int[] {1, 2} pass here, although equals on
                // them would compare references. Object[] goes through contentDeepEquals, so
                // nested arrays are compared by content too. Mismatched kinds, such as int[]
                // against long[], fall to the final equals and fail.
                if ((value instanceof Bundle) && (otherValue instanceof Bundle)) {
                    if (!bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof Object[]) && (otherValue instanceof Object[])) {
                    if (!collections.ArrayChecks.contentDeepEquals((Object[]) value, (Object[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                    if (!java.util.Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof short[]) && (otherValue instanceof short[])) {
                    if (!java.util.Arrays.equals((short[]) value, (short[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof int[]) && (otherValue instanceof int[])) {
                    if (!java.util.Arrays.equals((int[]) value, (int[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof long[]) && (otherValue instanceof long[])) {
                    if (!java.util.Arrays.equals((long[]) value, (long[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof float[]) && (otherValue instanceof float[])) {
                    if (!java.util.Arrays.equals((float[]) value, (float[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof double[]) && (otherValue instanceof double[])) {
                    if (!java.util.Arrays.equals((double[]) value, (double[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof char[]) && (otherValue instanceof char[])) {
                    if (!java.util.Arrays.equals((char[]) value, (char[]) otherValue)) {
                        return false;
                    }
                } else if ((value instanceof boolean[]) && (otherValue instanceof boolean[])) {
                    if (!java.util.Arrays.equals((boolean[]) value, (boolean[]) otherValue)) {
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Folds each value's hash into 31 × hash + valueHash in keySet order, starting from 1; the
     * keys themselves add nothing. Arrays hash by content and nested bundles recurse, mirroring
     * bundlesEqual, and a null value adds 0. Example: an empty bundle gives 1, and a bundle
     * holding one Integer 5 gives 31 + 5 = 36.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int hash = 1;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            int valueHash = 0;
            if (value instanceof Bundle) {
                valueHash = bundleHashCode((Bundle) value);
            } else if (value instanceof Object[]) {
                valueHash = Arrays.deepHashCode((Object[]) value);
            } else if (value instanceof byte[]) {
                valueHash = Arrays.hashCode((byte[]) value);
            } else if (value instanceof short[]) {
                valueHash = Arrays.hashCode((short[]) value);
            } else if (value instanceof int[]) {
                valueHash = Arrays.hashCode((int[]) value);
            } else if (value instanceof long[]) {
                valueHash = Arrays.hashCode((long[]) value);
            } else if (value instanceof float[]) {
                valueHash = Arrays.hashCode((float[]) value);
            } else if (value instanceof double[]) {
                valueHash = Arrays.hashCode((double[]) value);
            } else if (value instanceof char[]) {
                valueHash = Arrays.hashCode((char[]) value);
            } else if (value instanceof boolean[]) {
                valueHash = Arrays.hashCode((boolean[]) value);
            } else if (value != null) {
                valueHash = value.hashCode();
            }
            // int arithmetic wraps silently here when the running hash overflows.
            hash = (hash * 31) + valueHash;
        }
        return hash;
    }

    // Rounds up to whole seconds and formats as m:ss.
    public static final String formatDuration(long millis) {
        // Adding 999 before dividing rounds any partial second up: 1 ms shows as 0:01, 60000 ms as
        // 1:00 and 61001 ms as 1:02. Inputs from -999 to 0 show 0:00.
        long totalSeconds = (millis + 999) / 1000;
        // Minutes are not capped at 59, so an hour shows as 60:00.
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        Object[] args = {Long.valueOf(minutes), Long.valueOf(seconds)};
        // String.format uses the default locale for its digits, and %02d pads the seconds to two
        // places.
        String formatted = String.format("%d:%02d", Arrays.copyOf(args, 2));
        return formatted;
    }

    /**
     * AutofillId exists only from API 26 onwards, so older devices get null instead of a wrapper
     * and callers must handle that.
     */
    public static autofill.AutofillIdWrapper toAutofillIdCompat(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = autofill.AutofillApi26.getAutofillId(view);
            return new autofill.AutofillIdWrapper(id);
        }
        return null;
    }

    // Falls back to a parent stored in the view's tag when the view is detached.
    public static final ViewParent getViewParentCompat(View view) {
        // An attached view returns its parent directly. A detached view falls back to a tag stored
        // under a fixed id, and a missing tag or one that is not a ViewParent gives null.
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131296764);
        if (!(tag instanceof ViewParent)) {
            tag = null;
        }
        return (ViewParent) tag;
    }

    public CloseUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Copies the stream into a new temporary file and loads a Typeface from its path. It returns
     * null when no file could be created, when copying reports failure, or when loading throws a
     * RuntimeException. Once the file exists, finally deletes it on every exit path.
     */
    public Typeface createFromStream(Context context, InputStream is) {
        File file = FontFileHelper.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // The finally block runs only after the Typeface has been built, so the file is
            // present for the whole load.
            Typeface typeface = FontFileHelper.copyStream(file, is) ? Typeface.createFromFile(file.getPath()) : null;
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Follows the same temporary-file path as createFromStream, but fills the file from the
     * resource id instead of a stream.
     */
    public Typeface createFromResource(Context context, Resources res, int id, String path, int style) {
        File file = FontFileHelper.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            Typeface typeface = FontFileHelper.copyResource(file, res, id) ? Typeface.createFromFile(file.getPath()) : null;
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Subclasses must supply the two creation paths that take a font array or a font request.
     */
    public abstract Typeface createFromFontInfos(Context context, Token[] fonts, int style);

    public abstract Typeface createFromResourceFamily(Context context, FontRequest request, Resources resources, int style);

    /**
     * Picks the font closest to a style packed into ttcIndex: bit 0 asks for weight 700 instead of
     * 400, and bit 1 asks for italic. The score is twice the weight gap plus 1 for an italic
     * mismatch, so any weight difference outweighs italics. Example: ttcIndex 3 over {400 italic,
     * 700 upright} scores 600 and 1 and picks the 700 upright font. An empty array returns null.
     */
    public Token findBestMatch(int ttcIndex, Token[] fonts) {
        new PersonaPresetParser(13);
        int targetWeight = (ttcIndex & 1) == 0 ? 400 : 700;
        boolean isItalic = (ttcIndex & 2) != 0;
        Token bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (Token font : fonts) {
            int score = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == isItalic ? 0 : 1);
            // The comparison is strict, so a tie keeps the earlier font; the null check admits the
            // first font whatever its score.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
