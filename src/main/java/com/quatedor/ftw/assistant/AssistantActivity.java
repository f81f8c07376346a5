/*
 * Runs a voice assistant panel as an activity: it decides when listening may start, drives an
 * Android SpeechRecognizer, and hands the best recognized phrase plus alternatives to the
 * assistant view model. Compose-observed state fields (listening, finishing, status, transcript,
 * text input) are written here and read by the composable content set in onCreate. A session
 * counter ties each recognizer start to the attempt that created it, and cancelListening bumps
 * that counter and tears down the recognizer and both coroutine jobs. Results, most errors, pause,
 * focus loss and destroy all end in cancelListening. updateWindowLayout recomputes window gravity,
 * width and offset from settings, the launcher role and the keyboard inset.
 */
package com.quatedor.ftw.assistant;

import viewmodel.ReportGenerator;

import contract.ActivityResultContract;

import runtime.ComposeKey;
import runtime.ComposeUpdater;
import runtime.MutableState;

import base.LazyValue;

import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import app.receivers.PreferredChangeReceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;

import appcompat.ComponentActivity;
import appcompat.EdgeToEdgeHelper;

import app.actions.DeviceHelper;

import app.assistant.ActionHandler;
import app.assistant.AssistantContent;
import app.assistant.AssistantState;
import app.assistant.AssistantTextSupplier;
import app.assistant.AssistantViewModel;
import app.assistant.DelayedStateReset;
import app.assistant.HabitLoader;
import app.assistant.LanguageSupportCallback;
import app.assistant.NoInputTimeoutCoroutine;
import app.assistant.PermissionResultHandler;
import app.assistant.SpeechListener;
import app.assistant.SpeechTimeoutHandler;

import app.chat.ui.ContextCompat;
import app.chat.ui.FtwRootHelper;
import app.chat.ui.LazyKt;
import app.chat.ui.OverlayUtils;

import compose.ComposeHost;

import composable.ComposableLambda;

import app.concurrency.CoroutineBuilders;
import coroutines.CoroutineJob;
import kotlinx.coroutines.Job;

import flow.ObservableValue;

import ui.carousel.ViewLayoutListener;

import kotlin.jvm.internal.Reflection;

import result.ActivityResultLauncher;

import app.model.AppSettings;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each recognizer callback below that does work first returns unless isListening is set, so events
 * arriving after cancelListening has cleared the flag change nothing.
 */
public final class AssistantActivity extends ComponentActivity implements RecognitionListener {
    public static final int STABILITY = 0;
    public final ReportGenerator viewModel;
    public final LazyValue settingsLazy;
    /**
     * Compose copy of isListening; the UI reads this state while the recognizer callbacks test the
     * plain boolean, and both are set together.
     */
    public final MutableState listeningState;
    public final MutableState finishingState;
    /**
     * True when the launch intent carries enable_assistant or the assistant setting is off; in
     * that mode startListening returns at once and the window spans the full width at the bottom.
     */
    public final MutableState enableAssistantMode;
    public final MutableState roleHeld;
    /**
     * Holds error and progress messages, while transcript holds partial results and prompts such
     * as the retry notice.
     */
    public final MutableState statusText;
    public final MutableState transcript;
    public final MutableState textInput;
    public final MutableState showTextInput;
    /**
     * Starts empty; on API 33 and later a copy is put into every recognition intent as biasing
     * strings.
     */
    public List biasingStrings;
    public final ActivityResultLauncher assistantRoleLauncher;
    public final ActivityResultLauncher micPermissionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher overlayLauncher;
    /**
     * Set only for a fresh launch outside enable-assistant mode, and consumed by the first window
     * focus so auto-start happens once.
     */
    public boolean shouldAutoStart;
    public boolean isListening;
    /**
     * Raised just before startListening is called on the recognizer and cleared by
     * cancelListening.
     */
    public boolean isStarting;
    /**
     * Once set, onStop no longer finishes the activity.
     */
    public boolean permissionRequested;
    public boolean useOnDevice;
    /**
     * Limits the speech haptic to one per attempt; a retry keeps the value so it does not buzz
     * again.
     */
    public boolean hapticPlayed;
    public boolean keyboardShown;
    /**
     * Generation counter: cancelListening increments it, and startListening reads it after its own
     * cancel, so a start request carrying an older id is dropped by startRecognition.
     */
    public int sessionId;
    /**
     * prepareJob covers the on-device preparation step; listenJob holds the current timeout
     * coroutine, replaced by finishSpeech.
     */
    public CoroutineJob prepareJob;
    public CoroutineJob listenJob;
    public SpeechRecognizer speechRecognizer;
    public final PreferredChangeReceiver preferredActivityReceiver;
    /**
     * Subtracted from the visible height in updateWindowLayout so the panel stays above the
     * keyboard.
     */
    public int keyboardInset;
    public boolean isSessionActive;

