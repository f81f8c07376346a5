/*
 * Stores and reads the launcher's preferences through one SharedPreferences instance, opened in
 * the constructor and kept under four field names. Writes go through small private helpers that
 * each open an editor and apply it. Resets that touch several keys use one editor instead. Most
 * public accessors are aliases that delegate to a canonical getter or setter, and reads supply a
 * default when the key is absent. Home slots, open counts and time buckets build their key strings
 * at call time from a prefix plus a number or package name.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.Gravity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The launcher's settings, kept in the app's one SharedPreferences file. Each setting has a key
 * field (read and written directly through prefs by many screens) and, where callers use them,
 * typed getters and setters. Several key fields name the same setting under the names different
 * screens gave it; they hold the same key string, so every reader and writer meets.
 *
 * Doubles (the budget amounts) are stored as their raw long bits.
 */
public final class AppSettings {
    /** The preferences file, named after the app's package, as MainActivity reads it. */
    public static final String PREFS_NAME = "com.example.ftw";

    /**
     * Kept for saveOnboardingVersion, which looks up this app's own package info through it.
     */
    public final Context context;
    /**
     * prefs, preferences, sharedPreferences and sharedPrefs are one object, so an edit made
     * through any of them is read back through the others.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences sharedPrefs;

    // Launch, onboarding and the home prompts
    public final String firstLaunchKey = "FIRST_OPEN";
    /**
     * Read and written by get/setFirstOpenTime and by the FirstLaunchTime aliases, which use this
     * key, not firstLaunchKey. A missing value reads as 0.
     */
    public final String firstOpenTimeKey = "FIRST_OPEN_TIME";
    /**
     * Set by setOnboardingComplete and removed, together with ONBOARDING_STEP, by resetSetup. It
     * is separate from keyOnboardingDone, the chat persona's flag.
     */
    public final String onboardingCompleteKey = "ONBOARDING_DONE";
    /**
     * Holds a long version code; saveOnboardingVersion writes 0 here when the package lookup
     * throws.
     */
    public final String onboardingVersionKey = "ONBOARDING_VERSION";
    public final String flagKey = "ONBOARDING_PENDING";
    public final String setupCompleteKey = "SETUP_COMPLETE";
    public final String promptCheckKey = "PENDING_MESSAGE_CHECK";
    /**
     * This key and the next three are the ones resetState removes in a single edit.
     */
    public final String promptStageKey = "PROMPT_STAGE";
    public final String shareCompletedKey = "SHARE_DONE";
    public final String shareTimeKey = "SHARE_LAST_AT";
    public final String lastPromptDayKey = "PROMPT_SHOWN_DAY_OF_YEAR";
    public final String wallpaperKey = "WALLPAPER_URI";
    public final String wallpaperWorkerKey = "WALLPAPER_WORKER_ENABLED";
    public final String permissionGrantedKey = "NOTIFICATION_PERMISSION_GRANTED";
    public final String refreshRateKey = "REFRESH_RATE";

    // Appearance
    public final String themeModeKey = "APP_THEME";
    public final String themeKey = "APP_INK";
    /**
     * Both aliases hold the string "APP_INK". An alias must stay declared below the field it
     * copies, since Java rejects reading a later instance field by simple name in an initializer.
     */
    public final String keyAppInk = themeKey;
    public final String inkKey = themeKey;
    public final String keyAppFont = "APP_FONT";
    public final String fontKey = keyAppFont;
    public final String languageKey = "APP_LANGUAGE";
    public final String currencyKey = "APP_CURRENCY";
    public final String keyTextSizeScale = "TEXT_SIZE_SCALE";
    public final String scaleKey = keyTextSizeScale;
    public final String keyAutoShowKeyboard = "AUTO_SHOW_KEYBOARD";
    public final String keyboardToggleKey = keyAutoShowKeyboard;
    /**
     * A different key string from keyboardToggleKey, which is the one isKeyboardEnabled reads.
     */
    public final String keyboardKey = "KEYBOARD_FIRST_ENABLED";

