/*
 * Hosts a chat screen backed by a ChatSetupViewModel and turns launch intents into view-model
 * actions. attachBaseContext scales the font size from a stored preference, and onCreate applies
 * the stored theme before super.onCreate. handleIntent runs for the launching intent in onCreate
 * and again from onNewIntent for later ones. An intent can start a new chat, submit a prompt, open
 * history or restart the bot introduction, and its extras are removed afterwards. onResume asks
 * the view model to refresh its state.
 */
package com.quatedor.ftw.chatgpt;

import G0.q_2;

import T2.w_2;

import T4.p_2;

import U.a_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.a0_2;

import app.chat.ChatGptActivityAction;
import app.chat.ChatGptScreenContent;
import app.chat.ChatGptUiState;
import app.chat.ChatHistoryUiState;
import app.chat.ChatSetupViewModel;
import app.chat.ClearSessionCoroutine;
import app.chat.ConnectionState;
import app.model.AppSettings;

import c.d_2;

import h.h_2;
import h.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import app.concurrency.z_2;

import u5.N_2;

import app.actions.DeviceHelper;

public final class ChatGptActivity extends h_2 {
    public static final int $stable = 0;
    /**
     * Built from the view model class and three ChatGptActivityAction producers; getViewModel
     * reads the instance through getValue.
     */
    public final q_2 viewModel;

    public ChatGptActivity() {
        ChatGptActivityAction factoryProducer = new ChatGptActivityAction(this, 0);
        this.viewModel = new q_2(Reflection.getOrCreateKotlinClass(ChatSetupViewModel.class), new ChatGptActivityAction(this, 1), factoryProducer, new ChatGptActivityAction(this, 2));
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The resources configuration is copied, so only the override carries the changed font
        // scale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences preferences = context.getSharedPreferences("com.example.ftw", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

        // An unset preference gives 1.0, which leaves text at the system size; a stored 1.3 makes
        // sp-sized text 30% larger.
        config.fontScale = preferences.getFloat("TEXT_SIZE_SCALE", 1.0f);
        applyOverrideConfiguration(config);

        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences preferences = getSharedPreferences("com.example.ftw", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        // The stored theme value, 2 when unset, is applied before super.onCreate runs.
        n_2.l(preferences.getInt("APP_THEME", 2));
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        handleIntent(intent);
        w_2.k(getWindow(), false);
        DeviceHelper.setupTransparentWindow(this);
        ChatGptScreenContent content = new ChatGptScreenContent(this, 1);
        d_2.a(this, new a_2(1461207486, content, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the launching
        // one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().refreshState();
    }

    /**
     * An initial_prompt takes priority over new_chat, because the prompt branch already cancels
     * and starts a new chat. open_history and meet_your_bot are checked independently, so one
     * intent can trigger several actions.
     */
    public final void handleIntent(Intent intent) {
        String initialPrompt = intent.getStringExtra("initial_prompt");
        ConnectionState ready = ConnectionState.READY;
        if (initialPrompt != null) {
            ChatSetupViewModel chatViewModel = getViewModel();
            // The prompt is trimmed, so an all-whitespace prompt still resets the chat but sends
            // nothing.
            String prompt = StringsKt.trim(initialPrompt).toString();
            chatViewModel.cancelOngoing();
            chatViewModel.startNewChat();
            if (prompt.length() != 0) {
                AppSettings settings = chatViewModel.settings;
                String setupKey = settings.setupCompleteKey;
                boolean setupComplete = settings.preferences.getBoolean(setupKey, false);
                N_2 uiState = chatViewModel.uiState;
                // Before setup is complete, the prompt is parked in pendingPrompt, and setup
                // starts here only when the account state is READY.
                if (!setupComplete) {
                    chatViewModel.pendingPrompt = prompt;
                    if (((ChatGptUiState) uiState.getValue()).accountState == ready) {
                        chatViewModel.startSetup();
                    }
                } else {
                    // Put the prompt into the UI state, retrying until the update is not overtaken.
                    Object current;
                    ChatGptUiState updated;
                    do {
                        Object value;
                        current = value = uiState.getValue();
                        // In the copy$default mask 16711679 (0xFEFFFF), every one of the 24
                        // parameter bits is set except bit 16. So only the 17th argument, prompt,
                        // replaces the current value, and the other arguments are ignored.
                        updated = ChatGptUiState.copy$default((ChatGptUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, prompt, null, false, null, null, null, false, null, 16711679);
                    } while (!uiState.i(current, updated));
                    // When the account is READY, the prompt is sent at once. Otherwise a
                    // ClearSessionCoroutine is launched in the view model's scope and kept in
                    // promptJob.
                    if (((ChatGptUiState) uiState.getValue()).accountState == ready) {
                        chatViewModel.sendPrompt();
                    } else {
                        chatViewModel.promptJob = z_2.v(a0_2.i(chatViewModel), null, null, new ClearSessionCoroutine(chatViewModel, prompt, null), 3);
                    }
                }
            }
        } else if (intent.getBooleanExtra("new_chat", false)) {
            ChatSetupViewModel chatViewModel = getViewModel();
            chatViewModel.cancelOngoing();
            chatViewModel.startNewChat();
        }
        if (intent.getBooleanExtra("open_history", false)) {
            ChatSetupViewModel chatViewModel = getViewModel();
            N_2 historyState;
            Object value;
            do {
                historyState = chatViewModel.historyState;
            } while (!historyState.i(value = historyState.getValue(), ChatHistoryUiState.copy$default((ChatHistoryUiState) value, true, null, null, false, false, false, 62)));
            // History is reloaded only when the stored search query is blank.
            if (StringsKt.isBlank(((ChatHistoryUiState) historyState.getValue()).query)) {
                chatViewModel.loadHistory(true);
            }
        }
        if (intent.getBooleanExtra("meet_your_bot", false)) {
            ChatSetupViewModel chatViewModel = getViewModel();
            chatViewModel.introRequested = true;
            // Clearing the setup flag and setting introRequested makes setup run again: at once
            // when READY, otherwise left for later.
            chatViewModel.settings.setSetupComplete(false);
            if (((ChatGptUiState) chatViewModel.uiState.getValue()).accountState == ready) {
                chatViewModel.startSetup();
            }
        }
        // All four extras are removed after handling, so the intent returned by getIntent does not
        // replay them.
        intent.removeExtra("new_chat");
        intent.removeExtra("open_history");
        intent.removeExtra("initial_prompt");
        intent.removeExtra("meet_your_bot");
    }

    public final ChatSetupViewModel getViewModel() {
        return (ChatSetupViewModel) this.viewModel.getValue();
    }
}
