package app.settings;

import android.content.Context;

import app.chat.ui.OverlayUtils;
import app.model.AppSettings;

/**
 * Tap on the settings row "Integration" (AssistantScreen): turns the AI integration on or off and
 * saves it. Turning it off also turns the assistant over apps off (it needs the integration) and
 * closes the model and reasoning lists; either way onChanged then runs, and the assistant's tab
 * follows the settings.
 */
public final class DriveService implements g5.a_2 {
    public final AppSettings settings;
    public final Context context;
    public final g5.a_2 onChanged;
    public final M.b0_2 integrationEnabledState;
    public final M.b0_2 assistantEnabledState;
    public final M.b0_2 modelsExpandedState;
    public final M.b0_2 reasoningExpandedState;

    public DriveService(AppSettings settings, Context context, g5.a_2 onChanged, M.b0_2 integrationEnabledState, M.b0_2 assistantEnabledState,
            M.b0_2 modelsExpandedState, M.b0_2 reasoningExpandedState) {
        this.settings = settings;
        this.context = context;
        this.onChanged = onChanged;
        this.integrationEnabledState = integrationEnabledState;
        this.assistantEnabledState = assistantEnabledState;
        this.modelsExpandedState = modelsExpandedState;
        this.reasoningExpandedState = reasoningExpandedState;
    }

    @Override
    public final Object b() {
        // The new value is the inverse of the shown state, not of the stored setting.
        boolean enabled = !((Boolean) this.integrationEnabledState.getValue());
        this.settings.setIntegrationEnabled(enabled);
        this.integrationEnabledState.setValue(enabled);
        // Turning off clears the assistant in both settings and state and collapses both lists.
        // Turning on leaves the assistant as it was.
        if (!enabled) {
            this.settings.setAssistantEnabled(false);
            this.assistantEnabledState.setValue(false);
            this.modelsExpandedState.setValue(false);
            this.reasoningExpandedState.setValue(false);
        }
        // Both calls run in either direction, after the writes above.
        this.onChanged.b();
        OverlayUtils.refresh(this.context);
        return S4.p_2.a;
    }
}