    // Home screen
    public final String keyHomeAppsNum = "HOME_APPS_NUM";
    public final String keyHomeAlignment = "HOME_ALIGNMENT";
    /**
     * HOME_ALIGNMENT, the key that homeAlignment and its panel-gravity aliases read.
     */
    public final String gravityKey = keyHomeAlignment;
    public final String keyHomeBottomAlignment = "HOME_BOTTOM_ALIGNMENT";
    /**
     * toggleKey shares HOME_BOTTOM_ALIGNMENT.
     */
    public final String toggleKey = keyHomeBottomAlignment;
    public final String keyDateTimeVisibility = "DATE_TIME_VISIBILITY";
    public final String keyStatusBar = "STATUS_BAR";
    public final String showStatusBarKey = keyStatusBar;
    public final String keyHomeContent = "HOME_CONTENT";
    public final String keyDockMode = "DOCK_MODE";
    /**
     * SCREEN_TIME_ENABLED is also reachable as timeEnabledKey, usageStatsEnabledKey and
     * statsEnabledKey. A write under any of them changes what all four read.
     */
    public final String keyScreenTimeEnabled = "SCREEN_TIME_ENABLED";
    public final String keyTipsEnabled = "TIPS_ENABLED";
    public final String tipsEnabledKey = keyTipsEnabled;
    public final String tipYearKey = "SHOWN_ON_YEAR";
    public final String tipDayKey = "SHOWN_ON_DAY_OF_YEAR";
    public final String tipIndexKey = "TIP_INDEX";
    public final String timeEnabledKey = keyScreenTimeEnabled;
    public final String syncTimeKey = "SCREEN_TIME_LAST_UPDATED";
    public final String launcherPackageKey = "PREVIOUS_LAUNCHER_PACKAGE";
    public final String launcherClassKey = "PREVIOUS_LAUNCHER_CLASS";
    public final String launcherUserKey = "PREVIOUS_LAUNCHER_USER";
    public final String keySwipeDownAction = "SWIPE_DOWN_ACTION";
    /**
     * These sixteen fields hold the same strings that setSlot and the slot getters build; for
     * example, keyAppUser3 equals homeAppUser(3)'s key "APP_USER_3". No field here names the
     * APP_NAME_n or APP_PACKAGE_n keys.
     */
    public final String keyAppActivityClassName1 = "APP_ACTIVITY_CLASS_NAME_1";
    public final String keyAppActivityClassName2 = "APP_ACTIVITY_CLASS_NAME_2";
    public final String keyAppActivityClassName3 = "APP_ACTIVITY_CLASS_NAME_3";
    public final String keyAppActivityClassName4 = "APP_ACTIVITY_CLASS_NAME_4";
    public final String keyAppActivityClassName5 = "APP_ACTIVITY_CLASS_NAME_5";
    public final String keyAppActivityClassName6 = "APP_ACTIVITY_CLASS_NAME_6";
    public final String keyAppActivityClassName7 = "APP_ACTIVITY_CLASS_NAME_7";
    public final String keyAppActivityClassName8 = "APP_ACTIVITY_CLASS_NAME_8";
    public final String keyAppUser1 = "APP_USER_1";
    public final String keyAppUser2 = "APP_USER_2";
    public final String keyAppUser3 = "APP_USER_3";
    public final String keyAppUser4 = "APP_USER_4";
    public final String keyAppUser5 = "APP_USER_5";
    public final String keyAppUser6 = "APP_USER_6";
    public final String keyAppUser7 = "APP_USER_7";
    public final String keyAppUser8 = "APP_USER_8";
    // The clock and calendar shortcuts on the home keep an app the same way a slot does.
    public final String clockKey = "APP_PACKAGE_CLOCK";
    public final String clockTitleKey = "APP_ACTIVITY_CLASS_NAME_CLOCK";
    public final String clockIconKey = "APP_USER_CLOCK";
    public final String calendarKey = "APP_PACKAGE_CALENDAR";
    public final String calendarTitleKey = "APP_ACTIVITY_CLASS_NAME_CALENDAR";
    public final String calendarIconKey = "APP_USER_CALENDAR";

    // Glance bar
    public final String keyGlanceShowBattery = "GLANCE_SHOW_BATTERY";
    public final String keyGlanceShowSpend = "GLANCE_SHOW_SPEND";
    public final String keyGlanceShowAlarm = "GLANCE_SHOW_ALARM";
    public final String keyGlanceShowSteps = "GLANCE_SHOW_STEPS";
    public final String keyGlanceBarOffsetX = "GLANCE_BAR_OFFSET_X";
    public final String keyGlanceBarOffsetY = "GLANCE_BAR_OFFSET_Y";
    /**
     * Also reachable as orderKey further down.
     */
    public final String keyGlanceItemOrder = "GLANCE_ITEM_ORDER";
    // The first three status cards' switches (StepsPermissionAction) are the glance bar's.
    public final String dailyKey = keyGlanceShowBattery;
    public final String weeklyKey = keyGlanceShowSpend;
    public final String monthlyKey = keyGlanceShowAlarm;

    // App drawer and search
    public final String sortKey = "DRAWER_SORT_MODE";
    public final String displayOptionKey = "DRAWER_LAYOUT";
    /**
     * getMode reads AGENDA_MODE with a default of 1.
     */
    public final String refreshModeKey = "AGENDA_MODE";
    public final String usageStatsEnabledKey = keyScreenTimeEnabled;
    public final String statsEnabledKey = usageStatsEnabledKey;
    public final String keyDrawerShortcutsEnabled = "DRAWER_SHORTCUTS_ENABLED";
    public final String keyDrawerShortcutScope = "DRAWER_SHORTCUT_SCOPE";
    public final String keyDrawerShortcutDisabledPackages = "DRAWER_SHORTCUT_DISABLED_PACKAGES";
    /**
     * excludedPackagesKey and selectedPackagesKey alias the disabled and enabled package sets,
     * which are read back as copies through stringSet.
     */
    public final String excludedPackagesKey = keyDrawerShortcutDisabledPackages;
    public final String keyDrawerShortcutEnabledPackages = "DRAWER_SHORTCUT_ENABLED_PACKAGES";
    public final String selectedPackagesKey = keyDrawerShortcutEnabledPackages;
    public final String shortcutKey = "DRAWER_SHOW_SHORTCUT_APPS";
    public final String quickToggleKey = "DRAWER_QUICK_LAUNCH";
    public final String keyAppAliases = "APP_ALIASES";
    /**
     * deeplinkKey and rankingsKey are APP_ALIASES too, so saveRankings and setAppAliases overwrite
     * one stored JSON string.
     */
    public final String deeplinkKey = keyAppAliases;
    public final String rankingsKey = keyAppAliases;
    public final String hideAppsKey = "HIDE_TASK_APPS";
    public final String keepFolderKey = "KEEP_TASK_FOLDER";

    // Gestures and locking (below API 28 the stored LOCK_MODE flag stands in for the accessibility
    // service)
    public final String accessibilityKey = "LOCK_MODE";
    /**
     * gestureEnabledKey names LOCK_MODE as well.
     */
    public final String gestureEnabledKey = accessibilityKey;
    public final String gestureModeKey = "GESTURE_MODE";

