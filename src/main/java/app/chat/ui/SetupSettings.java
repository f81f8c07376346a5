/*
 * Composable UI helpers share this class with string checks, a channel factory, a chat-setup state
 * machine and a SQLite insert adapter. The composable methods work out which arguments' flag bits
 * are set in a dirty mask, keep values in the composer so they are built once, and store a restart
 * block built from their arguments. setupTools describes the JSON arguments that applySetupAnswer
 * later accepts, and applySetupAnswer checks them again against the current MeetYourBotStage
 * before it returns the next stage. headersOf calls checkHeaderName and checkHeaderValue on each
 * pair. insert and insertAll rely on the subclass's createQuery and bind.
 */
package app.chat.ui;

import app.chat.stream.BackCallbackEffect;
import app.chat.stream.BackHandlerUpdate;

import app.runtime.ComposeKey;
import app.runtime.ComposeUpdater;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerScope;
import app.runtime.StateHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.Y_2;
import androidx.lifecycle.LifecycleOwner;

import app.graphics.TextShadow;

import java.util.ArrayList;
import java.util.Collection;

import app.chat.MeetYourBotStage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.platform.PlatformLocals;
import app.storage.StatementAdapter;

import app.chat.MeetYourBotUpdate;
import app.chat.ChatGptPersona;
import app.chat.PersonaPreset;
import app.settings.SettingsContent;
import app.settings.SettingsRowWrapper;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.gesture.DragGestureJob;
import app.gesture.DragGestureLauncher;
import app.gesture.GestureCallbacks;
import app.gesture.SwipeGestureLauncher;
import app.dispatch.DispatchLambda;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.backhandler.BackLocals;
import app.backhandler.BackState;
import app.backpress.BackDispatcher;
import app.backpress.BackDispatcherOwner;
import app.backpress.OwnerLookup;
import app.channels.CapacityChannel;
import app.channels.ChannelFactory;
import app.channels.OverflowChannel;
import app.channels.OverflowPolicy;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.collections.ListCursor;
import app.compat.NightModeDelegate;
import app.db.SqliteConnection;
import app.db.SqliteStatement;
import app.enums.EnumEntryList;
import app.http.Headers;
import app.input.PointerInputs;
import app.net.NetUtil;
import app.ranges.NumberProgression;
import app.ranges.NumberRange;
import app.sequences.Sequences;
import app.strings.IndentUtils;
import app.strings.IntParser;
import app.strings.StringUtils;
import app.text.TextStyleSpec;
import app.text.basic.BasicTextRenderer;
import app.text.style.TextAlignment;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ChatTextStyleHolder;
import app.theme.ChatTextStyleSetting;
import app.theme.TextStyleHolder;
import app.theme.TextStyleSetting;
import app.theme.ThemeLocals;
import app.ui.EmptyModifier;
import app.ui.Modifier;
import app.unit.ScreenDensity;
import app.util.Checks;
import app.widgets.OutlinedTextUpdate;

/**
 * The class is abstract only so that subclasses can supply createQuery and bind for insert and
 * insertAll; every other method is static and needs no instance.
 */
