/*
 * Shared click handler whose action code decides how the two untyped payloads are cast: 0 runs a
 * callback and hides MainActivity's prompt overlay, 1 handles a tap on the assistant edge tab, and
 * any other code sets a money-log service's default category. Callers must pass payloads of the
 * matching types, or the casts throw a ClassCastException.
 */
package app.main;

import app.chat.ui.OverlayUtils;

import android.view.View;

import com.quatedor.ftw.MainActivity;

import com.quatedor.ftw.assistant.AssistantOverlayService;

import com.quatedor.ftw.finance.MoneyLogOverlayService;

import app.assistant.EdgeTabView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import work.PersonaPresetParser;

public final class OverlayClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public OverlayClickListener(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.action) {
            case 0:
                {
                    ((Function0) first).invoke();
                    ((MainActivity) second).binding.promptOverlay.setVisibility(8);
                    return;
                }
            case 1:
                {
                    AssistantOverlayService service = (AssistantOverlayService) first;
                    // If overlay permission is missing, the tap removes the overlay and stops the
                    // service instead of opening the assistant screen.
                    if (OverlayUtils.hasOverlayPermission(service)) {
                        ((EdgeTabView) second).performHapticFeedback(6);
                        service.startActivity(PersonaPresetParser.createAssistantIntent(service, false));
                    } else {
                        service.removeOverlay();
                        service.stopSelf();
                    }
                    return;
                }
            default:
                {
                    MoneyLogOverlayService service = (MoneyLogOverlayService) first;
                    String current = service.defaultCategory;
                    String selected = (String) second;
                    // Reselecting the current category does nothing, so updateChips runs only on a
                    // real change.
                    if (!Intrinsics.areEqual(current, selected)) {
                        service.defaultCategory = selected;
                        service.updateChips();
                    }
                    return;
                }
        }
    }
}