    // Budget and money log
    public final String keyIncome = "BUDGET_INCOME";
    /**
     * Income, investment and rent are doubles stored as long bits and read through getDouble. Each
     * has one or two aliases; for example, investTargetKey and secondaryAmountKey are both
     * BUDGET_INVESTMENT.
     */
    public final String primaryAmountKey = keyIncome;
    public final String keyInvestment = "BUDGET_INVESTMENT";
    public final String secondaryAmountKey = keyInvestment;
    public final String investTargetKey = keyInvestment;
    public final String keyRent = "BUDGET_RENT";
    public final String tertiaryAmountKey = keyRent;
    public final String reserveKey = keyRent;
    public final String keySavingsGoal = "SAVINGS_GOAL";
    public final String savingsGoalKey = keySavingsGoal;
    public final String keySavingsEntries = "SAVINGS_ENTRIES_JSON";
    public final String savingsEntriesKey = keySavingsEntries;
    /**
     * fixedItemsKey is the JSON key that setFixedPaymentsJson and its three aliases write.
     */
    public final String keyFixedPayments = "BUDGET_FIXED_PAYMENTS_JSON";
    public final String fixedItemsKey = keyFixedPayments;
    public final String keyReminderEnabled = "BUDGET_REMINDER_ENABLED";
    /**
     * reminderEnabledKey and budgetReminderKey both alias BUDGET_REMINDER_ENABLED.
     */
    public final String reminderEnabledKey = keyReminderEnabled;
    public final String budgetReminderKey = keyReminderEnabled;
    public final String keyReminderDay = "BUDGET_REMINDER_DAY";
    /**
     * monthStartDayKey and keyReminderDay are one stored value, BUDGET_REMINDER_DAY, so changing
     * either changes both.
     */
    public final String monthStartDayKey = keyReminderDay;
    public final String reminderHourKey = "BUDGET_REMINDER_HOUR";
    public final String advancedFlagKey = "BUDGET_CARRY_OVER";
    public final String advancedCountKey = "BUDGET_CARRY_OVER_MONTHS";
    public final String firstDayOfWeekKey = "FIRST_DAY_OF_WEEK";
    public final String keyMoneyLogDirectory = "MONEY_LOG_DIRECTORY_URI";
    public final String keyBudgetLastModified = "BUDGET_FILE_LAST_MODIFIED";
    /**
     * Written by saveLastRefresh. The rates themselves go under EXCHANGE_RATES_JSON, which has no
     * field.
     */
    public final String lastRatesUpdateKey = "EXCHANGE_RATES_LAST_UPDATED";

    // Config, habits and their files
    public final String keyConfigUri = "CONFIG_FILE_ROOT_URI";
    public final String keyConfigLastModified = "CONFIG_FILE_LAST_MODIFIED";
    /**
     * Written by setHabitsImportRoot and setLastSyncKey and read by lastSetupValue.
     * setHabitsImportedAt uses HABIT_FILE_LAST_MODIFIED, which has no field.
     */
    public final String habitSyncRootKey = "HABIT_FILE_ROOT_URI";
    public final String habitSyncSizeKey = "HABIT_FILE_SIZE";
    public final String counterKey = "HABITS_EDIT_COUNT";
    // The number of apps on the home (SettingsScreen's first row, MultiActionFunction case 3).
    public final String selectionKey = keyHomeAppsNum;
    // The status cards' order (ActionDispatcher case 12), which the home glance bar reads.
    public final String orderKey = keyGlanceItemOrder;
    public final String confirmKey = "HABITS_REMINDER_CONFIRMED";
    /**
     * setSavedText and setPrimaryText both write QUICK_LOG_TEXT_1.
     */
    public final String primaryTextKey = "QUICK_LOG_TEXT_1";
    public final String secondaryTextKey = "QUICK_LOG_TEXT_2";
    public final String tertiaryTextKey = "QUICK_LOG_TEXT_3";

    // Backup to Drive. BackupState shows the account under its "last message" and the size under
    // its "last restore time", so those two key fields hold the account and size keys.
    public final String statusKey = "BACKUP_STATUS";
    /**
     * Holds whatever int setProgress is given. saveRetryCount and saveCounter write the same key,
     * and getProgress reads it with a default of 0.
     */
    public final String retryCountKey = "BACKUP_PROGRESS_PERCENT";
    public final String accountEmailKey = "DRIVE_ACCOUNT_EMAIL";
    public final String KEY_ACCOUNT = accountEmailKey;
    public final String lastMessageKey = accountEmailKey;
    /**
     * saveMessage and setLastMessage write here, to BACKUP_LAST_ERROR, not to lastMessageKey.
     */
    public final String statusDetailKey = "BACKUP_LAST_ERROR";
    public final String statusTextKey = statusDetailKey;
    public final String lastBackupTimeKey = "BACKUP_LAST_AT";
    /**
     * KEY_LAST_BACKUP_TIME and lastSuccessAtKey are both BACKUP_LAST_AT.
     */
    public final String KEY_LAST_BACKUP_TIME = lastBackupTimeKey;
    public final String lastSuccessAtKey = lastBackupTimeKey;
    public final String KEY_LAST_BACKUP_SIZE = "BACKUP_LAST_SIZE_BYTES";
    public final String lastRestoreTimeKey = KEY_LAST_BACKUP_SIZE;
    /**
     * setRestoredAt writes this key, a different string from lastRestoreTimeKey.
     */
    public final String lastRestoredAtKey = "BACKUP_LAST_RESTORED_AT";
    /**
     * getLastContentHash reads this and returns "" when nothing is stored.
     */
    public final String KEY_LAST_CONTENT_HASH = "BACKUP_LAST_CONTENT_HASH";
    public final String KEY_LAST_FILE_ID = "BACKUP_LAST_DRIVE_FILE_ID";
    public final String enabledKey = "BACKUP_DAILY_ENABLED";
    // The Settings → System "Privacy" toggle (hide amounts); AccessibilityToggleAction mode 1 flips it.
    public final String privacyKey = "PRIVACY_MODE";
    public final String refreshTokenKey = "DRIVE_REFRESH_TOKEN";

    // ChatGPT and the assistant
    public final String keyChatGptEnabled = "CHAT_GPT_ENABLED";
    public final String keyAssistantEnabled = "ASSISTANT_ENABLED";
    public final String keyAssistantOnLeft = "ASSISTANT_ON_LEFT";
    public final String keyChatGptModel = "CHAT_GPT_MODEL";
    public final String keyChatGptReasoningEffort = "CHAT_GPT_REASONING_EFFORT";
    public final String keyChatGptBotName = "CHAT_GPT_BOT_NAME";
    public final String keyChatGptPersonaPreset = "CHAT_GPT_PERSONA_PRESET";
    public final String keyChatGptCustomPersona = "CHAT_GPT_CUSTOM_PERSONA";
    public final String keyChatGptUserName = "CHAT_GPT_USER_NAME";
    public final String keyOnboardingDone = "CHAT_GPT_PERSONA_ONBOARDING_DONE";
    public final String aiModeKey = "ASSISTANT_MODE";