    public AssistantActivity() {
        // getViewModel casts this holder's value to AssistantViewModel.
        this.viewModel = new ReportGenerator(Reflection.getOrCreateKotlinClass(AssistantViewModel.class), new AssistantTextSupplier(this, 1), new AssistantTextSupplier(this, 0), new AssistantTextSupplier(this, 2));

        this.settingsLazy = LazyKt.lazy(new ActionHandler(this, 0));

        this.listeningState = ComposeUpdater.mutableState(Boolean.FALSE, ComposeKey.structural);
        this.finishingState = ComposeUpdater.mutableState(Boolean.FALSE, ComposeKey.structural);
        this.enableAssistantMode = ComposeUpdater.mutableState(Boolean.FALSE, ComposeKey.structural);
        this.roleHeld = ComposeUpdater.mutableState(Boolean.FALSE, ComposeKey.structural);
        this.statusText = ComposeUpdater.mutableState("", ComposeKey.structural);
        this.transcript = ComposeUpdater.mutableState("", ComposeKey.structural);
        this.textInput = ComposeUpdater.mutableState("", ComposeKey.structural);
        this.showTextInput = ComposeUpdater.mutableState(Boolean.FALSE, ComposeKey.structural);

        this.biasingStrings = EmptyList.INSTANCE;

        this.preferredActivityReceiver = new PreferredChangeReceiver(2, this);

        // Launchers are registered during construction because the Activity Result API requires
        // registration before the activity is started; each handler gets its own index from 0 to
        // 3.
        this.assistantRoleLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContract(5), new PermissionResultHandler(this, 0));

