/*
 * Builds the assistant settings section as a fixed top-to-bottom run of labeled rows from
 * ChatGptUiState and a set of state holders the caller owns. The rows are assistant over apps,
 * integration, account, model, reasoning, bot name, voice, meet your bot and sign out. Each row's
 * click handler is a small action object stored through the composer and reused across passes
 * unless one of its checked inputs changes. The models, reasoning, voice and bot-name flags decide
 * whether choice lists or text fields are drawn under their rows. Rows that need an account test
 * accountState == READY, and several actions also depend on accountEnabled.
 */
package app.settings;

import app.chat.ChatGptModelOption;
import app.chat.ChatGptPersona;
import app.chat.ChatGptUiState;
import app.chat.ConnectionState;
import app.chat.PersonaPreset;
import app.chat.ui.CloseUtils;
import app.chat.ui.OverlayUtils;
import app.chat.ui.SetupSettings;
import app.drawer.BooleanToggleAction;
import app.drawer.SetupActionBlock;
import app.habits.ActionDispatcher;
import app.habits.AssistantEffect;
import app.habits.ConfirmSaveAction;
import app.habits.MultiActionFunction;
import app.habits.StateUpdater;
import app.model.AppSettings;
import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor assigns fields positionally in declaration order, so callers must pass arguments
 * in exactly that order. The flowN and functionN parameter names do not say which field each
 * argument becomes.
 */
public final class AssistantScreen implements g5.e_2 {
    public final AppSettings settings;
    public final android.content.Context context;
    public final x5.e_2 scope;
    public final ChatGptUiState state;
    public final M.b0_2 accountEnabled;
    public final g5.a_2 onConnect;
    public final g5.a_2 onAccountClick;
    public final g5.c_2 onReasoningSelect;
    public final M.b0_2 botNameState;
    public final M.b0_2 customPersonaState;
    public final g5.a_2 onRunAgain;
    public final g5.a_2 onSignOut;
    public final M.b0_2 defaultLauncherState;
    public final M.b0_2 assistantEnabledState;
    public final M.b0_2 modelsExpandedState;
    public final M.b0_2 reasoningExpandedState;
    public final g5.c_2 onModelSelect;
    public final M.b0_2 showBotNameState;
    public final M.b0_2 voiceExpandedState;
    public final M.b0_2 signOutConfirmState;

    public AssistantScreen(AppSettings repository, android.content.Context context, x5.e_2 scope, ChatGptUiState uiState, M.b0_2 flow, g5.a_2 flow1, g5.a_2 flow2, g5.c_2 function1, M.b0_2 flow3, M.b0_2 flow4, g5.a_2 flow5, g5.a_2 flow6, M.b0_2 flow7, M.b0_2 flow8, M.b0_2 flow9, M.b0_2 flow10, g5.c_2 function12, M.b0_2 flow11, M.b0_2 flow12, M.b0_2 flow13) {
        this.settings = repository;
        this.context = context;
        this.scope = scope;
        this.state = uiState;
        this.accountEnabled = flow;
        this.onConnect = flow1;
        this.onAccountClick = flow2;
        this.onReasoningSelect = function1;
        this.botNameState = flow3;
        this.customPersonaState = flow4;
        this.onRunAgain = flow5;
        this.onSignOut = flow6;
        this.defaultLauncherState = flow7;
        this.assistantEnabledState = flow8;
        this.modelsExpandedState = flow9;
        this.reasoningExpandedState = flow10;
        this.onModelSelect = function12;
        this.showBotNameState = flow11;
        this.voiceExpandedState = flow12;
        this.signOutConfirmState = flow13;
    }

