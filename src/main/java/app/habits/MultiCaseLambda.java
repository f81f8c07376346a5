package app.habits;

import android.content.Context;

import app.actions.DeviceAction;

import kotlin.jvm.functions.Function1;

/**
 * One function type shared by several callers; kind selects the behaviour and capture is what it
 * closes over. Kind 13 (drawer search): whether a device action is offered on this device, for
 * the Context held in capture. The kinds that other callers use (0, 3, 6) are added with them.
 * Kind 3 (StatusCardsContent's rows, onGloballyPositioned): the row's height, the step of a drag.
 */
public final class MultiCaseLambda implements Function1<Object, Boolean> {
    public final int kind;
    public final Object capture;

    public MultiCaseLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Boolean invoke(Object obj) {
        // Unknown kinds throw, so a new caller needs its own case here.
        switch (kind) {
            case 13:
                // obj must be a DeviceAction and capture a Context; the availability result is
                // cast, so it must be a Boolean.
                return (Boolean) ((DeviceAction) obj).isAvailable.invoke((Context) capture);
            case 3:
                // The height goes into capture through j5.a_2.d; the returned TRUE carries
                // nothing.
                j5.a_2.d((M.e0_2) capture, androidx.compose.ui.layout.LayoutCoordinatesKt.height((androidx.compose.ui.layout.LayoutCoordinates) obj));
                return Boolean.TRUE;
            case 6:
                // The assistant's conversation store: ConversationSource reads it back.
                ((app.assistant.AssistantViewModel) capture).settings.preferences.edit().putString("ASSISTANT_CONVERSATION", (String) obj).apply();
                return Boolean.TRUE;
            case 0: {
                // HistoryScreens' month list (capture: its HistoryData): one item per month, drawn by MonthGrid.
                final java.util.List months = (java.util.List) ((HistoryData) capture).months;
                ((y.e_2) obj).b(months.size(), null, null, (g5.g_2) (scope, index, composer, changed) -> {
                    HistoryScreens.MonthGrid((MonthGrid) months.get(((Number) index).intValue()), (M.p_2) composer, 0);
                    return S4.p_2.a;
                });
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("MultiCaseLambda kind " + kind);
        }
    }
}
