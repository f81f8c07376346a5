/*
 * Lifecycle observer that, on each ON_RESUME, re-reads three flags and writes them into their
 * state holders. The assistant and integration flags come from AppSettings, and the
 * default-launcher flag comes from DeviceHelper using the stored context.
 */
package app.settings;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.actions.DeviceHelper;
import app.model.AppSettings;

public final class ResumeRefreshObserver implements LifecycleEventObserver {
    public final AppSettings repository;
    public final Context context;
    public final M.b0_2 assistantEnabledState;
    public final M.b0_2 integrationEnabledState;
    public final M.b0_2 defaultLauncherState;

    public ResumeRefreshObserver(AppSettings repository, Context context, M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3) {
        this.repository = repository;
        this.context = context;
        this.assistantEnabledState = flow;
        this.integrationEnabledState = flow2;
        this.defaultLauncherState = flow3;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored, so between resumes the holders keep whatever was
        // last written to them.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.assistantEnabledState.setValue(this.repository.isAssistantEnabled());
            this.integrationEnabledState.setValue(this.repository.isIntegrationEnabled());
            this.defaultLauncherState.setValue(DeviceHelper.isDefaultLauncher(this.context));
        }
    }
}