        this.micPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContract(4), new PermissionResultHandler(this, 1));

        this.settingsLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContract(4), new PermissionResultHandler(this, 2));

        this.overlayLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContract(5), new PermissionResultHandler(this, 3));
    }

    /**
     * Second half of a start. It cancels any pending preparation, then starts the recognizer only
     * if the session is still current and the window has focus. If starting throws during an
     * on-device attempt, it retries with the default recognizer via startListening(true);
     * otherwise it stops and suggests typing. On success a SpeechTimeoutHandler coroutine is kept
     * in listenJob so cancelListening can stop it.
     */
    public static final void startRecognition(AssistantActivity activity, int sId, Intent intent) {
        Job job = activity.prepareJob;
        if (job != null) {
            job.cancel(null);
        }
        // Ignore requests from a session that has since been cancelled
        if (sId != activity.sessionId || !activity.hasWindowFocus()) {
            return;
        }

        // Clears prompts such as "Preparing microphone..." left by the on-device path.
        activity.transcript.setValue("");
        try {
            activity.isStarting = true;
            SpeechRecognizer recognizer = activity.speechRecognizer;
            if (recognizer != null) {
                recognizer.startListening(intent);
            }
        } catch (RuntimeException e) {
            if (activity.useOnDevice) {
                activity.startListening(true);
            } else {
                activity.cancelListening();
                activity.setStatus("Couldn't start the microphone. Type instead.");
            }
            return;
        }
        activity.listenJob = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new SpeechTimeoutHandler(activity, null), 3);
    }

    /**
     * Bumping sessionId first invalidates any start still pending. The recognizer is cancelled,
     * destroyed and nulled, so every later attempt creates a fresh one. Repeated calls only
     * advance the counter again.
     */
    public final void cancelListening() {
        this.sessionId++;
        this.isStarting = false;
        Job job = this.prepareJob;
        if (job != null) {
            job.cancel(null);
        }
        this.isListening = false;
        this.listeningState.setValue(Boolean.FALSE);
        this.finishingState.setValue(Boolean.FALSE);
        Job job2 = this.listenJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        SpeechRecognizer speechRecognizer = this.speechRecognizer;
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
        SpeechRecognizer speechRecognizer2 = this.speechRecognizer;
        if (speechRecognizer2 != null) {
            speechRecognizer2.destroy();
        }
        this.speechRecognizer = null;
    }

    @Override
    public final void finish() {
        // The guard keeps a second call, for example from onResume after onStop, from running the
        // teardown twice.
        if (isFinishing()) {
            return;
        }
        getViewModel().hasOverlay = false;
        cancelListening();
        getViewModel().reset();
        // As task root the whole task is removed, so no empty task remains behind.
        if (isTaskRoot()) {
            finishAndRemoveTask();
        } else {
            super.finish();
        }
    }

    /**
     * Called when speech ends. performHaptic runs first, while isListening is still true, because
     * it does nothing otherwise. The listen timeout is then swapped for a NoInputTimeoutCoroutine
     * while final results are awaited.
     */
    public final void finishSpeech() {
        performHaptic();
        Job job2 = this.listenJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.finishingState.setValue(Boolean.TRUE);
        setStatus("Finishing speech...");

        this.listenJob = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new NoInputTimeoutCoroutine(this, null), 3);
    }

    public final AssistantViewModel getViewModel() {
        return (AssistantViewModel) this.viewModel.getValue();
    }

    public final AppSettings getSettings() {
        return (AppSettings) this.settingsLazy.getValue();
    }

    public final boolean isEnableAssistantMode() {
        return ((Boolean) this.enableAssistantMode.getValue()).booleanValue();
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is applied before super.onCreate, using the overlay mode from settings.
        EdgeToEdgeHelper.apply(getSettings().getSystemOverlayMode());
        super.onCreate(bundle);
        this.roleHeld.setValue(DeviceHelper.isDefaultLauncher(this));
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new HabitLoader(this, null), 3);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.ACTION_PREFERRED_ACTIVITY_CHANGED");
        ContextCompat.registerReceiver(this, this.preferredActivityReceiver, intentFilter);
        // Example: with the assistant setting on and no extra, this is false, so listening may
        // start; with the setting off it is true even without the extra.
        this.enableAssistantMode.setValue(Boolean.valueOf(getIntent().getBooleanExtra("enable_assistant", false) || !getSettings().isAssistantOn()));
        // bundle is null only on a fresh launch, so a recreated activity waits for the user
        // instead of listening again.
        this.shouldAutoStart = !isEnableAssistantMode() && bundle == null;
        Window window = getWindow();
        // Transparent background so only the composed panel is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.clearFlags(2);
        window.getDecorView().addOnLayoutChangeListener(new ViewLayoutListener(1, this));
        window.setSoftInputMode(16);
        // A touch outside the panel finishes the activity, which runs the teardown in finish.
        setFinishOnTouchOutside(true);
        AssistantContent assistantContent = new AssistantContent(this, 1);
        ComposeHost.setContent(this, new ComposableLambda(768252083, assistantContent, true));
        // Applies the initial gravity and offset now that roleHeld and enableAssistantMode are
        // set.
        updateWindowLayout();
    }

    @Override
    public final void onDestroy() {
        // Releases the recognizer and jobs before unregistering the receiver registered in
        // onCreate.
        cancelListening();
        unregisterReceiver(this.preferredActivityReceiver);
        super.onDestroy();
    }

    @Override
    public final void onEndOfSpeech() {
        if (this.isListening) {
            finishSpeech();
        }
    }

    @Override
    public final void onError(int i) {
        if (!this.isListening) {
            return;
        }
        // On-device recognizer failures retry with the default speech service
        if (!this.useOnDevice || !ArrayUtils.asList(new Integer[]{12, 13, 5, 4, 14}).contains(Integer.valueOf(i))) {
            cancelListening();
            setStatus(i != 1 && i != 2 ? i != 8 ? i != 9 ? "Didn't catch that. Please try again." : "Allow microphone access to speak." : "Microphone is busy. Please try again." : "Speech connection failed. Please try again.");
        } else {
            startListening(true);
            // Set after the restart because startListening and startRecognition both clear the
            // transcript; the reverse order would erase this notice.
            this.transcript.setValue("Please speak again. Using your default speech service.");
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        if (!this.isListening) {
            return;
        }
        // Shows only the first hypothesis; a null bundle, list or first entry yields an empty
        // transcript.
        List<String> stringArrayList = bundle != null ? bundle.getStringArrayList("results_recognition") : null;
        String partialText = "";
        if (stringArrayList != null) {
            partialText = (String) CollectionUtils.firstOrNull(stringArrayList);
        }
        if (partialText == null) {
            partialText = "";
        }
        this.transcript.setValue(partialText);
    }

    @Override
    public final void onPause() {
        // overlayVisible is a static shared with AssistantOverlayService, and setPackage limits
        // the REFRESH broadcast to this app.
        AssistantOverlayService.overlayVisible = false;
        sendBroadcast(new Intent("com.quatedor.ftw.assistant.REFRESH").setPackage(getPackageName()));
        getViewModel().hasOverlay = false;
        cancelListening();
        super.onPause();
    }

    @Override
    public final void onResults(Bundle bundle) {
        if (!this.isListening) {
            return;
        }
        // Blank hypotheses are dropped and at most five kept. Example: ["", "lights on", "light
        // on"] gives best "lights on" and alternatives ["light on"].
        List<String> stringArrayList = bundle != null ? bundle.getStringArrayList("results_recognition") : null;
        Iterable results = stringArrayList == null ? EmptyList.INSTANCE : stringArrayList;
        ArrayList nonBlankResults = new ArrayList();
        for (Object item : results) {
            String text = (String) item;
            if (!StringUtils.isBlank(text)) {
                nonBlankResults.add(item);
            }
        }
        List topResults = CollectionUtils.take(nonBlankResults, 5);
        String bestResult = (String) CollectionUtils.firstOrNull(topResults);
        if (bestResult == null) {
            bestResult = "";
        }
        if (!StringUtils.isBlank(bestResult)) {
            // Haptic runs before cancelListening, since that clears isListening and performHaptic
            // would then do nothing.
            performHaptic();
        }
        cancelListening();
        setStatus(StringUtils.isBlank(bestResult) ? "Didn't catch that. Please try again." : "");
        // The phrase is sent only while the view model reports the overlay visible, so results
        // arriving during pause or focus loss are not sent.
        if (!StringUtils.isBlank(bestResult) && getViewModel().hasOverlay) {
            getViewModel().sendMessage(bestResult, CollectionUtils.drop(topResults, 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the overlay visible before the role check, which may reset the view model and
        // finish.
        getViewModel().hasOverlay = true;
        AssistantOverlayService.overlayVisible = true;
        sendBroadcast(new Intent("com.quatedor.ftw.assistant.REFRESH").setPackage(getPackageName()));
        refreshRoleState();
        // Finishes when the assistant setting was turned off while away, unless the activity was
        // opened to enable it.
        if (!isEnableAssistantMode() && !getSettings().isAssistantOn()) {
            finish();
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onRmsChanged(float f) {
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen closes the panel, except during a permission request, a configuration
        // change or an exit already under way.
        if (!this.permissionRequested && !isChangingConfigurations() && !isFinishing()) {
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // hasOverlay follows window focus; losing focus, for example to a dialog, stops listening.
        getViewModel().hasOverlay = z;
        if (z) {
            if (this.shouldAutoStart && hasWindowFocus()) {
                this.shouldAutoStart = false;
                startListening(false);
            }
        } else {
            cancelListening();
        }
    }

    public final void performHaptic() {
        // Plays at most once per attempt and only while listening with the overlay shown.
        if (this.isListening && !this.hapticPlayed && getViewModel().hasOverlay) {
            this.hapticPlayed = true;
            getWindow().getDecorView().performHapticFeedback(6);
        }
    }

    public final void refreshRoleState() {
        // roleHeld reflects whether the app is the default launcher; without it listening stops
        // and the view model is reset.
        this.roleHeld.setValue(DeviceHelper.isDefaultLauncher(this));
        if (!isRoleHeld()) {
            cancelListening();
            getViewModel().reset();
            boolean isVisible = AssistantOverlayService.overlayVisible;
            OverlayUtils.refresh(this);
        }
    }

    public final void setStatus(String str) {
        this.statusText.setValue(str);
    }

    public final void setTextInputVisible(boolean z) {
        this.showTextInput.setValue(Boolean.valueOf(z));
    }

    public final void startListening(boolean z) {
        // Guards run in order: focus, launcher role, enable-assistant mode, then whether the view
        // model is busy working. Any failing guard returns without changing state.
        if (!hasWindowFocus()) {
            return;
        }
        if (!DeviceHelper.isDefaultLauncher(this) || isEnableAssistantMode() || ((AssistantState) ((ObservableValue) getViewModel().uiStateHolder.state).getValue()).working) {
            return;
        }
        // A nonzero result means not granted; the permission dialog is launched and this attempt
        // ends, leaving the result to the launcher's handler.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            this.permissionRequested = true;
            this.micPermissionLauncher.launch("android.permission.RECORD_AUDIO");
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            setStatus("Speech recognition isn't available. Type instead.");
            setTextInputVisible(true);
            return;
        }
        // Cancelling before reading sessionId gives this attempt a fresh id that older callbacks
        // cannot match.
        cancelListening();
        if (!z) {
            this.hapticPlayed = false;
        }
        setStatus("");
        this.transcript.setValue("");
        setTextInputVisible(false);
        try {
            int sId = this.sessionId;
            // A retry (z) always uses the default recognizer instead of the on-device one
            boolean useOnDevice = !z && Build.VERSION.SDK_INT >= 33 && SpeechRecognizer.isOnDeviceRecognitionAvailable(this);
            this.useOnDevice = useOnDevice;
            SpeechRecognizer speechRecognizer = (!useOnDevice || Build.VERSION.SDK_INT < 31)
            ? SpeechRecognizer.createSpeechRecognizer(this)
            : SpeechRecognizer.createOnDeviceSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(new SpeechListener(this, sId));
            this.speechRecognizer = speechRecognizer;
            this.isListening = true;
            this.listeningState.setValue(Boolean.TRUE);
            String languageTag = Locale.getDefault().toLanguageTag();
            // Requests free-form recognition in the default locale with partial results and up to
            // five hypotheses, matching the five kept by onResults.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.LANGUAGE", languageTag).putExtra("android.speech.extra.PARTIAL_RESULTS", true).putExtra("android.speech.extra.MAX_RESULTS", 5);
            if (Build.VERSION.SDK_INT >= 33) {
                intent.putStringArrayListExtra("android.speech.extra.BIASING_STRINGS", new ArrayList(this.biasingStrings));
            }
            // The on-device path first checks language support, showing a placeholder and a
            // preparation job meanwhile; the default path starts at once.
            if (!this.useOnDevice || Build.VERSION.SDK_INT < 33) {
                startRecognition(this, sId, intent);
            } else {
                this.transcript.setValue("Preparing microphone...");
                this.prepareJob = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DelayedStateReset(sId, this, null), 3);
                SpeechRecognizer speechRecognizer2 = this.speechRecognizer;
                if (speechRecognizer2 != null) {
                    speechRecognizer2.checkRecognitionSupport(intent, getMainExecutor(), new LanguageSupportCallback(sId, this, languageTag, intent));
                }
            }
        } catch (RuntimeException e) {
            // A failing on-device first attempt retries once with the default recognizer; a
            // failing retry or default attempt stops with the typing hint.
            if (this.useOnDevice && !z) {
                startListening(true);
            } else {
                cancelListening();
                setStatus("Couldn't start the microphone. Type instead.");
            }
        }
    }

    public final boolean isRoleHeld() {
        return ((Boolean) this.roleHeld.getValue()).booleanValue();
    }

    public static final boolean isListeningState(AssistantActivity activity) {
        return ((Boolean) activity.listeningState.getValue()).booleanValue();
    }

    public static final boolean isShowingTextInput(AssistantActivity activity) {
        return ((Boolean) activity.showTextInput.getValue()).booleanValue();
    }

    public final void updateWindowLayout() {
        final Window window = getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full-screen layout applies in enable-assistant mode or when the launcher role is not
        // held.
        boolean isFullScreen = isEnableAssistantMode() || !isRoleHeld();
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: density 2.0 gives margin 96; heightPixels 2000 gives maxHeight 1808. At the
        // default 30 percent that is 542, and with a visible height of 1900 and no keyboard inset,
        // desiredHeight is min(542, 1900) = 542.
        int margin = (int) (48 * getResources().getDisplayMetrics().density);
        // Falls back to the full display height when the visible frame is not measured yet.
        int currentHeight = rect.height() > 0 ? rect.height() : getResources().getDisplayMetrics().heightPixels;
        int maxHeight = Math.max(0, getResources().getDisplayMetrics().heightPixels - (margin * 2));
        int heightPercent = FtwRootHelper.clampInt(getSettings().prefs.getInt("ASSISTANT_HEIGHT_PERCENT", 30), 0, 100);
        int desiredHeight = Math.max(0, Math.min((maxHeight * heightPercent) / 100, currentHeight - this.keyboardInset));

        // Full screen sits at the bottom; otherwise a top corner panel offset by the desired height
        int gravity = isFullScreen ? 80 : ((getSettings().isLeftAligned() ? 3 : 5) | 0x30);
        // -1 and -2 are match-parent and wrap-content, so full screen spans the width and the
        // corner panel wraps its content.
        int width = isFullScreen ? -1 : -2;
        int offsetY = isFullScreen ? 0 : desiredHeight;
        // Returns early when nothing changed, so repeated calls do not reapply identical
        // attributes.
        if (layoutParams.gravity == gravity && layoutParams.width == width && layoutParams.y == offsetY && layoutParams.height == -2) {
            return;
        }
        layoutParams.gravity = gravity;
        layoutParams.width = width;
        layoutParams.height = -2;
        layoutParams.x = 0;
        layoutParams.y = offsetY;
        window.setAttributes(layoutParams);
    }
}
