/*
 * Loads stored appearance, currency, deeplink and backup settings into shared state. It resets
 * first-launch bookkeeping when the saved first-open time predates the package install, and hands
 * off to onboarding until onboarding is marked complete. Otherwise it inflates the layout, finds
 * the NavController, gets the AppDrawerViewModel and wires clicks and observers. Each onStart may
 * advance a staged prompt schedule, restarts one coroutine job and fills an entry card for the
 * first pending money transaction. prefs is set first in onCreate; binding, navController and
 * viewModel exist only past the onboarding check, and reading any of them while unset throws.
 */
package com.quatedor.ftw;

import activityresult.BackCallback;
import activityresult.ResultContract;

import app.fragment.ObserverAdapter;
import observers.PromptCallback;

import runtime.MutableState;

import appearance.LanguageOption;
import appearance.LanguageState;
import appearance.ThemeOption;
import appearance.ThemeState;

import registry.ThemeRegistry;

import util.DismissGuard;
import app.chat.ui.OverlayUtils;
import util.Results;
import util.ViewLookup;

import kotlin.Result.Failure;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.health.platform.client.proto.Y_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;

import com.quatedor.ftw.assistant.AssistantOverlayService;
import com.quatedor.ftw.finance.MoneyLogOverlayService;
import com.quatedor.ftw.onboarding.OnboardingActivity;

import app.main.ActivityResultHandler;
import app.main.AppDrawerViewModel;
import main.FirstLaunchCoroutine;
import app.main.MainClickListener;
import app.main.OverlayClickListener;
import app.main.RoleRequestAction;
import app.main.StartupTask;
import app.main.ThemeRecreateCoroutine;

import compat.BaseCompatActivity;
import compat.ThemeHelper;

import results.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlinrt.KClassImpl;
import kotlinrt.Reflection;

import kotlin.jvm.functions.Function0;

import java.util.Calendar;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import text.StringCompare;
import text.StringUtils;

import app.concurrency.CoroutineBuilders;
import kotlinx.coroutines.Job;
import coroutines.LaunchedJob;

import navigation.NavBackStackEntry;
import navigation.NavController;

import app.config.AppConfig;
import app.config.AppConfigStore;
import app.config.BudgetStore;
import app.config.OverlayPrefsListener;

import app.model.AppSettings;

import app.currency.AppCurrency;
import money.CurrencyState;
import money.MoneyFormatter;
import app.currency.PendingMoneyTransaction;

import app.actions.DeeplinkCache;
import app.actions.DeviceHelper;

import app.backup.BackupState;

import sequences.SequenceUtils;

import lambdas.ViewLambdas;

import api.Api28Helper;

import app.usage.tracker.TaskRunner;

import androidx.lifecycle.viewmodel.CreationExtras;

import platform.WindowHelper;
import platform.WorkManagerHolder;

import collections.ArrayUtils;
import collections.CollectionUtils;

import databinding.ActivityMainBinding;

/**
 * Fields without initializers are filled during onCreate and read through null checks that throw
 * UninitializedPropertyAccessException naming the field. Any method below must therefore run only
 * after onCreate has reached the step that assigns what that method reads.
 */
public final class MainActivity extends BaseCompatActivity {
    public static final int $stable;
    /**
     * Created at the very start of onCreate, before super.onCreate, and never replaced. Every
     * later step reads its settings through this field.
     */
    public AppSettings prefs;
    /**
     * Resolved from the nav host view in onCreate. dismissCard uses it to inspect the current back
     * stack entry and to return to the home destination.
     */
    public NavController navController;
    /**
     * Fetched once in onCreate with a key built from its qualified class name. Observers are
     * attached to its roleRequest, pendingAction and overlayEvent fields with this activity as
     * owner.
     */
    public AppDrawerViewModel viewModel;
    /**
     * Holds the root and eighteen child views found in onCreate. It stays null when onboarding is
     * incomplete, because onCreate returns before inflating anything.
     */
    public ActivityMainBinding binding;
    /**
     * The coroutine started in onStart. onStart cancels the previous one before replacing it, so
     * at most one ThemeRecreateCoroutine launched from here is left uncancelled.
     */
    public LaunchedJob collectJob;
    /**
     * The transaction shown in the entry card. showPendingEntry sets it only when it fills the
     * card itself, not when it starts the overlay service instead.
     */
    public PendingMoneyTransaction pendingItem;
    /**
     * Index into categories for the card's category button. showPendingEntry sets it to the first
     * case-insensitive match of the trimmed merchant, or to 0 when nothing matches.
     */
    public int selectedIndex;
    /**
     * Reset to false each time showPendingEntry fills the card for a new item.
     */
    public boolean hasChanges;
    /**
     * Category names offered on the entry card, starting as AppConfig.CATEGORY_NAMES; the merchant
     * text is matched against them by position.
     */
    public List categories = AppConfig.CATEGORY_NAMES;
    /**
     * Launcher from the second result registration, kept so it can be launched later; the launcher
     * from the first registration is not stored.
     */
    public final ActivityResultLauncher activityLauncher;

    static {
        $stable = 0;
    }

