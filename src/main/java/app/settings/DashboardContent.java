/*
 * Holds the app settings, the chat UI state, four no-argument actions and two one-argument
 * callbacks. When invoked, it hands all eight directly to OverlayUtils.ChatScreen. The composer
 * argument is cast but not forwarded, and the int argument is only unboxed.
 */
package app.settings;

import app.chat.ChatGptUiState;
import app.chat.ui.OverlayUtils;
import app.model.AppSettings;

public final class DashboardContent implements g5.e_2 {
    public final AppSettings settings;
    public final ChatGptUiState chatState;
    public final g5.a_2 firstAction;
    public final g5.a_2 secondAction;
    public final g5.a_2 thirdAction;
    public final g5.c_2 firstCallback;
    public final g5.c_2 secondCallback;
    public final g5.a_2 fourthAction;

    public DashboardContent(AppSettings appSettings, ChatGptUiState chatGptUiState, g5.a_2 firstAction, g5.a_2 secondAction, g5.a_2 thirdAction, g5.c_2 firstCallback, g5.c_2 secondCallback, g5.a_2 fourthAction, int i) {
        this.settings = appSettings;
        this.chatState = chatGptUiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Number) obj2).intValue();
        // The argument order is three actions, two callbacks, then the fourth action. This matches
        // the ChatScreen call that ScreenRouter makes for the BACKUP key.
        OverlayUtils.ChatScreen(this.settings, this.chatState, this.firstAction, this.secondAction, this.thirdAction, this.firstCallback, this.secondCallback, this.fourthAction);
        return S4.p_2.a;
    }
}