public abstract class SetupSettings implements StatementAdapter {
    /**
     * Builds the expandable settings section: it creates thirteen remembered states once, hands
     * them with prefs, viewModel and context to SettingsContent, and passes that content to
     * ExpandableSection.show under the fixed title string.
     */
    public static final void displaySettings(boolean expanded, Function0 onToggle, AppSettings prefs, AppDrawerViewModel viewModel, Composer composer, int changed) {
        Checks.checkNotNullParameter(onToggle, "onToggle");
        Checks.checkNotNullParameter(prefs, "prefs");
        Checks.checkNotNullParameter(viewModel, "viewModel");
        composer.X(-1494993850);
        int dirty;
        // Each parameter has a slot in dirty (expanded at 0x6, onToggle at 0x30, prefs at 0x180,
        // viewModel at 0xC00). When the caller's changed bits for that slot are zero, the slot
        // gets its high value (4, 32, 256, 2048) or low value (2, 16, 128, 1024) from the composer
        // result.
        if ((changed & 6) == 0) {
            dirty = (composer.h(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(prefs) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(viewModel) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and each slot's low bit. All four slots low with bit 0 clear
        // gives 2+16+128+1024 = 1170, so that is the only case where composer.C() is consulted. If
        // expanded instead took 4, the masked value is 1168 and the states and section are
        // rebuilt.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(1849434622);
            Object object = composer.L();
            ComposeKey empty = ComposerEmpty.EMPTY;
            ComposeKey policy = ComposeKey.DEFAULT_POLICY;
            if (object == empty) {
                // The label is fixed from prefs when the slot still holds EMPTY, so it keeps its
                // value on later passes. A change to prefs does not reach it here unless the label
                // state itself is updated.
                object = ComposeUpdater.mutableStateOf(context.getString(prefs.isFirstSwitchOn() ? 2131820912 : 2131820908), policy);
                composer.f0(object);
            }
            StateHolder firstSwitchLabel = (StateHolder) object;
            Object object2 = Y_2.j(composer, false, 1849434622);
            if (object2 == empty) {
                object2 = ComposeUpdater.mutableStateOf(context.getString(prefs.isSecondSwitchOn() ? 2131820912 : 2131820908), policy);
                composer.f0(object2);
            }
            StateHolder secondSwitchLabel = (StateHolder) object2;
            Object object3 = Y_2.j(composer, false, 1849434622);
            if (object3 == empty) {
                object3 = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.f0(object3);
            }
            StateHolder firstDialogShown = (StateHolder) object3;
            Object object4 = Y_2.j(composer, false, 1849434622);
            if (object4 == empty) {
                object4 = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.f0(object4);
            }
            StateHolder secondDialogShown = (StateHolder) object4;
            Object object5 = Y_2.j(composer, false, 1849434622);
            if (object5 == empty) {
                object5 = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.f0(object5);
            }
            StateHolder thirdDialogShown = (StateHolder) object5;
            Object object6 = Y_2.j(composer, false, 1849434622);
            if (object6 == empty) {
                object6 = ComposeUpdater.mutableStateOf(((TextStyleHolder) TextStyleSetting.STATE.getValue()).selection, policy);
                composer.f0(object6);
            }
            StateHolder textStyleChoice = (StateHolder) object6;
            Object object7 = Y_2.j(composer, false, 1849434622);
            if (object7 == empty) {
                object7 = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.f0(object7);
            }
            StateHolder fourthDialogShown = (StateHolder) object7;
            Object object8 = Y_2.j(composer, false, 1849434622);
            if (object8 == empty) {
                object8 = ComposeUpdater.mutableStateOf(((ChatTextStyleHolder) ChatTextStyleSetting.STATE.getValue()).selection, policy);
                composer.f0(object8);
            }
            StateHolder chatTextStyleChoice = (StateHolder) object8;
            Object object9 = Y_2.j(composer, false, 1849434622);
            if (object9 == empty) {
                int mode = prefs.getThemeMode();
                // Theme mode 1 and 2 each have their own string, and any other mode uses a third.
                // applyThemeMode uses the same mapping when it changes the mode.
                object9 = ComposeUpdater.mutableStateOf(mode != 1 ? (mode != 2 ? context.getString(2131820973) : context.getString(2131820683)) : context.getString(2131820736), policy);
                composer.f0(object9);
            }
            StateHolder themeLabel = (StateHolder) object9;
            Object object10 = Y_2.j(composer, false, 1849434622);
            if (object10 == empty) {
                String scaleKey = prefs.scaleKey;
                // A missing key reads as 1.0F, which the following ternary shows as "4". The
                // comparisons are exact float matches, so a stored 1.05F falls through to "--".
                float scale = prefs.preferences.getFloat(scaleKey, 1.0F);
                // Stored scale factor shown as its step label 1-7.
                object10 = ComposeUpdater.mutableStateOf(scale == 0.6F ? "1" : (scale == 0.75F ? "2" : (scale == 0.9F ? "3" : (scale == 1.0F ? "4" : (scale == 1.1F ? "5" : (scale == 1.2F ? "6" : (scale == 1.3F ? "7" : "--")))))), policy);
                composer.f0(object10);
            }
            StateHolder scaleLabel = (StateHolder) object10;
            composer.q(false);
            String string = context.getString(2131820597);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            // SettingsContent receives the state holders themselves rather than their values, so
            // it reads and writes the same states that survive recomposition.
            ComposableLambda content = ComposableLambdas.composableLambda(-1219572396, new SettingsContent(prefs, viewModel, context, firstSwitchLabel, secondSwitchLabel, firstDialogShown, secondDialogShown, thirdDialogShown, fourthDialogShown, themeLabel, scaleLabel, textStyleChoice, chatTextStyleChoice), composer);
            // Shifting dirty left by three moves expanded's slot from 0x6 to 0x70 and onToggle's
            // from 0x30 to 0x380. These are the slots of the second and third parameters of
            // ExpandableSection.show, and 0x6000 is a fixed flag for the content slot.
            int shifted = dirty << 3;
            ExpandableSection.show(string, expanded, onToggle, null, content, composer, (shifted & 0x70) | 0x6000 | (shifted & 0x380));
        }
        ComposerScope scope = composer.u();
        if (scope != null) {
            // The restart block is built from the original changed value, not dirty, so the re-run
            // computes its own slot bits again.
            scope.restartBlock = new SettingsRowWrapper(expanded, onToggle, prefs, viewModel, changed, 0);
        }
    }

    /**
     * Registers a back callback that calls the latest onBack, tied to the composition's lifecycle
     * owner and a BackDispatcher found from composition locals, the view tree or the context
     * chain, in that order.
     */
    public static final void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.X(-361453782);
        // OR-ing 6 sets both bits of the first slot no matter what the caller passed. The skip
        // test 0x13 == 18 therefore depends only on bit 0 and onBack's slot, which must be 16.
        int dirty = changed | 6;
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            // The BackState below is created once, so it reads onBack through this holder; a new
            // lambda passed on a later pass is still the one invoked.
            StateHolder currentOnBack = ComposeUpdater.rememberUpdatedState(onBack, composer);
            composer.W(-971159753);
            Object it = composer.L();
            ComposeKey empty = ComposerEmpty.EMPTY;
            if (it == empty) {
                it = new BackState(currentOnBack);
                composer.f0(it);
            }
            BackState backState = (BackState) it;
            composer.q(false);
            composer.W(-971159481);
            boolean callbackChanged = composer.g(backState) | composer.h(true);
            Object it2 = composer.L();
            // The lambda is rebuilt when backState or the constant true differs from what was
            // recorded, and it runs as a side effect after each successful pass.
            if (callbackChanged || it2 == empty) {
                it2 = new DispatchLambda(26, backState);
                composer.f0(it2);
            }
            Function0 enableCallback = (Function0) it2;
            composer.q(false);
            ComposeUpdater.sideEffect(enableCallback, composer);
            composer.W(-2068013981);
            BackDispatcherOwner owner = (BackDispatcherOwner) composer.l(BackLocals.DISPATCHER_OWNER);
            composer.W(1680121597);
            // If no owner was provided as a local, the code walks a sequence generated from the
            // current view with OwnerLookup.PARENT, maps each element through OwnerLookup.OWNER,
            // and takes the first non-null result.
            if (owner == null) {
                View view = (View) composer.l(AndroidCompositionLocals_androidKt.f_2);
                Checks.checkNotNullParameter(view, "<this>");
                owner = (BackDispatcherOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generate(view, OwnerLookup.PARENT), OwnerLookup.OWNER));
            }
            composer.q(false);
            if (owner == null) {
                // Walk the context wrappers until one provides the dispatcher.
                Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                // A wrapper that is itself an owner ends the loop with that wrapper. A wrapper
                // that is not an owner is unwrapped. Reaching a non-wrapper context gives null,
                // even if that context implements BackDispatcherOwner.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof BackDispatcherOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    owner = (BackDispatcherOwner) context;
                    break;
                }
            }
            composer.q(false);
            // Failing here means none of the three lookups found an owner, and the exception stops
            // composition of this function.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            BackDispatcher dispatcher = owner.getBackDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-971159120);
            // The effect is rebuilt when the dispatcher, lifecycle owner or backState changes, and
            // disposableEffect is keyed on the first two.
            boolean effectChanged = composer.g(dispatcher) | composer.g(lifecycleOwner) | composer.g(backState);
            Object it3 = composer.L();
            if (effectChanged || it3 == empty) {
                it3 = new BackCallbackEffect(dispatcher, lifecycleOwner, backState, 7);
                composer.f0(it3);
            }
            Function1 effect = (Function1) it3;
            composer.q(false);
            ComposeUpdater.disposableEffect(lifecycleOwner, dispatcher, effect, composer);
            enabled = true;
        }
        ComposerScope scope = composer.u();
        if (scope != null) {
            scope.restartBlock = new BackHandlerUpdate(enabled, onBack, changed);
        }
    }

    /**
     * Maps a requested capacity and overflow policy to a channel. Bit 1 of defaults forces
     * capacity 0 and bit 2 forces SUSPEND before any case is chosen.
     */
    public static CapacityChannel createChannel(int capacity, int defaults, OverflowPolicy onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = OverflowPolicy.SUSPEND;
        }
        // Capacity -2 with SUSPEND uses ChannelFactory.DEFAULT_CAPACITY. With any other policy it
        // becomes a single-slot OverflowChannel using that policy.
        if (capacity == -2) {
            if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                return new CapacityChannel(ChannelFactory.DEFAULT_CAPACITY);
            }
            return new OverflowChannel(1, onBufferOverflow);
        } else if (capacity == -1) {
            if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                return new OverflowChannel(1, OverflowPolicy.DROP_OLDEST);
            }
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        } else if (capacity == 0) {
            if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                return new CapacityChannel(0);
            }
            return new OverflowChannel(1, onBufferOverflow);
        } else if (capacity == Integer.MAX_VALUE) {
            return new CapacityChannel(Integer.MAX_VALUE);
        } else {
            // Any other capacity is passed through unchanged, and only a policy other than SUSPEND
            // selects OverflowChannel.
            if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                return new CapacityChannel(capacity);
            }
            return new OverflowChannel(capacity, onBufferOverflow);
        }
    }

    /**
     * Draws text with an outline-coloured shadow and a scale modifier, filling in theme defaults
     * for arguments whose bit is set in defaults.
     */
    public static final void outlinedText(String text, Modifier modifier, TextStyleSpec textStyle, long color, float scale, TextAlignment textAlign, int maxLines, int minLines, Function1 onTextLayout, Composer composer, int changed, int defaults) {
        Checks.checkNotNullParameter(text, "text");
        composer.X(1809393128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The defaults bits are 2 for modifier, 4 for textStyle, 8 for color, 0x10 for scale, 0x20
        // for textAlign, 0x40 for maxLines, 0x80 for minLines and 0x100 for onTextLayout. Several
        // defaulted slots are marked with both bits set, such as 0x30 for modifier.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        TextStyleSpec textStyle2;
        if ((changed & 0x180) == 0) {
            int styleBits;
            if ((defaults & 4) == 0) {
                textStyle2 = textStyle;
                if (composer.g(textStyle)) {
                    styleBits = 256;
                } else {
                    styleBits = 128;
                }
            } else {
                textStyle2 = textStyle;
                styleBits = 128;
            }
            dirty |= styleBits;
        } else {
            textStyle2 = textStyle;
        }
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && composer.f(color)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(scale) ? 16384 : 8192;
        }
        int alignDefault = defaults & 0x20;
        TextAlignment textAlign2;
        if (alignDefault != 0) {
            dirty |= 0x30000;
            textAlign2 = textAlign;
        } else if ((0x30000 & changed) == 0) {
            textAlign2 = textAlign;
            dirty |= composer.g(textAlign) ? 131072 : 65536;
        } else {
            textAlign2 = textAlign;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.e(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.e(minLines) ? 8388608 : 4194304;
        }
        int layoutDefault = defaults & 0x100;
        if (layoutDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onTextLayout) ? 67108864 : 33554432;
        }
        Function1 onTextLayout2;
        // The mask 0x2492493 keeps bit 0 and the low bit of all nine slots, so the comparison with
        // 38347922 (the mask minus bit 0) holds only when every slot reports its low or defaulted
        // bit.
        if ((dirty & 0x2492493) == 38347922 && composer.C()) {
            composer.Q();
            onTextLayout2 = onTextLayout;
        } else {
            composer.S();
            // On this path the passed arguments are kept as they are. Only the style and color
            // slot bits are cleared when those were defaulted, which matches what the other path
            // does after filling them in.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                onTextLayout2 = onTextLayout;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Defaults: an empty modifier, the theme body style, the theme text colour, scale
                // 1.0F, no onTextLayout, Integer.MAX_VALUE lines at most, at least 1 line, and a
                // null alignment.
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    composer.V(-314287573);
                    ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.TYPOGRAPHY);
                    composer.q(false);
                    textStyle2 = typography.body;
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    composer.V(2143234154);
                    ChatColors defaultColors = (ChatColors) composer.l(ThemeLocals.COLORS);
                    composer.q(false);
                    color = defaultColors.text;
                    dirty &= ~0x1c00;
                }
                if (scaleDefault != 0) {
                    scale = 1.0F;
                }
                onTextLayout2 = layoutDefault != 0 ? null : onTextLayout;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                minLines = minLinesDefault != 0 ? 1 : minLines;
                textAlign2 = alignDefault != 0 ? null : textAlign2;
            }
            composer.r();
            composer.V(2143234154);
            ChatColors colors = (ChatColors) composer.l(ThemeLocals.COLORS);
            composer.q(false);
            // The outline comes from the theme colours on every pass, even when the text colour
            // was supplied by the caller.
            long outlineColor = colors.outline;
            long shadowOffset = Offsets.of(0.0F, 2.0F);
            // The style is a copy of textStyle2 with the given colour, a TextShadow built from
            // 4.0F, the outline colour and an offset of (0, 2), and alignment. A null textAlign2
            // keeps the style's own paragraph alignment.
            TextStyleSpec outlinedStyle = TextStyleSpec.copy(textStyle2, color, 0L, null, null, new TextShadow(4.0F, outlineColor, shadowOffset), textAlign2 != null ? textAlign2.value : textStyle2.paragraphStyle.textAlign, 0L, null, 16736254);
            // Scale is applied through the modifier, so a scale of 1.0F still wraps modifier2.
            Modifier scaledModifier = Modifiers.scale(modifier2, scale);
            // Slot bits are repacked for the renderer: dirty & 0xE keeps text; dirty >> 18 & 0x70
            // moves minLines from 0x1C00000; the two shifted masks move maxLines from 0x380000 and
            // onTextLayout from 0xE000000.
            int shifted = dirty >> 9;
            BasicTextRenderer.render(text, scaledModifier, 0L, 0L, 0L, 0L, minLines, false, maxLines, 0, onTextLayout2, outlinedStyle, composer, dirty & 0xe,
                    dirty >> 18 & 0x70 | shifted & 0x1c00 | shifted & 0x70000, 22524);
        }
        ComposerScope scope = composer.u();
        if (scope != null) {
            scope.restartBlock = new OutlinedTextUpdate(text, modifier2, textStyle2, color, scale, textAlign2, maxLines, minLines, onTextLayout2, changed, defaults);
        }
    }

    /**
     * Stores a new night-mode setting, updates the theme label and recreates the activity so that
     * the mode takes effect.
     */
    public static final void applyThemeMode(Context context, AppSettings prefs, StateHolder themeLabel, int mode) {
        // When NightModeDelegate.defaultMode already equals mode, nothing is stored or recreated.
        // This avoids a recreate loop when the same option is picked again.
        if (NightModeDelegate.defaultMode == mode) {
            return;
        }
        prefs.setThemeMode(mode);
        themeLabel.setValue(mode != 1 ? (mode != 2 ? context.getString(2131820973) : context.getString(2131820683)) : context.getString(2131820736));
        // Only a context that is directly an Activity is recreated; a ContextWrapper around one is
        // not unwrapped here.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.recreate();
        }
    }

    /**
     * Rejects an empty name or any character outside '!' (0x21) through 0x7E. For "X Id" the space
     * at index 1 throws, and the message includes the character code, the index and the name.
     */
    public static void checkHeaderName(String name) {
        int length = name.length();
        if (length <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int index = 0;
        while (index < length) {
            char c = name.charAt(index);
            if ('!' <= c && c < 127) {
                index++;
            } else {
                throw new IllegalArgumentException(NetUtil.format("Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(c), Integer.valueOf(index), name}).toString());
            }
        }
    }

    /**
     * An empty value passes. Tab and 0x20 through 0x7E are allowed, so a value with "\r\n" fails
     * at the CR.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char c = value.charAt(index);
            if (c != '\t' && (' ' > c || c >= 127)) {
                // The offending value is appended to the message only when
                // NetUtil.isSensitiveHeader(name) is false, so sensitive values stay out of
                // exception text.
                throw new IllegalArgumentException(NetUtil.format("Unexpected char %#04x at %d in %s value", new Object[]{Integer.valueOf(c), Integer.valueOf(index), name}).toString() + (NetUtil.isSensitiveHeader(name) ? "" : ": ".concat(value)));
            }
        }
    }

    /**
     * toIndex equal to size is allowed, which fits an exclusive end bound; a negative toIndex is
     * not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Treats current as equal to other if it matches exactly, or if it is one balanced
     * parenthesised group whose trimmed inside matches. For example, "( 5 )" matches "5", but
     * "((5))" only matches "(5)".
     */
    public static final boolean defaultValueEquals(String current, String other) {
        Checks.checkNotNullParameter(current, "current");
        if (current.equals(other)) {
            return true;
        }
        int depth = 0;
        // An empty string cannot be wrapped, so only the exact match above can accept it.
        if (current.length() == 0) {
            return false;
        }
        int index = 0;
        int position = 0;
        // Only a value wrapped in one outer pair of parentheses is unwrapped.
        while (index < current.length()) {
            int nextPosition = position + 1;
            char c = current.charAt(index);
            // The first character must be '(' or the method returns false right away. After that,
            // depth counts the nesting.
            if (position != 0 || c == '(') {
                if (c == '(') {
                    depth++;
                } else if (c == ')') {
                    depth--;
                    // Depth returning to zero before the last character means the outer group
                    // closed early. For "(a)(b)" this happens at index 2, and the method returns
                    // false.
                    if (depth == 0 && position != current.length() - 1) {
                        return false;
                    }
                }
                index++;
                position = nextPosition;
            } else {
                return false;
            }
        }
        if (depth != 0) {
            return false;
        }
        // The balance check has passed and the first character is '(', so the last character must
        // be the matching ')'. Stripping one character from each end therefore removes exactly
        // that pair.
        String substring = current.substring(1, current.length() - 1);
        Checks.checkNotNullExpressionValue(substring, "substring(...)");
        return Checks.areEqual(StringUtils.trim(substring).toString(), other);
    }

    /**
     * Builds the one-tool list that lets the model submit setup answers. Stages where
     * applySetupAnswer rejects every call get an empty array, so no tool is offered there.
     */
    public static JSONArray setupTools(MeetYourBotStage stage) throws JSONException {
        if (stage == MeetYourBotStage.INTRO || stage == MeetYourBotStage.HANDOFF) {
            return new JSONArray();
        }
        JSONArray jSONArray = new JSONArray();
        JSONObject tool = new JSONObject().put("type", "function").put("name", "update_bot_setup").put("description", "Save an explicitly chosen setup answer, correction, or skip after understanding the user's message in conversation context. Never save a whole sentence as a name. Call before replying, at most once per user message. If unclear, ask a question without calling this tool.").put("strict", true);
        JSONObject parameters = new JSONObject().put("type", "object");
        // The action enum lists exactly the five strings that applySetupAnswer's switch handles.
        // value may be a string or JSON null.
        JSONObject properties = new JSONObject().put("action", new JSONObject().put("type", "string").put("enum", new JSONArray(ArrayUtils.asList(new String[]{"bot_name", "voice", "user_name", "birth_year", "skip"})))).put("value", new JSONObject().put("type", new JSONArray(ArrayUtils.asList(new String[]{"string", "null"}))).put("description", "Extracted name only, custom voice instructions, or four-digit birth year. Null for skip or a built-in voice. Preserve multiword names."));
        JSONObject preset = new JSONObject().put("type", new JSONArray(ArrayUtils.asList(new String[]{"string", "null"})));
        EnumEntryList entries = PersonaPreset.ENTRIES;
        // The capacity is the preset count, or 10 when IterableUtils.sizeOrDefault cannot find it
        // from entries.
        ArrayList keys = new ArrayList<>(IterableUtils.sizeOrDefault(entries, 10));
        ListCursor cursor = new ListCursor(0, entries);
        while (cursor.hasNext()) {
            keys.add(((PersonaPreset) cursor.next()).key);
        }
        // JSONObject.NULL is added after every preset key, so null is a valid enum member for
        // actions other than voice.
        ArrayList presetChoices = CollectionUtils.plus(keys, JSONObject.NULL);
        // "strict", the required list naming all three properties, and "additionalProperties"
        // false together mean each call must carry action, value and preset, even when some of
        // them are null.
        JSONArray result = jSONArray.put(tool.put("parameters", parameters.put("properties", properties.put("preset", preset.put("enum", new JSONArray(presetChoices)).put("description", "Voice preset for action voice; otherwise null. Use custom with specific style instructions for a voice outside the built-in choices."))).put("required", new JSONArray(ArrayUtils.asList(new String[]{"action", "value", "preset"}))).put("additionalProperties", false)));
        Checks.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }

    /**
     * Joins the items with ",\n", with a newline before and after, runs the result through
     * IndentUtils.trimIndent and closes it with "},". An empty collection gives only " }".
     */
    public static final String joinWithIndent(Collection collection) {
        Checks.checkNotNullParameter(collection, "collection");
        if (!collection.isEmpty()) {
            return IndentUtils.trimIndent(CollectionUtils.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56)) + "},";
        }
        return " }";
    }

    /**
     * Adds two pointer-input handlers, a drag handler first and a swipe handler on top, that share
     * one DragGestureJob and read the latest gestures through a remembered holder.
     */
    public static final Modifier swipeGestures(Modifier modifier, GestureCallbacks gestures, Composer composer, int changed) {
        Checks.checkNotNullParameter(modifier, "<this>");
        Checks.checkNotNullParameter(gestures, "gestures");
        composer.V(-2089513621);
        // Because the handlers read this holder, a new GestureCallbacks on a later pass is picked
        // up without building another DragGestureJob.
        StateHolder currentGestures = ComposeUpdater.rememberUpdatedState(gestures, composer);
        composer.V(1849434622);
        Object object = composer.L();
        ComposeKey empty = ComposerEmpty.EMPTY;
        // A single DragGestureJob is created per call site on the first pass and kept for later
        // passes, so both handlers coordinate through the same instance.
        if (object == empty) {
            object = new DragGestureJob();
            composer.f0(object);
        }
        DragGestureJob dragJob = (DragGestureJob) object;
        composer.q(false);
        ScreenDensity density = (ScreenDensity) composer.l(PlatformLocals.DENSITY);
        composer.V(5004770);
        boolean densityChanged = composer.g(density);
        Object it2 = composer.L();
        // The two distance thresholds are converted from 48 and 250 by density.toPx and are
        // computed again only when the density object changes.
        if (densityChanged || it2 == empty) {
            it2 = density.toPx(48);
            composer.f0(it2);
        }
        float shortDistance = ((Number) it2).floatValue();
        composer.q(false);
        composer.V(5004770);
        boolean densityChanged2 = composer.g(density);
        Object it3 = composer.L();
        if (densityChanged2 || it3 == empty) {
            it3 = density.toPx(250);
            composer.f0(it3);
        }
        float longDistance = ((Number) it3).floatValue();
        composer.q(false);
        kotlin.Unit key = kotlin.Unit.INSTANCE;
        composer.V(-1633490746);
        // The drag handler is rebuilt when dragJob or the gesture holder differs. The swipe
        // handler also depends on both thresholds.
        boolean dragChanged = composer.i(dragJob) | composer.g(currentGestures);
        Object it5 = composer.L();
        if (dragChanged || it5 == empty) {
            it5 = new DragGestureLauncher(dragJob, currentGestures, null);
            composer.f0(it5);
        }
        Function2 dragHandler = (Function2) it5;
        composer.q(false);
        // Both pointerInput calls use Unit as their key; any change to a handler comes only from
        // the remembered lambdas being rebuilt.
        Modifier withDrag = PointerInputs.pointerInput(modifier, key, dragHandler);
        composer.V(-1224400529);
        boolean swipeChanged = composer.i(dragJob) | composer.g(currentGestures) | composer.d(shortDistance) | composer.d(longDistance);
        Object it6 = composer.L();
        if (swipeChanged || it6 == empty) {
            SwipeGestureLauncher launcher = new SwipeGestureLauncher(dragJob, currentGestures, shortDistance, longDistance, null);
            composer.f0(launcher);
            it6 = launcher;
        }
        Function2 swipeHandler = (Function2) it6;
        composer.q(false);
        Modifier withSwipe = PointerInputs.pointerInput(withDrag, key, swipeHandler);
        composer.q(false);
        return withSwipe;
    }

    /**
     * Checks one tool call against the current stage and returns the updated persona along with
     * the next stage. Any call that fails a check throws, and the setup object passed in is not
     * returned changed.
     */
    public static MeetYourBotUpdate applySetupAnswer(MeetYourBotStage stage, ChatGptPersona setup, JSONObject arguments, int currentYear) throws JSONException {
        Checks.checkNotNullParameter(stage, "stage");
        if (stage != MeetYourBotStage.INTRO) {
            MeetYourBotStage handoff = MeetYourBotStage.HANDOFF;
            if (stage != handoff) {
                // opt returns JSONObject.NULL for an explicit null, which is folded into Java null
                // so that later checks treat missing and null alike.
                Object value = arguments.opt("value");
                Object jsonNull = JSONObject.NULL;
                boolean valueIsNull = Checks.areEqual(value, jsonNull);
                Object matched = null;
                if (valueIsNull) {
                    value = null;
                }
                Object preset = arguments.opt("preset");
                if (Checks.areEqual(preset, jsonNull)) {
                    preset = null;
                }
                // A number or object in value or preset is rejected rather than converted to a
                // string.
                if (value != null && !(value instanceof String)) {
                    throw new IllegalArgumentException("value must be a string or null.");
                }
                if (preset != null && !(preset instanceof String)) {
                    throw new IllegalArgumentException("preset must be a string or null.");
                }
                String text;
                if (value instanceof String) {
                    text = (String) value;
                } else {
                    text = null;
                }
                String answer;
                if (text != null) {
                    answer = StringUtils.trim(text).toString();
                } else {
                    answer = null;
                }
                // A null value becomes "", so blank checks reject it for actions that need text,
                // while skip still sees value itself as null.
                if (answer == null) {
                    answer = "";
                }
                // getString throws JSONException when action is missing, before any stage rules
                // are checked.
                String action = arguments.getString("action");
                // A preset is rejected on every action except voice, including when action is not
                // a known value.
                if (!Checks.areEqual(action, "voice") && preset != null) {
                    throw new IllegalArgumentException("Only voice accepts a preset.");
                }
                if (action != null) {
                    int hashCode = action.hashCode();
                    MeetYourBotStage userName = MeetYourBotStage.USER_NAME;
                    MeetYourBotStage botName = MeetYourBotStage.BOT_NAME;
                    MeetYourBotStage voice = MeetYourBotStage.VOICE;
                    MeetYourBotStage userAge = MeetYourBotStage.USER_AGE;
                    // The switch uses hash codes only to pick a case; each case then checks
                    // equals, so a colliding string falls to "Unknown setup action."
                    switch (hashCode) {
                        case 3532159:
                            if (action.equals("skip")) {
                                if (value != null || preset != null) {
                                    throw new IllegalArgumentException("Skip takes no value or preset.");
                                }
                                // Skip moves stage ordinal 1 to VOICE and ordinal 2 to HANDOFF
                                // with no change. Ordinals 3 and 4 clear the slot that user_name
                                // and birth_year fill, using the same copy mask; any other ordinal
                                // throws.
                                int ordinal = stage.ordinal();
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new IllegalStateException("Setup is not accepting answers.");
                                            }
                                            return new MeetYourBotUpdate(ChatGptPersona.copy$default(setup, null, null, null, null, 0, 15), handoff);
                                        }
                                        // An empty string is stored in the same argument slot that
                                        // user_name fills with the trimmed answer, so a skipped
                                        // name is recorded as blank rather than left at its old
                                        // value.
                                        return new MeetYourBotUpdate(ChatGptPersona.copy$default(setup, null, null, null, "", 0, 23), userAge);
                                    }
                                    return new MeetYourBotUpdate(setup, handoff);
                                }
                                return new MeetYourBotUpdate(setup, voice);
                            }
                            break;
                        case 112386354:
                            if (action.equals("voice")) {
                                // Voice is accepted at any later stage, so it can be corrected
                                // after the name stages.
                                if (stage == botName) {
                                    throw new IllegalArgumentException("Choose the bot name first.");
                                }
                                EnumEntryList entries = PersonaPreset.ENTRIES;
                                ListCursor cursor = new ListCursor(0, entries);
                                while (cursor.hasNext()) {
                                    Object next = cursor.next();
                                    if (((PersonaPreset) next).key.equals(preset)) {
                                        matched = next;
                                        break;
                                    }
                                }
                                PersonaPreset chosen = (PersonaPreset) matched;
                                // A null preset matches no key, so a voice call without a preset
                                // fails here with IllegalStateException rather than
                                // IllegalArgumentException.
                                if (chosen == null) {
                                    throw new IllegalStateException("Choose a valid voice preset.");
                                }
                                PersonaPreset custom = PersonaPreset.CUSTOM;
                                // Only CUSTOM reads the answer: it must be non-blank after
                                // trimming and at most 500 characters. A built-in preset ignores
                                // value and keeps the existing customInstructions.
                                if (chosen == custom && (StringUtils.isBlank(answer) || answer.length() > 500)) {
                                    throw new IllegalArgumentException("A custom voice needs specific style instructions, up to 500 characters.");
                                }
                                // Only the VOICE stage moves forward, to USER_NAME. At any later
                                // stage the call is a correction and the stage stays where it is.
                                return new MeetYourBotUpdate(ChatGptPersona.copy$default(setup, null, chosen, chosen == custom ? answer : setup.customInstructions, null, 0, 25),
                                        stage == voice ? userName : stage);
                            }
                            break;
                        case 339340927:
                            if (action.equals("user_name")) {
                                // user_name is accepted at USER_NAME, and again at USER_AGE to
                                // correct the name; the stage always becomes USER_AGE.
                                if (stage != userName && stage != userAge) {
                                    throw new IllegalArgumentException("Choose a voice first.");
                                }
                                // The trimmed name must be 1 to 60 characters; a name like "Mary
                                // Ann" keeps its inner space.
                                if (StringUtils.isBlank(answer) || answer.length() > 60) {
                                    throw new IllegalArgumentException("Provide only the user's chosen name, up to 60 characters.");
                                }
                                return new MeetYourBotUpdate(ChatGptPersona.copy$default(setup, null, null, null, answer, 0, 23), userAge);
                            }
                            break;
                        case 1169353661:
                            if (action.equals("birth_year")) {
                                if (stage != userAge) {
                                    throw new IllegalArgumentException("Answer or skip the user name first.");
                                }
                                // A non-numeric answer gives null and falls to the exception
                                // below. "35" parses but is below 1900, so an age is rejected too.
                                Integer year = IntParser.toIntOrNull(answer);
                                if (year != null) {
                                    // Accepted years run from 1900 to currentYear inclusive, with
                                    // allowedYears.last as the upper bound.
                                    NumberProgression allowedYears = new NumberRange(1900, currentYear, 1);
                                    int yearValue = year;
                                    if (1900 <= yearValue && yearValue <= allowedYears.last) {
                                        return new MeetYourBotUpdate(ChatGptPersona.copy$default(setup, null, null, null, null, year, 15), handoff);
                                    }
                                }
                                throw new IllegalArgumentException("Provide a valid birth year, not an age or a date sentence.");
                            }
                            break;
                        case 2137471491:
                            if (action.equals("bot_name")) {
                                // bot_name is allowed at any accepting stage. The trimmed name
                                // must be 1 to 40 characters.
                                if (StringUtils.isBlank(answer) || answer.length() > 40) {
                                    throw new IllegalArgumentException("Provide only the chosen bot name, up to 40 characters.");
                                }
                                // Only the BOT_NAME stage moves on, to VOICE. Renaming later keeps
                                // the current stage.
                                return new MeetYourBotUpdate(ChatGptPersona.copy$default(setup, answer, null, null, null, 0, 30), stage == botName ? voice : stage);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // This is reached for a null action or any string outside the five handled cases.
                throw new IllegalStateException("Unknown setup action.");
            }
        }
        // INTRO and HANDOFF reject every action; setupTools offers no tool in these stages.
        throw new IllegalArgumentException("Setup is not accepting answers.");
    }

    /**
     * Builds headers from alternating names and values, trimming and validating each pair.
     */
    public static Headers headersOf(String... inputNamesAndValues) {
        // An odd count would leave a name without a value, so it is rejected before any entry is
        // examined.
        if (inputNamesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Entries are trimmed into a clone, so the caller's array keeps its original strings.
        String[] namesAndValues = (String[]) inputNamesAndValues.clone();
        int length = namesAndValues.length;
        int index = 0;
        for (int i = 0; i < length; i++) {
            String entry = namesAndValues[i];
            if (entry == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            namesAndValues[i] = StringUtils.trim(entry).toString();
        }
        // The index starts at 0 and steps by 2 until it reaches last, so with four entries the
        // pairs at 0 and 2 are validated. The last >= 0 test guards an empty input.
        int last = Progressions.lastElement(0, namesAndValues.length - 1, 2);
        if (last >= 0) {
            while (true) {
                String name = namesAndValues[index];
                String value = namesAndValues[index + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (index == last) {
                    break;
                }
                index += 2;
            }
        }
        return new Headers(namesAndValues);
    }

    /**
     * Inserts each non-null entity with one prepared statement. A null iterable returns before
     * createQuery is called.
     */
    public void insertAll(SqliteConnection connection, Iterable entities) {
        Checks.checkNotNullParameter(connection, "connection");
        if (entities == null) {
            return;
        }
        // The query is prepared once per call, and the statement is reused for every row.
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    // reset after each step lets the same statement be bound and run again for the
                    // next entity.
                    statement.step();
                    statement.reset();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The statement is closed with the failure passed along, and the original
                // throwable is rethrown to the caller.
                Closeables.closeFinally(statement, th);
            }
        }
        // On success the statement is closed here with no failure attached.
        Closeables.closeFinally(statement, null);
    }

    /**
     * Prepares, binds and steps a single row. Unlike insertAll, entity is passed to bind without a
     * null check.
     */
    public void insert(SqliteConnection connection, Object entity) throws Exception {
        Checks.checkNotNullParameter(connection, "connection");
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(statement, th);
            }
        }
        // Without a failure the statement is closed directly; the error path closes it through
        // Closeables.closeFinally instead.
        statement.close();
    }

    /**
     * Binds one entity's fields into the statement prepared from createQuery; it is called once
     * per row before step.
     */
    public abstract void bind(SqliteStatement statement, Object entity);

    /**
     * Supplies the SQL for a single-row insert. Both insert methods call it each time they run.
     */
    public abstract String createQuery();
}