    /**
     * Registers both result handlers while the activity is being constructed, because AndroidX
     * accepts registrations only before the activity is started. ActivityResultHandler tags 0 and
     * 1 tell the two callbacks apart.
     */
    public MainActivity() {
        registerForActivityResult(new ResultContract(2), new ActivityResultHandler(this, 0));
        activityLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultContract(5),
                new ActivityResultHandler(this, 1));
    }

    /**
     * Applies the stored text-size multiplier before the base context is attached, so resource
     * lookups made through this activity already see the changed fontScale. Example: a stored
     * TEXT_SIZE_SCALE of 1.3 makes sp-sized text 30 percent larger; with no stored value the
     * factor stays 1.0 and text keeps the system size.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Works on a copy, so the configuration object owned by the incoming context is not
        // changed.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        ArrayUtils.listOf(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        // The prefs field does not exist yet at this point, so the preferences file is opened
        // directly. onDestroy uses the same file for its listeners.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.ftw", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        configuration.fontScale = sharedPreferences.getFloat("TEXT_SIZE_SCALE", 1.0F);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(context);
    }

    /**
     * Reapplies the stored night mode after any configuration change this activity handles itself.
     * It depends on prefs having been set in onCreate.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        AppSettings appSettings = prefs;
        if (appSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        ThemeHelper.apply(appSettings.getNightMode());
    }

    /**
     * Order matters here. Shared appearance and money state are loaded before super.onCreate so
     * they are already set when it and the layout run. The reinstall check and launch flags are
     * settled before choosing between onboarding and the main layout. The layout, NavController
     * and view model must exist before intent extras, listeners and observers are wired.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemClock.elapsedRealtime();
        // Must come first, because every step below reads settings through this field.
        prefs = new AppSettings(this);
        // Done before the night mode is read and applied below, so a reset is already in the
        // stored settings when that happens.
        if (DeviceHelper.shouldResetThemeMode(this)) {
            AppSettings themeModeSettings = prefs;
            if (themeModeSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            themeModeSettings.setThemeMode(1);
        }
        AppSettings appSettings = prefs;
        if (appSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        ThemeHelper.apply(appSettings.getNightMode());

        MutableState languageState = LanguageState.state;
        AppSettings languageSettings = prefs;
        if (languageSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // A stored null or blank code falls back to "system". For example, a stored " " gives
        // "system", while a non-blank code such as "de" is used as is.
        SharedPreferences languagePrefs = languageSettings.preferences;
        String languageKey = languageSettings.languageKey;
        String languageCode = "system";
        String storedLanguage = languagePrefs.getString(languageKey, "system");
        if (storedLanguage == null) {
            storedLanguage = "";
        }
        if (!StringUtils.isBlank(storedLanguage)) {
            languageCode = storedLanguage;
        }
        LanguageOption.Companion.getClass();
        // Linear search of LanguageOption.all for the first option whose code equals the chosen
        // one exactly, case included. The do-while leaves languageMatch null when the list runs
        // out.
        Iterator languageIterator = LanguageOption.all.iterator();
        Object languageMatch;
        do {
            if (!languageIterator.hasNext()) {
                languageMatch = null;
                break;
            }
            languageMatch = languageIterator.next();
        } while (!((LanguageOption) languageMatch).code.equals(languageCode));
        LanguageOption foundLanguage = (LanguageOption) languageMatch;
        // A code that no option carries falls back to LanguageOption.defaultOption instead of
        // failing.
        LanguageOption language = foundLanguage == null ? LanguageOption.defaultOption : foundLanguage;
        LanguageState.state.setValue(language);

        MutableState themeState = ThemeState.state;
        AppSettings themeSettings = prefs;
        if (themeSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        ThemeRegistry themeRegistry = ThemeOption.Companion;
        SharedPreferences themePrefs = themeSettings.preferences;
        String themeKey = themeSettings.themeKey;
        // Same lookup as for the language above, with "paper" as the fallback code and
        // ThemeOption.defaultOption when no option matches.
        String themeCode = "paper";
        String storedTheme = themePrefs.getString(themeKey, "paper");
        if (storedTheme == null) {
            storedTheme = "";
        }
        if (!StringUtils.isBlank(storedTheme)) {
            themeCode = storedTheme;
        }
        themeRegistry.getClass();
        Iterator themeIterator = ThemeOption.all.iterator();
        Object themeMatch;
        do {
            if (!themeIterator.hasNext()) {
                themeMatch = null;
                break;
            }
            themeMatch = themeIterator.next();
        } while (!((ThemeOption) themeMatch).code.equals(themeCode));
        ThemeOption foundTheme = (ThemeOption) themeMatch;
        ThemeOption theme = foundTheme == null ? ThemeOption.defaultOption : foundTheme;
        ThemeState.state.setValue(theme);

        MutableState currencyState = CurrencyState.current;
        AppSettings currencySettings = prefs;
        if (currencySettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // A missing or null currency reads as an empty string, which sends control into the
        // locale-based branch below.
        String storedCurrency = currencySettings.preferences.getString(currencySettings.currencyKey, "");
        if (storedCurrency == null) {
            storedCurrency = "";
        }
        AppCurrency appCurrency;
        if (StringUtils.isBlank(storedCurrency)) {
            // No saved currency yet: derive it from the device locale and store it.
            List allCurrencies = AppCurrency.ALL;
            Object localeResult;
            try {
                // Any exception while reading the first configured locale is caught and turned
                // into a failure value instead of stopping onCreate.
                localeResult = getResources().getConfiguration().getLocales().get(0);
            } catch (Throwable error) {
                localeResult = Results.createFailure(error);
            }
            Locale defaultLocale = Locale.getDefault();
            // A failed locale read falls back to the JVM default locale.
            Locale locale = (Locale) (localeResult instanceof Failure ? defaultLocale : localeResult);
            Object currencyCode;
            try {
                // Currency.getInstance throws for a locale with no country currency, for example a
                // language-only locale. That failure becomes a null code for findByCode.
                currencyCode = Currency.getInstance(locale).getCurrencyCode();
            } catch (Throwable error) {
                currencyCode = Results.createFailure(error);
            }
            appCurrency = MoneyFormatter.findByCode((String) (currencyCode instanceof Failure ? null : currencyCode));
            // With no match the default currency is used, so a device in a region the app does not
            // list still gets a currency.
            if (appCurrency == null) {
                appCurrency = AppCurrency.DEFAULT;
            }
            // Saving the chosen code means the next launch takes the stored-code branch and skips
            // the locale lookup.
            currencySettings.setCurrencyCode(appCurrency.code);
        } else {
            List allCurrencies = AppCurrency.ALL;
            // A stored code that no longer matches any currency falls back to the default for this
            // run, but the stored code is not rewritten.
            appCurrency = MoneyFormatter.findByCode(storedCurrency);
            if (appCurrency == null) {
                appCurrency = AppCurrency.DEFAULT;
            }
        }
        // Publishes the currency chosen by either branch to shared state.
        CurrencyState.current.setValue(appCurrency);

        DeeplinkCache deeplinkCache = DeeplinkCache.INSTANCE;
        AppSettings deeplinkSettings = prefs;
        if (deeplinkSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Loads cached deeplink data with the settings object created above.
        DeeplinkCache.load(this, deeplinkSettings);
        MutableState backupState = (MutableState) BackupState.backupStatus;
        AppSettings backupSettings = prefs;
        if (backupSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Restores backup preferences into BackupState.
        BackupState.loadPreferences(backupSettings);

        Object installTimeResult;
        try {
            // Reads this package's firstInstallTime. A lookup failure yields 0, which turns off
            // the reinstall check below.
            installTimeResult = getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
        } catch (Throwable error) {
            installTimeResult = Results.createFailure(error);
        }
        Long zero = 0L;
        long firstInstallTime = ((Number) (installTimeResult instanceof Failure ? zero : installTimeResult)).longValue();
        AppSettings installSettings = prefs;
        if (installSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Both times must be known before they are compared. Example: an install at 10,000,000 ms
        // and a stored first open at 9,900,000 ms give 9,900,000 < 9,940,000, so launch state is
        // reset. A first open at 9,950,000 falls inside the one-minute grace and is kept.
        if (installSettings.getFirstOpenTime() > 0L && firstInstallTime > 0L) {
            AppSettings openTimeSettings = prefs;
            if (openTimeSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            // The stored first open predates this install, so the launch state is reset.
            if (openTimeSettings.getFirstOpenTime() < firstInstallTime - 60000L) {
                AppSettings resetSettings = prefs;
                if (resetSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Y_2.z(resetSettings.preferences.edit(), resetSettings.firstLaunchKey, true);
                AppSettings clearTimeSettings = prefs;
                if (clearTimeSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // With first open time at zero, checkPromptSchedule stamps a fresh one the next
                // time it runs.
                clearTimeSettings.setFirstOpenTime(0L);
                AppSettings flagSettings = prefs;
                if (flagSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                flagSettings.setFlag(false);
                AppSettings stateSettings = prefs;
                if (stateSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                stateSettings.resetState();
            }
        }
        AppSettings launchSettings = prefs;
        if (launchSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String firstLaunchKey = launchSettings.firstLaunchKey;
        // The first-launch key defaults to true, so this block runs only once a launch has been
        // recorded. If onboarding is still incomplete at that point, the flag is set.
        if (!launchSettings.preferences.getBoolean(firstLaunchKey, true)) {
            AppSettings onboardingSettings = prefs;
            if (onboardingSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String onboardingKey = onboardingSettings.onboardingCompleteKey;
            if (!onboardingSettings.preferences.getBoolean(onboardingKey, false)) {
                AppSettings pendingFlagSettings = prefs;
                if (pendingFlagSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                pendingFlagSettings.setFlag(true);
            }
        }
        AppSettings onboardingCheck = prefs;
        if (onboardingCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String onboardingCompleteKey = onboardingCheck.onboardingCompleteKey;
        // Checked after the reset and flag writes above, so those writes happen even when
        // onboarding takes over.
        if (!onboardingCheck.preferences.getBoolean(onboardingCompleteKey, false)) {
            // super.onCreate is still called on this path before finishing, because Android
            // rejects an activity whose onCreate skips it. The method returns before any view,
            // NavController or view model exists.
            super.onCreate(savedInstanceState);
            // Starts onboarding and finishes this activity, so going back from onboarding does not
            // land here.
            startActivity(new Intent(this, OnboardingActivity.class).addFlags(268468224));
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflated without a parent. viewId always holds the id of the lookup in progress, so when
        // any required child is missing, control drops to the end of the method and reports that
        // id's resource name.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        int viewId = 2131296479;
        ImageView iconButton = (ImageView) ViewLookup.findChildViewById(view, 2131296479);
        if (iconButton != null) {
            // The inflated root itself is the FrameLayout kept as binding.root and passed to
            // setContentView.
            FrameLayout root = (FrameLayout) view;
            viewId = 2131296524;
            FrameLayout promptOverlay = (FrameLayout) ViewLookup.findChildViewById(view, 2131296524);
            if (promptOverlay != null) {
                viewId = 2131296527;
                EditText noteInput = (EditText) ViewLookup.findChildViewById(view, 2131296527);
                if (noteInput != null) {
                    viewId = 2131296528;
                    TextView noteLabel = (TextView) ViewLookup.findChildViewById(view, 2131296528);
                    if (noteLabel != null) {
                        viewId = 2131296529;
                        TextView saveButton = (TextView) ViewLookup.findChildViewById(view, 2131296529);
                        if (saveButton != null) {
                            viewId = 2131296530;
                            EditText amountInput = (EditText) ViewLookup.findChildViewById(view, 2131296530);
                            if (amountInput != null) {
                                viewId = 2131296531;
                                TextView amountLabel = (TextView) ViewLookup.findChildViewById(view, 2131296531);
                                if (amountLabel != null) {
                                    viewId = 2131296532;
                                    TextView categoryButton = (TextView) ViewLookup.findChildViewById(view, 2131296532);
                                    if (categoryButton != null) {
                                        viewId = 2131296533;
                                        TextView categoryLabel = (TextView) ViewLookup.findChildViewById(view, 2131296533);
                                        if (categoryLabel != null) {
                                            viewId = 2131296534;
                                            TextView entryDescription = (TextView) ViewLookup.findChildViewById(view, 2131296534);
                                            if (entryDescription != null) {
                                                viewId = 2131296535;
                                                TextView discardButton = (TextView) ViewLookup.findChildViewById(view, 2131296535);
                                                if (discardButton != null) {
                                                    viewId = 2131296536;
                                                    FrameLayout entryCard = (FrameLayout) ViewLookup.findChildViewById(view, 2131296536);
                                                    if (entryCard != null) {
                                                        viewId = 2131296537;
                                                        EditText commentInput = (EditText) ViewLookup.findChildViewById(view, 2131296537);
                                                        if (commentInput != null) {
                                                            viewId = 2131296538;
                                                            TextView commentLabel = (TextView) ViewLookup.findChildViewById(view, 2131296538);
                                                            if (commentLabel != null) {
                                                                viewId = 2131296539;
                                                                TextView entryTitle = (TextView) ViewLookup.findChildViewById(view, 2131296539);
                                                                if (entryTitle != null) {
                                                                    viewId = 2131296755;
                                                                    TextView promptButton = (TextView) ViewLookup.findChildViewById(view, 2131296755);
                                                                    if (promptButton != null) {
                                                                        viewId = 2131296756;
                                                                        TextView promptMessage = (TextView) ViewLookup.findChildViewById(view,
                                                                                2131296756);
                                                                        if (promptMessage != null) {
                                                                            viewId = 2131296757;
                                                                            TextView promptTitle = (TextView) ViewLookup.findChildViewById(view,
                                                                                    2131296757);
                                                                            if (promptTitle != null) {
                                                                                // Reached only when all eighteen lookups returned a
                                                                                // view.
                                                                                binding = new ActivityMainBinding(root, iconButton, promptOverlay,
                                                                                        noteInput, noteLabel, saveButton, amountInput, amountLabel,
                                                                                        categoryButton, categoryLabel, entryDescription, discardButton,
                                                                                        entryCard, commentInput, commentLabel, entryTitle,
                                                                                        promptButton, promptMessage, promptTitle);
                                                                                setContentView(root);
                                                                                SystemClock.elapsedRealtime();
                                                                                // sdkInt is reused further down for the orientation
                                                                                // rule.
                                                                                int sdkInt = Build.VERSION.SDK_INT;
                                                                                View navHostView;
                                                                                // On older versions, a missing nav host view raises
                                                                                // an IllegalArgumentException with the message below
                                                                                // instead of returning null.
                                                                                if (sdkInt >= 28) {
                                                                                    navHostView = (View) Api28Helper.requireViewById(this, 2131296573);
                                                                                } else {
                                                                                    navHostView = findViewById(2131296573);
                                                                                    if (navHostView == null) {
                                                                                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                                                                                    }
                                                                                }
                                                                                Intrinsics.checkNotNullExpressionValue(navHostView, "requireViewById(...)");
                                                                                // Builds a lazy sequence seeded with the nav host
                                                                                // view, maps each element through the second lambda
                                                                                // and keeps the first non-null NavController.
                                                                                NavController foundController = (NavController) SequenceUtils.firstOrNull(
                                                                                        SequenceUtils.mapNotNull(SequenceUtils.generateSequence(navHostView,
                                                                                                new ViewLambdas(17)), new ViewLambdas(18)));
                                                                                // A layout whose nav host carries no NavController
                                                                                // fails here with an IllegalStateException that
                                                                                // names the activity.
                                                                                if (foundController == null) {
                                                                                    throw new IllegalStateException("Activity "
                                                                                            + this
                                                                                            + " does not have a NavController set on 2131296573");
                                                                                }
                                                                                navController = foundController;
                                                                                l0_2 store = getViewModelStore();
                                                                                i0_2 factory = getDefaultViewModelProviderFactory();
                                                                                CreationExtras extras = getDefaultViewModelCreationExtras();
                                                                                Intrinsics.checkNotNullParameter(factory, "factory");
                                                                                // TaskRunner is built from this activity's view
                                                                                // model store, default factory and creation extras,
                                                                                // and serves as the provider for the lookup below.
                                                                                TaskRunner provider = new TaskRunner(store, factory, extras);
                                                                                KClassImpl modelClass = Reflection.getOrCreateKotlinClass(AppDrawerViewModel.class);
                                                                                String qualifiedName = modelClass.getQualifiedName();
                                                                                // The key needs a qualified name. A local or
                                                                                // anonymous class has none and is rejected.
                                                                                if (qualifiedName == null) {
                                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                }
                                                                                viewModel = (AppDrawerViewModel) provider.get(modelClass,
                                                                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                                        .concat(qualifiedName));
                                                                                Intent intent = getIntent();
                                                                                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                                                // Called only now because it posts work onto
                                                                                // binding.root; its boolean result is not used here.
                                                                                handleIntentExtras(intent);
                                                                                AppSettings wallpaperSettings = prefs;
                                                                                if (wallpaperSettings == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                                                                    throw null;
                                                                                }
                                                                                String wallpaperWorkerKey = wallpaperSettings.wallpaperWorkerKey;
                                                                                // When the stored wallpaper-worker flag is set, the
                                                                                // unique work named WALLPAPER_WORKER_NAME is
                                                                                // cancelled and the stored wallpaper string is
                                                                                // emptied through the view model's own settings
                                                                                // object.
                                                                                if (wallpaperSettings.preferences.getBoolean(wallpaperWorkerKey, false)) {
                                                                                    AppDrawerViewModel wallpaperModel = viewModel;
                                                                                    if (wallpaperModel == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                        throw null;
                                                                                    }
                                                                                    Context appContext = wallpaperModel.getAppContext();
                                                                                    Intrinsics.checkNotNullExpressionValue(appContext, "<get-appContext>(...)");
                                                                                    WorkManagerHolder.getInstance(appContext).cancelUniqueWork("WALLPAPER_WORKER_NAME");
                                                                                    AppSettings modelSettings = wallpaperModel.settings;
                                                                                    modelSettings.getClass();
                                                                                    SharedPreferences modelPrefs = modelSettings.preferences;
                                                                                    SharedPreferences.Editor editor = modelPrefs.edit();
                                                                                    editor.putString(modelSettings.wallpaperKey, "").apply();
                                                                                    editor.apply();
                                                                                    Y_2.z(modelPrefs.edit(), modelSettings.wallpaperWorkerKey, false);
                                                                                }
                                                                                // Registered with this activity as lifecycle owner,
                                                                                // so the dispatcher drops the callback when the
                                                                                // activity is destroyed.
                                                                                BackCallback backCallback = new BackCallback(2, this, false);
                                                                                getOnBackPressedDispatcher().addCallback(this, backCallback);
                                                                                AppSettings firstLaunchSettings = prefs;
                                                                                if (firstLaunchSettings == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                                                                    throw null;
                                                                                }
                                                                                String launchKey = firstLaunchSettings.firstLaunchKey;
                                                                                // A missing first-launch key counts as true. The
                                                                                // first-open time stamped inside this block is the
                                                                                // start point for the minute, hour and day
                                                                                // thresholds in checkPromptSchedule.
                                                                                if (firstLaunchSettings.preferences.getBoolean(launchKey, true)) {
                                                                                    AppDrawerViewModel launchModel = viewModel;
                                                                                    if (launchModel == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                        throw null;
                                                                                    }
                                                                                    launchModel.firstLaunchEvent.i(Boolean.TRUE);
                                                                                    AppSettings clearLaunchSettings = prefs;
                                                                                    if (clearLaunchSettings == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                                                                        throw null;
                                                                                    }
                                                                                    Y_2.z(clearLaunchSettings.preferences.edit(), clearLaunchSettings.firstLaunchKey, false);
                                                                                    AppSettings openTimeSettings = prefs;
                                                                                    if (openTimeSettings == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                                                                        throw null;
                                                                                    }
                                                                                    openTimeSettings.setFirstOpenTime(System.currentTimeMillis());
                                                                                    AppDrawerViewModel coroutineModel = viewModel;
                                                                                    if (coroutineModel == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                        throw null;
                                                                                    }
                                                                                    // FirstLaunchCoroutine receives the view model and
                                                                                    // is launched in the scope taken from that model.
                                                                                    CoroutineBuilders.launch(a0_2.i(coroutineModel), null, null,
                                                                                            new FirstLaunchCoroutine(coroutineModel, null), 3);
                                                                                    AppDrawerViewModel actionModel = viewModel;
                                                                                    if (actionModel == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                        throw null;
                                                                                    }
                                                                                    actionModel.pendingAction.k(null);
                                                                                }
                                                                                ActivityMainBinding iconBinding = binding;
                                                                                if (iconBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The four click listeners share one class; tags 0
                                                                                // to 3 select the action for the icon, category,
                                                                                // save and discard buttons.
                                                                                MainClickListener iconListener = new MainClickListener(this, 0);
                                                                                iconBinding.iconButton.setOnClickListener(iconListener);
                                                                                ActivityMainBinding categoryBinding = binding;
                                                                                if (categoryBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                MainClickListener categoryListener = new MainClickListener(this, 1);
                                                                                categoryBinding.categoryButton.setOnClickListener(categoryListener);
                                                                                ActivityMainBinding saveBinding = binding;
                                                                                if (saveBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                MainClickListener saveListener = new MainClickListener(this, 2);
                                                                                saveBinding.saveButton.setOnClickListener(saveListener);
                                                                                ActivityMainBinding discardBinding = binding;
                                                                                if (discardBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                MainClickListener discardListener = new MainClickListener(this, 3);
                                                                                discardBinding.discardButton.setOnClickListener(discardListener);
                                                                                AppDrawerViewModel model = viewModel;
                                                                                if (model == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                    throw null;
                                                                                }
                                                                                // RoleRequestAction tags 0, 1 and 2 are each wrapped
                                                                                // in an ObserverAdapter and attached, with this
                                                                                // activity as owner, to roleRequest, pendingAction
                                                                                // and overlayEvent in that order.
                                                                                F_2 roleRequest = model.roleRequest;
                                                                                RoleRequestAction roleAction = new RoleRequestAction(this, 0);
                                                                                roleRequest.e(this, new ObserverAdapter(roleAction, 1));
                                                                                RoleRequestAction pendingAction = new RoleRequestAction(this, 1);
                                                                                ObserverAdapter pendingObserver = new ObserverAdapter(pendingAction, 1);
                                                                                model.pendingAction.e(this, pendingObserver);
                                                                                RoleRequestAction overlayAction = new RoleRequestAction(this, 2);
                                                                                ObserverAdapter overlayObserver = new ObserverAdapter(overlayAction, 1);
                                                                                model.overlayEvent.e(this, overlayObserver);
                                                                                // Orientation is fixed to portrait on non-tablets,
                                                                                // except on API 26, where no orientation is
                                                                                // requested. Example: a phone on API 30 is locked; a
                                                                                // tablet on any level, or a phone on API 26, is not.
                                                                                if (!DeviceHelper.isTablet(this) && sdkInt != 26) {
                                                                                    setRequestedOrientation(1);
                                                                                }
                                                                                ActivityMainBinding rootBinding = binding;
                                                                                if (rootBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                StartupTask startupTask = new StartupTask(this, 2);
                                                                                // Posted so that StartupTask tag 2 runs on the main
                                                                                // thread after onCreate has returned, not during it.
                                                                                rootBinding.root.post(startupTask);
                                                                                WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
                                                                                getWindow().addFlags(512);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; viewId then holds the id of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unregisters the preference listeners kept in the static AppConfigStore and BudgetStore
     * fields and nulls those fields, so a later registration starts from an empty slot. Each step
     * is skipped when its field is already null, so a second destroy does nothing extra.
     */
    @Override
    public final void onDestroy() {
        OverlayPrefsListener configListener = AppConfigStore.listener;
        if (configListener != null) {
            getApplicationContext().getSharedPreferences("com.example.ftw", 0)
                    .unregisterOnSharedPreferenceChangeListener(configListener);
            AppConfigStore.listener = null;
        }
        OverlayPrefsListener budgetListener = BudgetStore.listener;
        if (budgetListener != null) {
            getApplicationContext().getSharedPreferences("com.example.ftw", 0)
                    .unregisterOnSharedPreferenceChangeListener(budgetListener);
            BudgetStore.listener = null;
        }
        super.onDestroy();
    }

    /**
     * setIntent makes later getIntent calls return this intent. An intent with the spend-setup
     * extra is handled and leaves the screen as it is. Otherwise the card and prompt are
     * dismissed, unless DismissGuard.until is a future elapsed-realtime time. Example: until set
     * to now plus 500 ms skips the dismiss; until 0 always dismisses.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        setIntent(intent);
        if (handleIntentExtras(intent)) {
            return;
        }
        if (DismissGuard.until != 0L && SystemClock.elapsedRealtime() < DismissGuard.until) {
            return;
        }
        dismissCard();
    }

    /**
     * Refreshes overlay state through OverlayUtils each time the activity returns to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean overlayActive = AssistantOverlayService.isActive;
        OverlayUtils.refresh(this);
    }

    /**
     * The prompt-check flag is cleared before checkPromptSchedule runs, so the schedule runs once
     * each time the flag is set rather than on every start.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AppSettings appSettings = prefs;
        if (appSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String promptCheckKey = appSettings.promptCheckKey;
        if (appSettings.preferences.getBoolean(promptCheckKey, false)) {
            AppSettings pendingSettings = prefs;
            if (pendingSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            SharedPreferences.Editor editor = pendingSettings.preferences.edit();
            editor.putBoolean(pendingSettings.promptCheckKey, false).apply();
            editor.apply();
            checkPromptSchedule();
        }
        // Cancels the job from the previous start before launching a new ThemeRecreateCoroutine,
        // so repeated starts do not leave several running.
        Job previousJob = collectJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        collectJob = CoroutineBuilders.launch(a0_2.g(this), null, null, new ThemeRecreateCoroutine(this, null), 3);
        TaskRunner.start(new TaskRunner(this));
        // Runs on every start, so a pending transaction that arrived while the activity was
        // stopped is shown on return.
        showPendingEntry();
    }

    /**
     * Leaving the app dismisses the card and prompt under the same DismissGuard window as
     * onNewIntent: an until time of zero, or one already passed, allows the dismiss.
     */
    @Override
    public final void onUserLeaveHint() {
        if (DismissGuard.until == 0L || SystemClock.elapsedRealtime() >= DismissGuard.until) {
            dismissCard();
        }
        super.onUserLeaveHint();
    }

    /**
     * Always hides the prompt overlay. When the entry card is not visible, it pops back to the
     * home destination unless home is already current; passing false keeps home itself on the
     * stack. A visible card leaves navigation untouched.
     */
    public final void dismissCard() {
        ActivityMainBinding overlayBinding = binding;
        if (overlayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        overlayBinding.promptOverlay.setVisibility(8);
        ActivityMainBinding cardBinding = binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (cardBinding.entryCard.getVisibility() != 0) {
            NavController controller = navController;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // A null current entry also leads to the pop call.
            NavBackStackEntry navBackStackEntry = controller.backStack.current();
            if (navBackStackEntry == null || navBackStackEntry.destination.id != R.id.home) {
                NavController homeController = navController;
                if (homeController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                homeController.popBackStack(R.id.home, false);
                return;
            }
        }
    }

    /**
     * Chooses at most one action per call. Day-of-year 1 and 32 prompts come first, and each is
     * shown once, guarded by the day last stored. Otherwise a stage string kept in prefs decides
     * whether to advance the stage or pass a prompt name to promptEvent. Stages move from START to
     * REVIEW after ten minutes, from WALLPAPER to REVIEW at once, and from REVIEW or RATE to SHARE
     * once sharing is done.
     */
    public final void checkPromptSchedule() {
        AppSettings appSettings = prefs;
        if (appSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // A zero first-open time, from a fresh install or the reset in onCreate, is stamped now,
        // so all the thresholds below count from this call.
        if (appSettings.getFirstOpenTime() == 0L) {
            AppSettings openTimeSettings = prefs;
            if (openTimeSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            openTimeSettings.setFirstOpenTime(System.currentTimeMillis());
        }
        Calendar instance = Calendar.getInstance();
        int dayOfYear = instance.get(6);
        // Day 1 and day 32 of the year each show their prompt once.
        if (dayOfYear == 1) {
            AppSettings daySettings = prefs;
            if (daySettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String lastPromptDayKey = daySettings.lastPromptDayKey;
            // Example: the first start on day 1 finds a different stored day, writes 1 and shows
            // the prompt. A second start that day reads 1 and falls through to the stage logic.
            if (dayOfYear != daySettings.preferences.getInt(lastPromptDayKey, 0)) {
                AppSettings saveSettings = prefs;
                if (saveSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor editor = saveSettings.preferences.edit();
                editor.putInt(saveSettings.lastPromptDayKey, dayOfYear).apply();
                editor.apply();
                // The prompt appears in this activity's own overlay, and the method returns, so
                // the stage logic is skipped for this call.
                showPrompt(2131820900, new PromptCallback(15));
                return;
            }
        }
        if (dayOfYear == 32) {
            AppSettings daySettings = prefs;
            if (daySettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String lastPromptDayKey = daySettings.lastPromptDayKey;
            if (dayOfYear != daySettings.preferences.getInt(lastPromptDayKey, 0)) {
                AppSettings saveSettings = prefs;
                if (saveSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor editor = saveSettings.preferences.edit();
                editor.putInt(saveSettings.lastPromptDayKey, dayOfYear).apply();
                editor.apply();
                showPrompt(2131820901, new PromptCallback(15));
                return;
            }
        }
        AppSettings stageSettings = prefs;
        if (stageSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String promptStageKey = stageSettings.promptStageKey;
        // A missing key gives "START". Any string that matches no case reaches default and nothing
        // happens.
        String startScreen = String.valueOf(stageSettings.preferences.getString(promptStageKey, "START"));
        switch (startScreen) {
            case "REVIEW": {
                AppSettings shareSettings = prefs;
                if (shareSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String shareCompletedKey = shareSettings.shareCompletedKey;
                // A completed share moves straight to the SHARE stage without sending a prompt.
                if (shareSettings.preferences.getBoolean(shareCompletedKey, false)) {
                    AppSettings nextSettings = prefs;
                    if (nextSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    nextSettings.setPromptStage("SHARE");
                    return;
                }
                if (DeviceHelper.canShowPrompts(this)) {
                    AppSettings timeSettings = prefs;
                    if (timeSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    long firstOpenTime = timeSettings.getFirstOpenTime();
                    // Counts whole hours since first open by integer division: 59 minutes gives 0
                    // and waits, while 60 minutes gives 1 and sends "REVIEW".
                    if ((System.currentTimeMillis() - firstOpenTime) / 3600000L >= 1) {
                        AppDrawerViewModel model = viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        model.promptEvent.i("REVIEW");
                        return;
                    }
                }
                break;
            }
            case "WALLPAPER": {
                AppSettings nextSettings = prefs;
                if (nextSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // This stage only advances; no prompt is sent on this call.
                nextSettings.setPromptStage("REVIEW");
                return;
            }
            case "RATE": {
                AppSettings shareSettings = prefs;
                if (shareSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                String shareCompletedKey = shareSettings.shareCompletedKey;
                if (shareSettings.preferences.getBoolean(shareCompletedKey, false)) {
                    AppSettings nextSettings = prefs;
                    if (nextSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    nextSettings.setPromptStage("SHARE");
                    return;
                }
                if (DeviceHelper.canShowPrompts(this)) {
                    AppSettings timeSettings = prefs;
                    if (timeSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    long firstOpenTime = timeSettings.getFirstOpenTime();
                    // Counts calendar days between the starts of the two days, then also requires
                    // Calendar field 11, the hour of day, to be 16 or later. Example: a first open
                    // on a Monday at 23:00 and now the next Monday at 16:05 give 7 days and hour
                    // 16, so RATE is sent; at 15:59 it waits.
                    if ((int) ((DeviceHelper.startOfDay(System.currentTimeMillis()) - DeviceHelper.startOfDay(firstOpenTime)) / 86400000L) >= 7
                            && instance.get(11) >= 16) {
                        AppDrawerViewModel model = viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        model.promptEvent.i("RATE");
                        return;
                    }
                }
                break;
            }
            case "SHARE": {
                if (!DeviceHelper.canShowPrompts(this)) {
                    break;
                }
                AppSettings timeSettings = prefs;
                if (timeSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                long firstOpenTime = timeSettings.getFirstOpenTime();
                // This first check counts elapsed 24-hour periods, not calendar days: 13 days 23
                // hours gives 13 and stops here.
                if ((System.currentTimeMillis() - firstOpenTime) / 86400000L >= 14) {
                    AppSettings shareSettings = prefs;
                    if (shareSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    String shareTimeKey = shareSettings.shareTimeKey;
                    // With no stored share time, the default 0 is the epoch, so the day gap is far
                    // above 70 and only the hour rule remains. Otherwise the last share must be at
                    // least 70 calendar days ago, and the hour must be 16 or later.
                    long lastShareTime = shareSettings.preferences.getLong(shareTimeKey, 0L);
                    if ((int) ((DeviceHelper.startOfDay(System.currentTimeMillis()) - DeviceHelper.startOfDay(lastShareTime)) / 86400000L) >= 70
                            && instance.get(11) >= 16) {
                        AppDrawerViewModel model = viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        model.promptEvent.i("SHARE");
                        return;
                    }
                }
                break;
            }
            case "START": {
                AppSettings timeSettings = prefs;
                if (timeSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                long firstOpenTime = timeSettings.getFirstOpenTime();
                // Counts whole minutes since first open: 9 minutes 59 seconds gives 9 and keeps
                // START; from 10 minutes on, the stage becomes REVIEW.
                if ((System.currentTimeMillis() - firstOpenTime) / 60000L >= 10) {
                    AppSettings nextSettings = prefs;
                    if (nextSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    nextSettings.setPromptStage("REVIEW");
                    return;
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Returns false and changes nothing when the spend-setup extra is absent or false. Otherwise
     * it removes the extra so the same intent is not acted on again, and posts StartupTask tag 1
     * to the root view to run after the current main-thread work. It reads binding, so it must run
     * after onCreate has built it; true tells onNewIntent to skip dismissing.
     */
    public final boolean handleIntentExtras(Intent intent) {
        if (!intent.getBooleanExtra("extra_open_spend_setup", false)) {
            return false;
        }
        intent.removeExtra("extra_open_spend_setup");
        ActivityMainBinding activityMainBinding = binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StartupTask startupTask = new StartupTask(this, 1);
        activityMainBinding.root.post(startupTask);
        return true;
    }

    /**
     * Fills the shared prompt overlay with a fixed title and button text, the given message
     * resource, and a click listener wrapping the action. The overlay is made visible only after
     * all its content is set; dismissCard hides it again.
     */
    public final void showPrompt(int messageRes, Function0 action) {
        ActivityMainBinding titleBinding = binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        titleBinding.promptTitle.setText(getString(2131820715));
        ActivityMainBinding messageBinding = binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageBinding.promptMessage.setText(getString(messageRes));
        ActivityMainBinding buttonBinding = binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonBinding.promptButton.setText(getString(2131820657));
        ActivityMainBinding listenerBinding = binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OverlayClickListener overlayClickListener = new OverlayClickListener(action, 0, this);
        listenerBinding.promptButton.setOnClickListener(overlayClickListener);
        ActivityMainBinding overlayBinding = binding;
        if (overlayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        overlayBinding.promptOverlay.setVisibility(0);
    }

    /**
     * Does nothing while the entry card is already visible, so a card being edited is not
     * overwritten. With overlay permission, the first pending transaction is left to
     * MoneyLogOverlayService and the card stays hidden. Without it, the card is filled from that
     * transaction and shown.
     */
    public final void showPendingEntry() {
        ActivityMainBinding cardBinding = binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (cardBinding.entryCard.getVisibility() != 0) {
            // Only the first pending item is taken; an empty list leaves everything unchanged.
            PendingMoneyTransaction item = (PendingMoneyTransaction) CollectionUtils.firstOrNull(new TaskRunner(this).getPendingItems());
            if (item != null) {
                if (Settings.canDrawOverlays(this)) {
                    // The service is started without extras, and pendingItem and selectedIndex
                    // keep their previous values.
                    startService(new Intent(this, MoneyLogOverlayService.class));
                    return;
                }
                pendingItem = item;
                // The trimmed merchant is compared with each category ignoring case, while the
                // note field below gets the untrimmed text. Example: if categories held "food" at
                // index 2, merchant " Food " would give selectedIndex 2; no match leaves -1, which
                // is clamped to 0.
                String merchant = StringUtils.trim(item.merchant).toString();
                Iterator iterator = categories.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (StringCompare.equals((String) iterator.next(), merchant, true)) {
                        break;
                    }
                    index++;
                }
                selectedIndex = index < 0 ? 0 : index;
                // Reconciliation items get the day-end title and a hidden discard button; any
                // other type is treated as a spend.
                boolean isReconciliation = item.type.equals("reconciliation");
                ActivityMainBinding titleBinding = binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = isReconciliation ? "Day-end check" : "Log spend";
                titleBinding.entryTitle.setText(title);
                ActivityMainBinding descriptionBinding = binding;
                if (descriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppSettings appSettings = prefs;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Builds the description text with MoneyFormatter from the item and the current
                // settings.
                String description = MoneyFormatter.describe(item, appSettings);
                descriptionBinding.entryDescription.setText(description);
                ActivityMainBinding amountLabelBinding = binding;
                if (amountLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each input and its label is set visible on every fill, whatever state an earlier
                // use left them in.
                amountLabelBinding.amountLabel.setVisibility(0);
                ActivityMainBinding amountInputBinding = binding;
                if (amountInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                amountInputBinding.amountInput.setVisibility(0);
                ActivityMainBinding categoryLabelBinding = binding;
                if (categoryLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                categoryLabelBinding.categoryLabel.setVisibility(0);
                ActivityMainBinding categoryButtonBinding = binding;
                if (categoryButtonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                categoryButtonBinding.categoryButton.setVisibility(0);
                ActivityMainBinding noteLabelBinding = binding;
                if (noteLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteLabelBinding.noteLabel.setVisibility(0);
                ActivityMainBinding noteInputBinding = binding;
                if (noteInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteInputBinding.noteInput.setVisibility(0);
                ActivityMainBinding commentLabelBinding = binding;
                if (commentLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                commentLabelBinding.commentLabel.setVisibility(0);
                ActivityMainBinding commentInputBinding = binding;
                if (commentInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                commentInputBinding.commentInput.setVisibility(0);
                ActivityMainBinding amountBinding = binding;
                if (amountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView amountView = amountBinding.amountInput;
                double amount = item.amount;
                // Whole amounts are shown without a fraction: 12.0 shows as 12, while 12.5 stays
                // 12.5.
                amountView.setText(amount % 1.0 == 0.0 ? String.valueOf((long) amount) : String.valueOf(amount));
                ActivityMainBinding categoryBinding = binding;
                if (categoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // selectedIndex is a valid position whenever categories is non-empty, since a
                // match comes from iterating the list and a miss is clamped to 0.
                CharSequence category = (CharSequence) categories.get(selectedIndex);
                categoryBinding.categoryButton.setText(category);
                ActivityMainBinding noteBinding = binding;
                if (noteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteBinding.noteInput.setText(item.merchant);
                ActivityMainBinding commentBinding = binding;
                if (commentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The comment field starts empty for each item.
                commentBinding.commentInput.setText("");
                ActivityMainBinding saveBinding = binding;
                if (saveBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                saveBinding.saveButton.setText("Save");
                ActivityMainBinding discardVisibilityBinding = binding;
                if (discardVisibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 8 hides the discard button for reconciliation items, and 0 shows it
                // for spends.
                int visibility = isReconciliation ? 8 : 0;
                discardVisibilityBinding.discardButton.setVisibility(visibility);
                hasChanges = false;
                ActivityMainBinding discardBinding = binding;
                if (discardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                discardBinding.discardButton.setText("Discard");
                ActivityMainBinding entryBinding = binding;
                if (entryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The card is made visible only after every field is set. Its visibility is also
                // what dismissCard and the next showPendingEntry check.
                entryBinding.entryCard.setVisibility(0);
                return;
            }
        }
    }
}