    /** The model a chat uses when nothing is stored. */
    public static final String DEFAULT_MODEL = "gpt-5.6-terra";

    /**
     * Mode 0 is Context.MODE_PRIVATE. getSharedPreferences returns one instance per name within a
     * process, so separate AppSettings objects see each other's writes at once.
     */
    public AppSettings(Context context) {
        this.context = context;
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, 0);
        this.prefs = sp;
        this.preferences = sp;
        this.sharedPreferences = sp;
        this.sharedPrefs = sp;
    }

    /**
     * Never returns null: the default covers an absent key, and the null check covers a null
     * coming back from getString. A value stored under the key as another type makes getString
     * throw ClassCastException.
     */
    private String string(String key, String def) {
        String value = prefs.getString(key, def);
        return value == null ? def : value;
    }

    /**
     * Each helper opens its own editor and calls apply, which updates the in-memory values at once
     * and writes to disk in the background. Two setters called in a row are two separate commits.
     */
    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * An absent key reads as 0L, whose bits are 0.0. A stored 1500.0 is the long
     * 0x4097700000000000, and longBitsToDouble turns it back exactly. A value stored under the key
     * as another type makes getLong throw ClassCastException.
     */
    private double getDouble(String key) {
        return Double.longBitsToDouble(prefs.getLong(key, 0L));
    }

    /**
     * The set from getStringSet must not be modified, so a new HashSet copy is returned, and
     * changes to it last only when written back. The result is never null and is empty when the
     * key is absent.
     */
    private Set<String> stringSet(String key) {
        Set<String> set = prefs.getStringSet(key, Collections.emptySet());
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }

    // -- launch, onboarding, prompts ---------------------------------------------------------

    public long getFirstOpenTime() {
        // 0 when no first-open time was ever stored.
        return prefs.getLong(firstOpenTimeKey, 0L);
    }

    public void setFirstOpenTime(long time) {
        putLong(firstOpenTimeKey, time);
    }

    /**
     * Delegates to the FIRST_OPEN_TIME accessors, not to firstLaunchKey.
     */
    public long getFirstLaunchTime() {
        return getFirstOpenTime();
    }

    public void setFirstLaunchTime(long time) {
        setFirstOpenTime(time);
    }

    public void setOnboardingComplete(boolean done) {
        putBoolean(onboardingCompleteKey, done);
    }

    /** Records the app version that finished onboarding. */
    public void saveOnboardingVersion() {
        // Stays 0 when getPackageInfo or getLongVersionCode throws an Exception, since the catch
        // swallows it and the write still happens.
        long version = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.getLongVersionCode();
        } catch (Exception ignored) {
        }
        putLong(onboardingVersionKey, version);
    }

    public void setFlag(boolean on) {
        putBoolean(flagKey, on);
    }

    public void setSetupComplete(boolean done) {
        putBoolean(setupCompleteKey, done);
    }

    /** Clears what the onboarding setup wrote, so it can run again from its first step. */
    public void resetSetup() {
        // ONBOARDING_STEP has no field. Both removals go through one editor and apply together,
        // and setupCompleteKey and flagKey are left as they are.
        prefs.edit().remove("ONBOARDING_STEP").remove(onboardingCompleteKey).apply();
    }

    /** Resets the prompt schedule that runs from the first open, after a reinstall. */
    public void resetState() {
        // All four removals are committed as one edit, and FIRST_OPEN_TIME is kept.
        prefs.edit()
                .remove(promptStageKey)
                .remove(shareCompletedKey)
                .remove(shareTimeKey)
                .remove(lastPromptDayKey)
                .apply();
    }

    public void setPromptStage(String stage) {
        putString(promptStageKey, stage);
    }

    public void setPermissionGranted(boolean granted) {
        putBoolean(permissionGrantedKey, granted);
    }

    /** The launcher that was home before this one, found on first launch. */
    public void setLauncherPackage(String packageName) {
        putString(launcherPackageKey, packageName);
    }

    /**
     * The class and user keys pair with launcherPackageKey, and each setter is its own separate
     * apply.
     */
    public void setLauncherClass(String className) {
        putString(launcherClassKey, className);
    }

    public void setLauncherUser(String user) {
        putString(launcherUserKey, user);
    }

    public void setRefreshRate(int rate) {
        putInt(refreshRateKey, rate);
    }

    // -- appearance ---------------------------------------------------------------------------

    /** The night mode (AppCompatDelegate's numbering); dark (2) when nothing is stored. */
    public int getThemeMode() {
        return prefs.getInt(themeModeKey, 2);
    }

    public void setThemeMode(int mode) {
        putInt(themeModeKey, mode);
    }

    /**
     * themeMode, getNightMode, getSystemOverlayMode and appTheme all return getThemeMode's
     * APP_THEME value.
     */
    public int themeMode() {
        return getThemeMode();
    }

    public int getNightMode() {
        return getThemeMode();
    }

    public int getSystemOverlayMode() {
        return getThemeMode();
    }

    public int appTheme() {
        return getThemeMode();
    }

    /**
     * Writes the same APP_THEME key as setThemeMode.
     */
    public void setAppTheme(int mode) {
        setThemeMode(mode);
    }

    /**
     * setAppCurrency delegates here, so both write APP_CURRENCY.
     */
    public void setCurrencyCode(String code) {
        putString(currencyKey, code);
    }

    public void setAppCurrency(String code) {
        setCurrencyCode(code);
    }

    public boolean isKeyboardEnabled() {
        // True unless false was stored, so with nothing saved the keyboard auto-shows.
        return prefs.getBoolean(keyAutoShowKeyboard, true);
    }

    public boolean autoShowKeyboard() {
        return isKeyboardEnabled();
    }

    // -- home ---------------------------------------------------------------------------------

    public int homeAlignment() {
        // Gravity.END when nothing is stored. getPanelGravity and getChoice return this same
        // value.
        return prefs.getInt(keyHomeAlignment, Gravity.END);
    }

    public int dateTimeVisibility() {
        // 1 when nothing is stored.
        return prefs.getInt(keyDateTimeVisibility, 1);
    }

    public boolean statusBarEnabled() {
        // False when nothing is stored; showStatusBar is an alias.
        return prefs.getBoolean(keyStatusBar, false);
    }

    public boolean showStatusBar() {
        return statusBarEnabled();
    }

    /** 0 apps, 1 habits, 2 nothing, 3 tasks. */
    public int homeContent() {
        return prefs.getInt(keyHomeContent, 0);
    }

    public void setTipsEnabled(boolean enabled) {
        putBoolean(keyTipsEnabled, enabled);
    }

    public void setGlanceShowSteps(boolean show) {
        putBoolean(keyGlanceShowSteps, show);
    }

    public void setStepsEnabled(boolean enabled) {
        // The steps switch is stored as GLANCE_SHOW_STEPS, the glance bar's steps key.
        setGlanceShowSteps(enabled);
    }

    // The eight home slots: APP_NAME_n, APP_PACKAGE_n, APP_ACTIVITY_CLASS_NAME_n, APP_USER_n.

    public String homeAppName(int slot) {
        // The key is built from the slot with no range check: slot 3 reads APP_NAME_3 and slot 9
        // reads APP_NAME_9. An empty string comes back when the slot was never set.
        return string("APP_NAME_" + slot, "");
    }

    public String homeAppPackage(int slot) {
        return string("APP_PACKAGE_" + slot, "");
    }

    public String homeAppActivityClassName(int slot) {
        return string("APP_ACTIVITY_CLASS_NAME_" + slot, "");
    }

    public String homeAppUser(int slot) {
        return string("APP_USER_" + slot, "");
    }

    /**
     * getSlotLabel and the other getSlot methods are aliases of the homeApp readers for the same
     * slot.
     */
    public String getSlotLabel(int slot) {
        return homeAppName(slot);
    }

    public String getSlotPackage(int slot) {
        return homeAppPackage(slot);
    }

    public String getSlotActivity(int slot) {
        return homeAppActivityClassName(slot);
    }

    public String getSlotUser(int slot) {
        return homeAppUser(slot);
    }

    private void setSlot(String field, int slot, String value) {
        // setSlot("APP_USER_", 3, v) writes APP_USER_3, the string keyAppUser3 also holds.
        putString(field + slot, value);
    }

    /**
     * The numbered setters fix the slot in their names, so through this class only slots 1 to 8
     * can be written.
     */
    public void setSlot1Label(String v) { setSlot("APP_NAME_", 1, v); }
    public void setSlot2Label(String v) { setSlot("APP_NAME_", 2, v); }
    public void setSlot3Label(String v) { setSlot("APP_NAME_", 3, v); }
    public void setSlot4Label(String v) { setSlot("APP_NAME_", 4, v); }
    public void setSlot5Label(String v) { setSlot("APP_NAME_", 5, v); }
    public void setSlot6Label(String v) { setSlot("APP_NAME_", 6, v); }
    public void setSlot7Label(String v) { setSlot("APP_NAME_", 7, v); }
    public void setSlot8Label(String v) { setSlot("APP_NAME_", 8, v); }
    public void setSlot1Package(String v) { setSlot("APP_PACKAGE_", 1, v); }
    public void setSlot2Package(String v) { setSlot("APP_PACKAGE_", 2, v); }
    public void setSlot3Package(String v) { setSlot("APP_PACKAGE_", 3, v); }
    public void setSlot4Package(String v) { setSlot("APP_PACKAGE_", 4, v); }
    public void setSlot5Package(String v) { setSlot("APP_PACKAGE_", 5, v); }
    public void setSlot6Package(String v) { setSlot("APP_PACKAGE_", 6, v); }
    public void setSlot7Package(String v) { setSlot("APP_PACKAGE_", 7, v); }
    public void setSlot8Package(String v) { setSlot("APP_PACKAGE_", 8, v); }
    public void setSlot1Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 1, v); }
    public void setSlot2Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 2, v); }
    public void setSlot3Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 3, v); }
    public void setSlot4Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 4, v); }
    public void setSlot5Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 5, v); }
    public void setSlot6Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 6, v); }
    public void setSlot7Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 7, v); }
    public void setSlot8Activity(String v) { setSlot("APP_ACTIVITY_CLASS_NAME_", 8, v); }
    public void setSlot1User(String v) { setSlot("APP_USER_", 1, v); }
    public void setSlot2User(String v) { setSlot("APP_USER_", 2, v); }
    public void setSlot3User(String v) { setSlot("APP_USER_", 3, v); }
    public void setSlot4User(String v) { setSlot("APP_USER_", 4, v); }
    public void setSlot5User(String v) { setSlot("APP_USER_", 5, v); }
    public void setSlot6User(String v) { setSlot("APP_USER_", 6, v); }
    public void setSlot7User(String v) { setSlot("APP_USER_", 7, v); }
    public void setSlot8User(String v) { setSlot("APP_USER_", 8, v); }
    /**
     * setAppNameN and setAppPackageN delegate to the setSlotN label and package setters; activity
     * and user have no such aliases.
     */
    public void setAppName1(String v) { setSlot1Label(v); }
    public void setAppName2(String v) { setSlot2Label(v); }
    public void setAppName3(String v) { setSlot3Label(v); }
    public void setAppName4(String v) { setSlot4Label(v); }
    public void setAppName5(String v) { setSlot5Label(v); }
    public void setAppName6(String v) { setSlot6Label(v); }
    public void setAppName7(String v) { setSlot7Label(v); }
    public void setAppName8(String v) { setSlot8Label(v); }
    public void setAppPackage1(String v) { setSlot1Package(v); }
    public void setAppPackage2(String v) { setSlot2Package(v); }
    public void setAppPackage3(String v) { setSlot3Package(v); }
    public void setAppPackage4(String v) { setSlot4Package(v); }
    public void setAppPackage5(String v) { setSlot5Package(v); }
    public void setAppPackage6(String v) { setSlot6Package(v); }
    public void setAppPackage7(String v) { setSlot7Package(v); }
    public void setAppPackage8(String v) { setSlot8Package(v); }

    // The swipe-left app (mode 13 of the app picker) and the swipe-right app (mode 14).

    public String getPendingPackage() { return string("APP_PACKAGE_SWIPE_LEFT", ""); }
    /**
     * The swipe keys follow the slot prefixes with SWIPE_LEFT or SWIPE_RIGHT in place of the
     * number. Unset values read as an empty string.
     */
    public void setPendingPackage(String v) { putString("APP_PACKAGE_SWIPE_LEFT", v); }
    public String getPendingUser() { return string("APP_USER_SWIPE_LEFT", ""); }
    public void setPendingUser(String v) { putString("APP_USER_SWIPE_LEFT", v); }
    public String getPendingActivity() { return string("APP_ACTIVITY_CLASS_NAME_SWIPE_LEFT", ""); }
    public void setPendingActivity(String v) { putString("APP_ACTIVITY_CLASS_NAME_SWIPE_LEFT", v); }
    public String getSecondaryPackage() { return string("APP_PACKAGE_SWIPE_RIGHT", ""); }
    public void setSecondaryPackage(String v) { putString("APP_PACKAGE_SWIPE_RIGHT", v); }
    public String getSecondaryUser() { return string("APP_USER_SWIPE_RIGHT", ""); }
    public void setSecondaryUser(String v) { putString("APP_USER_SWIPE_RIGHT", v); }
    public String getSecondaryActivity() { return string("APP_ACTIVITY_CLASS_NAME_SWIPE_RIGHT", ""); }
    public void setSecondaryActivity(String v) { putString("APP_ACTIVITY_CLASS_NAME_SWIPE_RIGHT", v); }

    // -- app drawer and search ----------------------------------------------------------------

    /** Counts a launch of the package; the drawer ranks apps by this count. */
    public void incrementOpenCount(String packageName) {
        // Reads the current count, then writes it plus 1 under OPEN_COUNT_ followed by the package
        // name; for example, 4 becomes 5. The previous call's apply is already visible in memory,
        // so each launch in quick succession counts.
        putInt("OPEN_COUNT_" + packageName, usageCount(packageName) + 1);
    }

    public int usageCount(String packageName) {
        return prefs.getInt("OPEN_COUNT_" + packageName, 0);
    }

    /** Launches of the package in one of the day's four six-hour buckets (tb_bucket_package). */
    public int hourlyUsage(String packageName, int bucket) {
        // For bucket 2 and package name p, the key is tb_2_p. The bucket is not range-checked, and
        // 0 comes back when nothing was counted.
        return prefs.getInt("tb_" + bucket + "_" + packageName, 0);
    }

    /** The toast text for the drawer's sort mode: 0 by name, 1 by use, 2 by time of day. */
    public String currentSortMode() {
        // Any stored value other than 1 or 2, including a missing key read as 0, gives the
        // alphabetical text; for example, 5 also gives "Sorted alphabetically".
        switch (prefs.getInt(sortKey, 0)) {
            case 1:
                return "Sorted by most used";
            case 2:
                return "Sorted by time of day";
            default:
                return "Sorted alphabetically";
        }
    }

    public int getPanelGravity() {
        return homeAlignment();
    }

    public int getChoice() {
        return getPanelGravity();
    }

    public boolean isDrawerOptionEnabled() {
        // Reads DRAWER_SHOW_SHORTCUT_APPS, false when nothing is stored.
        return prefs.getBoolean(shortcutKey, false);
    }

    /** 0, 1, 3 or 2, as the layout choice stores it. */
    public int getLayoutMode() {
        return prefs.getInt(displayOptionKey, 0);
    }

    public int getMode() {
        // AGENDA_MODE, 1 when nothing is stored.
        return prefs.getInt(refreshModeKey, 1);
    }

    public void setQuickToggle(boolean on) {
        putBoolean(quickToggleKey, on);
    }

    public String drawerShortcutScope() {
        // "all" when nothing is stored. getAppFilterMode and getSelectionMode read through here,
        // and setSelectionMode writes through setDrawerShortcutScope.
        return string(keyDrawerShortcutScope, "all");
    }

    public String getAppFilterMode() {
        return drawerShortcutScope();
    }

    public String getSelectionMode() {
        return drawerShortcutScope();
    }

    public void setSelectionMode(String scope) {
        setDrawerShortcutScope(scope);
    }

    public void setDrawerShortcutScope(String scope) {
        putString(keyDrawerShortcutScope, scope);
    }

    /**
     * Returns a fresh copy on each call, so allItems and getExcludedPackages give independent
     * sets.
     */
    public Set<String> drawerShortcutDisabledPackages() {
        return stringSet(keyDrawerShortcutDisabledPackages);
    }

    public Set<String> getExcludedPackages() {
        return drawerShortcutDisabledPackages();
    }

    public Set<String> allItems() {
        return drawerShortcutDisabledPackages();
    }

    /**
     * Copies the same way as the disabled set, here for the enabled packages.
     */
    public Set<String> drawerShortcutEnabledPackages() {
        return stringSet(keyDrawerShortcutEnabledPackages);
    }

    public Set<String> getSelectedPackages() {
        return drawerShortcutEnabledPackages();
    }

    public Set<String> selectedItems() {
        return drawerShortcutEnabledPackages();
    }

    public void setAppAliases(String json) {
        putString(keyAppAliases, json);
    }

    /**
     * Writes APP_ALIASES, the key setAppAliases uses.
     */
    public void saveRankings(String json) {
        setAppAliases(json);
    }

    // -- budget -------------------------------------------------------------------------------

    public double income() {
        // A missing income reads as 0.0; getMonthlyIncome and balance return this same value.
        return getDouble(keyIncome);
    }

    public double getMonthlyIncome() {
        return income();
    }

    /** What the budget starter in chat needs: the monthly income. */
    public double balance() {
        return income();
    }

    /**
     * saveItemsJson, setBudgetItemsJson and saveBudgetItems all end here and share
     * BUDGET_FIXED_PAYMENTS_JSON.
     */
    public void setFixedPaymentsJson(String json) {
        putString(keyFixedPayments, json);
    }

    public void saveItemsJson(String json) {
        setFixedPaymentsJson(json);
    }

    public void setBudgetItemsJson(String json) {
        setFixedPaymentsJson(json);
    }

    public void saveBudgetItems(String json) {
        setFixedPaymentsJson(json);
    }

    /**
     * setBudgetReminderEnabled delegates here.
     */
    public void setReminderEnabled(boolean enabled) {
        putBoolean(keyReminderEnabled, enabled);
    }

    public void setBudgetReminderEnabled(boolean enabled) {
        setReminderEnabled(enabled);
    }

    /**
     * These keys have no fields. The spendable amount and last-load time default to 0, and the two
     * texts to an empty string.
     */
    public long getBudgetSpendableAmount() { return prefs.getLong("BUDGET_SPENDABLE_AMOUNT", 0L); }
    public void setBudgetSpendableAmount(long v) { putLong("BUDGET_SPENDABLE_AMOUNT", v); }
    public String getBudgetErrorExplanation() { return string("BUDGET_ERROR_EXPLANATION", ""); }
    public void setBudgetErrorExplanation(String v) { putString("BUDGET_ERROR_EXPLANATION", v); }
    public long getBudgetLastLoadAt() { return prefs.getLong("BUDGET_LAST_LOAD_AT", 0L); }
    public void setBudgetLastLoadAt(long v) { putLong("BUDGET_LAST_LOAD_AT", v); }
    public String getBudgetLastLoadError() { return string("BUDGET_LAST_LOAD_ERROR", ""); }
    public void setBudgetLastLoadError(String v) { putString("BUDGET_LAST_LOAD_ERROR", v); }

    /** The exchange rates (JSON) and when they were fetched. */
    public void saveRates(String json) {
        // EXCHANGE_RATES_JSON has no key field; saveLastRefresh records the time separately under
        // lastRatesUpdateKey.
        putString("EXCHANGE_RATES_JSON", json);
    }

    public void saveLastRefresh(long time) {
        putLong(lastRatesUpdateKey, time);
    }

    /**
     * SPENTS_SYNC_CURSOR and SPENTS_SYNC_STATE have no fields and no readers in this class.
     */
    public void setSyncCursor(long cursor) {
        putLong("SPENTS_SYNC_CURSOR", cursor);
    }

    public void setSyncState(String state) {
        putString("SPENTS_SYNC_STATE", state);
    }

    // -- habits and quick log -----------------------------------------------------------------

    public void setHabitsImportRoot(String uri) {
        putString(habitSyncRootKey, uri);
    }

    public void setHabitsImportedAt(long time) {
        // HABIT_FILE_LAST_MODIFIED has no field.
        putLong("HABIT_FILE_LAST_MODIFIED", time);
    }

    /**
     * setLastSyncKey writes the habits root, and setLastSyncSize writes the HABIT_FILE_SIZE key.
     */
    public void setLastSyncKey(String uri) {
        setHabitsImportRoot(uri);
    }

    public void setLastSyncSize(long size) {
        putLong(habitSyncSizeKey, size);
    }

    /** The habits root the chat's habit starter needs; blank when none was chosen. */
    public String lastSetupValue() {
        return string(habitSyncRootKey, "");
    }

    /**
     * HABITS_VIEW_ACTIVE and HABITS_SETTINGS_CHANGED are written here only as literals.
     */
    public void setActive(boolean active) {
        putBoolean("HABITS_VIEW_ACTIVE", active);
    }

    public void setSettingsChanged(boolean changed) {
        putBoolean("HABITS_SETTINGS_CHANGED", changed);
    }

    /**
     * setCustomText and setPresetText both write the custom persona key; only
     * setChatGptPersonaPreset writes CHAT_GPT_PERSONA_PRESET.
     */
    public void setCustomText(String text) {
        setChatGptCustomPersona(text);
    }

    public void setPresetText(String text) {
        setChatGptCustomPersona(text);
    }

    /**
     * setSavedText and setPrimaryText write the same QUICK_LOG_TEXT_1 key.
     */
    public void setSavedText(String text) {
        putString(primaryTextKey, text);
    }

    public void setTextConfirmed(boolean confirmed) {
        putBoolean(confirmKey, confirmed);
    }

    public void setPrimaryText(String text) {
        putString(primaryTextKey, text);
    }

    public void setSecondaryText(String text) {
        putString(secondaryTextKey, text);
    }

    public void setTertiaryText(String text) {
        putString(tertiaryTextKey, text);
    }

    public boolean isFirstSwitchOn() {
        // HIDE_TASK_APPS, false when nothing is stored.
        return prefs.getBoolean(hideAppsKey, false);
    }

    public boolean isSecondSwitchOn() {
        // KEEP_TASK_FOLDER, true when nothing is stored.
        return prefs.getBoolean(keepFolderKey, true);
    }

    // -- backup -------------------------------------------------------------------------------

    public void saveStatus(String status) {
        putString(statusKey, status);
    }

    /**
     * saveState and setBackupStatus both write BACKUP_STATUS through saveStatus.
     */
    public void saveState(String status) {
        saveStatus(status);
    }

    public void setBackupStatus(String status) {
        saveStatus(status);
    }

    public int getProgress() {
        return prefs.getInt(retryCountKey, 0);
    }

    public void setProgress(int percent) {
        putInt(retryCountKey, percent);
    }

    /**
     * saveRetryCount and saveCounter store their count under the progress key.
     */
    public void saveRetryCount(int count) {
        setProgress(count);
    }

    public void saveCounter(int count) {
        setProgress(count);
    }

    public void saveMessage(String message) {
        putString(statusDetailKey, message);
    }

    public void setLastMessage(String message) {
        saveMessage(message);
    }

    public String getLastContentHash() {
        return string(KEY_LAST_CONTENT_HASH, "");
    }

    public void setRestoredAt(long time) {
        putLong(lastRestoredAtKey, time);
    }

    // -- ChatGPT and the assistant ------------------------------------------------------------

    public boolean chatGptEnabled() {
        // False when nothing is stored. Every reader from isChatGptEnabled to isIntegrationEnabled
        // returns this same flag.
        return prefs.getBoolean(keyChatGptEnabled, false);
    }

    public boolean isChatGptEnabled() {
        return chatGptEnabled();
    }

    public boolean isChatEnabled() {
        return chatGptEnabled();
    }

    public boolean isAiConnected() {
        return chatGptEnabled();
    }

    /** Chat is switched on; the account itself is checked by the chat's connection check. */
    public boolean isSignedIn() {
        return chatGptEnabled();
    }

    public boolean canStartSignIn() {
        return chatGptEnabled();
    }

    public boolean isConfigured() {
        return chatGptEnabled();
    }

    public boolean isOnline() {
        return chatGptEnabled();
    }

    public boolean isIntegrationEnabled() {
        return chatGptEnabled();
    }

    public void setChatGptEnabled(boolean enabled) {
        putBoolean(keyChatGptEnabled, enabled);
    }

    /**
     * setIntegrationEnabled writes CHAT_GPT_ENABLED through setChatGptEnabled.
     */
    public void setIntegrationEnabled(boolean enabled) {
        setChatGptEnabled(enabled);
    }

    public boolean assistantEnabled() {
        // False when nothing is stored; isAssistantEnabled and isAssistantOn are aliases.
        return prefs.getBoolean(keyAssistantEnabled, false);
    }

    public boolean isAssistantEnabled() {
        return assistantEnabled();
    }

    public boolean isAssistantOn() {
        return assistantEnabled();
    }

    public void setAssistantEnabled(boolean enabled) {
        putBoolean(keyAssistantEnabled, enabled);
    }

    /**
     * The overlay, paused and snoozed flags are written here as literals, with no reader in this
     * class.
     */
    public void setOverlayEnabled(boolean enabled) {
        putBoolean("ASSISTANT_OVERLAY_ENABLED", enabled);
    }

    public void setAssistantPaused(boolean paused) {
        putBoolean("ASSISTANT_PAUSED", paused);
    }

    public void setAssistantSnoozed(boolean snoozed) {
        putBoolean("ASSISTANT_SNOOZED", snoozed);
    }

    public boolean assistantOnLeft() {
        // False when nothing is stored; isLeftAligned and isAssistantOnLeft return the same value.
        return prefs.getBoolean(keyAssistantOnLeft, false);
    }

    public boolean isLeftAligned() {
        return assistantOnLeft();
    }

    public String chatGptModel() {
        String model = string(keyChatGptModel, DEFAULT_MODEL);
        // The blank check trims, but a non-blank value comes back untrimmed: "  " gives
        // DEFAULT_MODEL, while " x " is returned as " x ". string has already replaced an absent
        // key with the default.
        return model.trim().isEmpty() ? DEFAULT_MODEL : model;
    }

    public String selectedModel() {
        return chatGptModel();
    }

    public String model() {
        return chatGptModel();
    }

    /**
     * Returns the constant even when another model is stored.
     */
    public String defaultModel() {
        return DEFAULT_MODEL;
    }

    public void setChatGptModel(String model) {
        putString(keyChatGptModel, model);
    }

    public String chatGptReasoningEffort() {
        String effort = string(keyChatGptReasoningEffort, "medium");
        // Follows the same rule as chatGptModel, with "medium" as the fallback, so an empty or
        // blank stored string also gives "medium".
        return effort.trim().isEmpty() ? "medium" : effort;
    }

    public String reasoningEffort() {
        return chatGptReasoningEffort();
    }

    public void setChatGptReasoningEffort(String effort) {
        putString(keyChatGptReasoningEffort, effort);
    }

    public String chatGptBotName() {
        // Falls back only when the key is absent, so a stored empty name is returned as it is,
        // unlike the model and effort readers.
        return string(keyChatGptBotName, "Ponshi");
    }

    public void setChatGptBotName(String name) {
        putString(keyChatGptBotName, name);
    }

    public void setBotName(String name) {
        setChatGptBotName(name);
    }

    public void setChatGptPersonaPreset(String preset) {
        putString(keyChatGptPersonaPreset, preset);
    }

    public void setChatGptCustomPersona(String persona) {
        putString(keyChatGptCustomPersona, persona);
    }

    public void setChatGptUserName(String name) {
        putString(keyChatGptUserName, name);
    }

    /**
     * Voice, personality, style and birth year have no fields or readers in this class.
     */
    public void setBotVoice(String voice) {
        putString("CHAT_GPT_BOT_VOICE", voice);
    }

    public void setBotPersonality(String personality) {
        putString("CHAT_GPT_BOT_PERSONALITY", personality);
    }

    public void setBotStyle(String style) {
        putString("CHAT_GPT_BOT_STYLE", style);
    }

    public void setBotBirthYear(int year) {
        putInt("CHAT_GPT_BOT_BIRTH_YEAR", year);
    }

    /**
     * Reads CHAT_GPT_PERSONA_ONBOARDING_DONE, false when unset, independent of the ONBOARDING_DONE
     * key that setOnboardingComplete writes.
     */
    public boolean onboardingDone() {
        return prefs.getBoolean(keyOnboardingDone, false);
    }

    public void setOnboardingDone(boolean done) {
        putBoolean(keyOnboardingDone, done);
    }

    public boolean isAssistantOnLeft() {
        return assistantOnLeft();
    }
}