    /**
     * Returns S4.p_2.a in every case. When the second argument's low two bits equal 2 and
     * composer.C() returns true, it only calls composer.Q(). Otherwise it emits every row in
     * order, and each composer.V call is matched by a composer.q(false) before the next block.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The launcher check wins. With defaultLauncherState false the row reads "Requires
            // default launcher" whatever assistantEnabledState holds; otherwise it reads On or Off
            // from assistantEnabledState.
            String str = !((Boolean) this.defaultLauncherState.getValue()).booleanValue() ? "Requires default launcher" : ((Boolean) this.assistantEnabledState.getValue()).booleanValue() ? "On" : "Off";
            composer.V(-1224400529);
            // The non-short-circuit | runs every composer.i check even after an earlier one has
            // returned true.
            boolean settingsChanged = composer.i(this.settings) | composer.i(this.context);
            AppSettings settings = this.settings;
            android.content.Context localContext = this.context;
            x5.e_2 scope = this.scope;
            boolean scopeChanged = settingsChanged | composer.i(scope);
            Object assistantLambda = composer.L();
            // AssistantEffect is rebuilt only if settings, context or scope changed, or if the
            // stored value is M.l_2.a. The two state holders it captures are not part of that
            // check, so it keeps the ones it was first built with until another input changes.
            if (scopeChanged || assistantLambda == M.l_2.a) {
                AssistantEffect effect = new AssistantEffect(settings, localContext, scope, this.defaultLauncherState, this.assistantEnabledState);
                composer.f0(effect);
                assistantLambda = effect;
            }
            g5.a_2 function0 = (g5.a_2) assistantLambda;
            composer.q(false);
            CloseUtils.LabeledValueRow("Assistant over apps", str, null, function0, composer, 6, 92);
            composer.V(-242824484);
            // The usage card and the gap built from 12 that follows it are drawn only while
            // accountState is READY; every other state skips both.
            if (this.state.accountState == ConnectionState.READY) {
                OverlayUtils.UsageCard(this.state.usageRemainingPercent, this.state.usageWindowLabel, this.state.secondaryUsageRemainingPercent, this.state.secondaryUsageWindowLabel, composer, 0);
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 12));
            }
            composer.q(false);
            boolean enabledBool = OverlayUtils.readState(this.accountEnabled);
            String str2 = enabledBool ? "On" : "Off";
            composer.V(-1224400529);
            // The DriveService handler is keyed on accountEnabled, settings, context and
            // onConnect. It also captures assistantEnabledState and both expanded flags, but
            // changes to those do not trigger a rebuild.
            boolean settingsChanged2 = composer.g(this.accountEnabled) | composer.i(this.settings) | composer.i(this.context) | composer.g(this.onConnect);
            AppSettings settings2 = this.settings;
            android.content.Context localContext2 = this.context;
            g5.a_2 onActionLambda = this.onConnect;
            Object assistantViewLambda = composer.L();
            if (settingsChanged2 || assistantViewLambda == M.l_2.a) {
                DriveService assistantService = new DriveService(settings2, localContext2, onActionLambda, this.accountEnabled, this.assistantEnabledState, this.modelsExpandedState, this.reasoningExpandedState);
                composer.f0(assistantService);
                assistantViewLambda = assistantService;
            }
            g5.a_2 function02 = (g5.a_2) assistantViewLambda;
            composer.q(false);
            CloseUtils.LabeledValueRow("Integration", str2, null, function02, composer, 6, 92);
            boolean accountEnabledBool = (Boolean) this.accountEnabled.getValue();
            ConnectionState connectionState = this.state.accountState;
            // The account text is "Enable first" while accountEnabled is false, whatever the
            // connection state. With it true, the text is "Connected" only for READY and "Connect"
            // for every other state. The click handler is passed as null while accountEnabled is
            // false.
            String str3 = !accountEnabledBool ? "Enable first" : connectionState == ConnectionState.READY ? "Connected" : "Connect";
            CloseUtils.LabeledValueRow("Account", str3, null, ((Boolean) this.accountEnabled.getValue()).booleanValue() ? this.onAccountClick : null, composer, 6, 92);
            String selectedModel = this.state.model;
            // selectedModel is the raw model value from state. The row shows it only when READY
            // and shows "Connect first" otherwise, but the option lists below always compare
            // against it.
            String connectedModelLabel = connectionState == ConnectionState.READY ? selectedModel : "Connect first";
            composer.V(-1224400529);
            boolean accountChanged = composer.g(this.accountEnabled) | composer.i(this.state);
            Object modelActionLambda = composer.L();
            M.b0_2 reasoningExpandedState = this.reasoningExpandedState;
            M.b0_2 modelsExpandedState = this.modelsExpandedState;
            if (accountChanged || modelActionLambda == M.l_2.a) {
                // This handler is keyed on accountEnabled and state; the two expanded flags are
                // captured but not checked.
                ActionDispatcher dispatcher = new ActionDispatcher(this.state, this.accountEnabled, modelsExpandedState, reasoningExpandedState, 11);
                composer.f0(dispatcher);
                modelActionLambda = dispatcher;
            }
            g5.a_2 modelAction = (g5.a_2) modelActionLambda;
            composer.q(false);
            CloseUtils.LabeledValueRow("Model", connectedModelLabel, null, modelAction, composer, 6, 92);
            composer.V(-242762764);
            // T4.o_2.X(availableModels, 2) yields a list of lists. Each inner group is drawn as
            // its own SegmentedList, followed by a gap built from 4.
            if ((Boolean) modelsExpandedState.getValue()) {
                List<List> modelGroups = T4.o_2.X(this.state.availableModels, 2);
                for (List group : modelGroups) {
                    // Q's result only sets the ArrayList's initial capacity; the labels are each
                    // option's label, in group order.
                    ArrayList modelLabels = new ArrayList(T4.q_2.Q(group, 10));
                    Iterator iterator = group.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else {
                            modelLabels.add(((ChatGptModelOption) iterator.next()).label);
                        }
                    }
                    // Finds the position of the first option in this group whose label equals
                    // selectedModel, or -1 if none matches. For example, group [A, B] with
                    // selectedModel B gives 1, and a group without B gives -1, so only the group
                    // holding the current model gets a non-negative index.
                    Iterator iter = group.iterator();
                    int selectedIndex = 0;
                    while (true) {
                        if (!iter.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        Object model = iter.next();
                        boolean equals = ((ChatGptModelOption) model).label.equals(selectedModel);
                        if (equals) {
                            break;
                        }
                        selectedIndex++;
                    }
                    composer.V(-1746271574);
                    // Each group gets its own mode-0 SelectItemAction, keyed on onModelSelect and
                    // that group, because the tapped index is relative to the group. The action
                    // reports the option's id, not the label used for matching above, and then
                    // sets modelsExpandedState false.
                    boolean updateChanged = composer.g(this.onModelSelect) | composer.i(group);
                    g5.c_2 onModelSelect = this.onModelSelect;
                    Object modelSelectLambda = composer.L();
                    if (updateChanged || modelSelectLambda == M.l_2.a) {
                        SelectItemAction selector = new SelectItemAction(onModelSelect, group, modelsExpandedState, 0);
                        composer.f0(selector);
                        modelSelectLambda = selector;
                    }
                    g5.c_2 modelSelectCallback = (g5.c_2) modelSelectLambda;
                    composer.q(false);
                    CloseUtils.SegmentedList(modelLabels, modelSelectCallback, null, selectedIndex, composer, 0);
                    x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 4));
                }
            }
            composer.q(false);
            String connectedReasoningLabel = OverlayUtils.reasoningEffortLabel(this.state.reasoningEffort);
            composer.V(-1746271574);
            boolean reasoningChanged = composer.g(this.accountEnabled);
            Object reasoningActionLambda = composer.L();
            M.b0_2 reasoningExpandedState2 = this.reasoningExpandedState;
            M.b0_2 modelsExpandedState2 = this.modelsExpandedState;
            // ToggleAction mode 0 uses accountEnabled as its gate, flips the reasoning flag and
            // clears the models flag. While accountEnabled is false a tap changes nothing;
            // otherwise the tap opens or shuts the reasoning list and closes the model list. Only
            // accountEnabled is checked for a rebuild.
            if (reasoningChanged || reasoningActionLambda == M.l_2.a) {
                ToggleAction toggleAction = new ToggleAction(this.accountEnabled, reasoningExpandedState2, modelsExpandedState2, 0);
                composer.f0(toggleAction);
                reasoningActionLambda = toggleAction;
            }
            g5.a_2 reasoningAction = (g5.a_2) reasoningActionLambda;
            composer.q(false);
            CloseUtils.LabeledValueRow("Reasoning", connectedReasoningLabel, null, reasoningAction, composer, 6, 92);
            composer.V(-242732777);
            // Efforts are drawn as one ungrouped list. reasoningIndex is indexOf the current
            // effort in the whole list, so it is -1 when state.reasoningEffort is not among
            // availableReasoningEfforts.
            if ((Boolean) reasoningExpandedState2.getValue()) {
                List reasoningEfforts = this.state.availableReasoningEfforts;
                ArrayList reasoningLabels = new ArrayList(T4.q_2.Q(reasoningEfforts, 10));
                Iterator reasonIter = reasoningEfforts.iterator();
                while (reasonIter.hasNext()) {
                    reasoningLabels.add(OverlayUtils.reasoningEffortLabel((String) reasonIter.next()));
                }
                int reasoningIndex = reasoningEfforts.indexOf(this.state.reasoningEffort);
                composer.V(-1746271574);
                boolean reasoningSelectChanged = composer.g(this.onReasoningSelect) | composer.i(reasoningEfforts);
                Object reasoningSelectLambda = composer.L();
                g5.c_2 onReasoningSelect = this.onReasoningSelect;
                if (reasoningSelectChanged || reasoningSelectLambda == M.l_2.a) {
                    // Mode 1 passes the tapped effort string itself to onReasoningSelect and then
                    // sets reasoningExpandedState false.
                    SelectItemAction selectItemAction = new SelectItemAction(onReasoningSelect, reasoningEfforts, reasoningExpandedState2, 1);
                    composer.f0(selectItemAction);
                    reasoningSelectLambda = selectItemAction;
                }
                g5.c_2 reasoningSelect = (g5.c_2) reasoningSelectLambda;
                composer.q(false);
                CloseUtils.SegmentedList(reasoningLabels, reasoningSelect, null, reasoningIndex, composer, 0);
            }
            composer.q(false);
            ChatGptPersona persona = this.state.persona;
            composer.V(-1746271574);
            // This handler is keyed on botNameState and state; showBotNameState is captured but
            // not checked. The row shows persona.botName from state, while the editor below shows
            // botNameState, so the two can differ.
            boolean botNameChanged = composer.g(this.botNameState) | composer.i(this.state);
            Object botNameLambda = composer.L();
            M.b0_2 showBotNameState = this.showBotNameState;
            M.b0_2 botNameState = this.botNameState;
            if (botNameChanged || botNameLambda == M.l_2.a) {
                SetupActionBlock botNameAction = new SetupActionBlock(this.state, botNameState, showBotNameState, 6);
                composer.f0(botNameAction);
                botNameLambda = botNameAction;
            }
            g5.a_2 botNameCallback = (g5.a_2) botNameLambda;
            composer.q(false);
            String botNameSummary = persona.botName;
            CloseUtils.LabeledValueRow("Bot name", botNameSummary, null, botNameCallback, composer, 6, 92);
            composer.V(-242707341);
            // The editor is drawn only while showBotNameState is true. Its change handler is
            // StateUpdater tag 17 on botNameState, and its save handler is ActionDispatcher tag 10
            // built from settings, onConnect, botNameState and showBotNameState.
            if ((Boolean) showBotNameState.getValue()) {
                String botName = (String) botNameState.getValue();
                composer.V(5004770);
                boolean editChanged = composer.g(botNameState);
                Object editLambda = composer.L();
                if (editChanged || editLambda == M.l_2.a) {
                    StateUpdater editUpdater = new StateUpdater(botNameState, 17);
                    composer.f0(editUpdater);
                    editLambda = editUpdater;
                }
                g5.c_2 editCallback = (g5.c_2) editLambda;
                composer.q(false);
                composer.V(-1224400529);
                boolean saveChanged = composer.i(this.settings) | composer.g(this.botNameState) | composer.g(this.onConnect);
                AppSettings settings3 = this.settings;
                M.b0_2 saveBotNameState = this.botNameState;
                g5.a_2 onConnectBot = this.onConnect;
                Object saveLambda = composer.L();
                if (saveChanged || saveLambda == M.l_2.a) {
                    ActionDispatcher saveAction = new ActionDispatcher(settings3, onConnectBot, saveBotNameState, showBotNameState, 10);
                    composer.f0(saveAction);
                    saveLambda = saveAction;
                }
                g5.a_2 saveCallback = (g5.a_2) saveLambda;
                composer.q(false);
                OverlayUtils.TextFieldWithSave(botName, "Ponshi", editCallback, saveCallback, composer, 48);
            }
            composer.q(false);
            PersonaPreset voice = persona.preset;
            String voiceName = voice.label;
            // Unlike the other handlers, this toggle is built only when the stored value is
            // M.l_2.a, with no inputs checked. It therefore keeps the voiceExpandedState it first
            // captured for as long as the stored object is kept.
            composer.V(5004770);
            Object voiceLambda = composer.L();
            M.b0_2 voiceState = this.voiceExpandedState;
            if (voiceLambda == M.l_2.a) {
                BooleanToggleAction toggleAction = new BooleanToggleAction(voiceState, 14);
                composer.f0(toggleAction);
                voiceLambda = toggleAction;
            }
            g5.a_2 voiceCallback = (g5.a_2) voiceLambda;
            composer.q(false);
            CloseUtils.LabeledValueRow("Voice", voiceName, null, voiceCallback, composer, 196614, 92);
            composer.V(-242681820);
            // Presets come from T4.o_2.X(PersonaPreset.ALL, 2). voiceIndex is the current preset's
            // position within each group, or -1 in groups that do not hold it.
            if ((Boolean) voiceState.getValue()) {
                PersonaPreset.Companion.getClass();
                List<List> voiceGroups = T4.o_2.X(PersonaPreset.ALL, 2);
                for (List group : voiceGroups) {
                    ArrayList voiceLabels = new ArrayList(T4.q_2.Q(group, 10));
                    Iterator iter = group.iterator();
                    while (iter.hasNext()) {
                        voiceLabels.add(((PersonaPreset) iter.next()).label);
                    }
                    int voiceIndex = group.indexOf(voice);
                    composer.V(-1224400529);
                    boolean voiceSelectChanged = composer.i(group) | composer.i(this.settings) | composer.g(this.onConnect);
                    AppSettings voiceSettings = this.settings;
                    g5.a_2 voiceConnect = this.onConnect;
                    Object voiceSelectLambda = composer.L();
                    if (voiceSelectChanged || voiceSelectLambda == M.l_2.a) {
                        // Each group gets a MultiActionFunction tag 2, keyed on the group,
                        // settings and onConnect; voiceState is captured but not checked.
                        MultiActionFunction voiceAction = new MultiActionFunction(group, voiceSettings, voiceConnect, voiceState, 2);
                        composer.f0(voiceAction);
                        voiceSelectLambda = voiceAction;
                    }
                    g5.c_2 voiceSelect = (g5.c_2) voiceSelectLambda;
                    composer.q(false);
                    CloseUtils.SegmentedList(voiceLabels, voiceSelect, null, voiceIndex, composer, 0);
                    x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(Y.l_2.a, 4));
                }
            }
            composer.q(false);
            composer.V(-242656997);
            // The custom editor depends on persona.preset from state, not on voiceExpandedState.
            // It uses StateUpdater tag 18 for edits and ConfirmSaveAction tag 1, built from
            // settings, onConnect and customPersonaState, for saving.
            if (voice == PersonaPreset.CUSTOM) {
                String customPersona = (String) this.customPersonaState.getValue();
                composer.V(5004770);
                boolean customChanged = composer.g(this.customPersonaState);
                Object customPersonaLambda = composer.L();
                M.b0_2 customPersonaState = this.customPersonaState;
                if (customChanged || customPersonaLambda == M.l_2.a) {
                    StateUpdater customPersonaUpdater = new StateUpdater(customPersonaState, 18);
                    composer.f0(customPersonaUpdater);
                    customPersonaLambda = customPersonaUpdater;
                }
                g5.c_2 customPersonaCallback = (g5.c_2) customPersonaLambda;
                composer.q(false);
                composer.V(-1746271574);
                boolean customSaveChanged = composer.i(this.settings) | composer.g(this.customPersonaState) | composer.g(this.onConnect);
                AppSettings customSettings = this.settings;
                M.b0_2 customPersonaStateVal = this.customPersonaState;
                g5.a_2 onConnectCustom = this.onConnect;
                Object customSaveLambda = composer.L();
                if (customSaveChanged || customSaveLambda == M.l_2.a) {
                    ConfirmSaveAction customSaveAction = new ConfirmSaveAction(customSettings, onConnectCustom, customPersonaStateVal, 1);
                    composer.f0(customSaveAction);
                    customSaveLambda = customSaveAction;
                }
                g5.a_2 customSaveCallback = (g5.a_2) customSaveLambda;
                composer.q(false);
                OverlayUtils.TextFieldWithSave(customPersona, "talk like my sarcastic flatmate who's into F1", customPersonaCallback, customSaveCallback, composer, 48);
            }
            composer.q(false);
            // The action is onRunAgain only while READY and null otherwise; the row text stays
            // "Run again" either way.
            CloseUtils.LabeledValueRow("Meet your bot", "Run again", null, connectionState == ConnectionState.READY ? this.onRunAgain : null, composer, 54, 92);
            composer.V(-314287573);
            // Text style and color come from the AppTheme locals. The note is drawn in the body
            // style with secondaryText as its color.
            ChatTextStyles textStyles = (ChatTextStyles) composer.l(AppTheme.LocalTextStyles);
            composer.q(false);
            G0.K_2 bodyTextStyle = textStyles.body;
            composer.V(2143234154);
            ChatColors colors = (ChatColors) composer.l(AppTheme.LocalColors);
            composer.q(false);
            long softTextColor = colors.secondaryText;
            app.chat.ui.Texts.StyledText("Voice changes apply to new chats.", androidx.compose.foundation.layout.b_2.g(Y.l_2.a, 8, 2, 0.0F, 6, 4), bodyTextStyle, softTextColor, 0.0F, null, 0, 0, null, composer, 54, 496);
            // The sign-out row exists only while READY. Its text is empty until the first tap sets
            // signOutConfirmState, and then reads "Tap to confirm".
            if (connectionState == ConnectionState.READY) {
                String signOutMessage = ((Boolean) this.signOutConfirmState.getValue()).booleanValue() ? "Tap to confirm" : "";
                composer.V(-1224400529);
                boolean signOutChanged = composer.g(this.accountEnabled) | composer.i(this.settings) | composer.g(this.onSignOut);
                AppSettings signOutSettings = this.settings;
                M.b0_2 signOutSwitch = this.accountEnabled;
                g5.a_2 onSignOut = this.onSignOut;
                Object signOutLambda = composer.L();
                M.b0_2 signOutConfirmState = this.signOutConfirmState;
                if (signOutChanged || signOutLambda == M.l_2.a) {
                    // SignOutAction receives, in order, settings, onSignOut, the confirm flag, the
                    // models and reasoning expanded flags, and accountEnabled. The confirming tap
                    // clears all four flags. The action is keyed only on accountEnabled, settings
                    // and onSignOut.
                    SignOutAction signOutAction = new SignOutAction(signOutSettings, onSignOut, signOutConfirmState, this.modelsExpandedState, this.reasoningExpandedState, signOutSwitch);
                    composer.f0(signOutAction);
                    signOutLambda = signOutAction;
                }
                g5.a_2 signOutCallback = (g5.a_2) signOutLambda;
                composer.q(false);
                CloseUtils.LabeledValueRow("Sign out", signOutMessage, null, signOutCallback, composer, 6, 92);
            }
        }
        return S4.p_2.a;
    }
}
