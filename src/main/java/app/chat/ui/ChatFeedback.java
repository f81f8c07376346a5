package app.chat.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.actions.DeviceHelper;
import app.chat.ChatGptUiState;

/** The chat screen's haptic cues: a tool starting, an approval asked for, a reply finished. */
public final class ChatFeedback {
    private ChatFeedback() {
    }

    public static void onToolRunning(Context context, String runningToolId) {
        if (runningToolId != null) {
            DeviceHelper.vibrateShort(context);
        }
    }

    public static void onApprovalRequested(Context context, ChatGptUiState state) {
        if (state.pendingApproval != null) {
            DeviceHelper.vibrate(context, true);
        }
    }

    /** notified is set while a reply streams; the buzz comes once, when that reply ends. */
    public static void onStreamingChanged(Context context, ChatGptUiState state, MutableState<Boolean> notified) {
        if (state.isResponding) {
            notified.setValue(true);
        } else if (Boolean.TRUE.equals(notified.getValue())) {
            notified.setValue(false);
            DeviceHelper.vibrateShort(context);
        }
    }
}
