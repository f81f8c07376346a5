/*
 * Holds a fixed, in-code catalogue of launcher tips and exposes it through a public static field
 * and a getter that hand out the same list object. The list is built once, when the class is
 * initialized, from an array of twenty-five LauncherTip values passed to ArrayUtils.asList.
 * Nothing here adds, removes or reorders entries afterwards. Each tip carries a distinct string
 * id, so code that looks tips up or records which ones were shown can key on the id without
 * collisions. The class is abstract and has no instance members, so it is used only through its
 * static members.
 */
package app.launcher.tips;

import collections.ArrayUtils;

import java.util.List;

/**
 * The built-in list of launcher tips.
 */
public abstract class LauncherTips {

    /**
     * The order of this array is the order callers see in the list, so a tip's position is fixed
     * by where it is written. Each body is joined from string literals into a single constant. Ids
     * are lowercase hyphenated words and all twenty-five are different. A new entry should keep
     * its id unique, because LauncherTip equality and hashing include the id. Two tips sharing an
     * id but differing in title or body would still compare unequal, so duplicates would not
     * collapse in a set.
     */
    public static final List<LauncherTip> tips = ArrayUtils.asList(new LauncherTip[] {
        new LauncherTip(
            "drawer-swipe",
            "All apps, one swipe",
            "Swipe up anywhere on the home screen to open the app drawer. " +
                "Tap an app to launch, long-press to rename or hide."
        ),
        new LauncherTip(
            "home-apps",
            "Pin what matters",
            "Long-press an empty home slot to pin an app. Long-press an existing " +
                "one to rename or change it. Keep it to the few you actually open."
        ),
        new LauncherTip(
            "search-launches",
            "Type to find",
            "Open the drawer and start typing. The keyboard surfaces apps, " +
                "contacts, and answers. The first result launches on Enter."
        ),
        new LauncherTip(
            "calculator",
            "Quick math",
            "Type a math expression in the drawer like 12*7+3 or 1280/16. The " +
                "answer appears at the top. Tap to copy."
        ),
        new LauncherTip(
            "convert",
            "Convert in place",
            "Type things like 12 usd in inr or 5 km in mi inside the drawer. " +
                "Currency rates refresh in the background."
        ),
        new LauncherTip(
            "habits",
            "Build a habit",
            "Open Settings → System → Habits to track one or two daily habits. " +
                "They show up as a quiet line at the bottom of home."
        ),
        new LauncherTip(
            "glance-bar",
            "Glance, don't doomscroll",
            "The bottom strip on home shows battery, alarm, today's spend, and " +
                "steps. Toggle each one in Settings → Glance."
        ),
        new LauncherTip(
            "gestures",
            "Swipes you already know",
            "Swipe down for notifications (or search), single-tap the date for " +
                "the calendar, single-tap the clock for the alarm app."
        ),
        new LauncherTip(
            "long-press-settings",
            "Settings, hidden in plain sight",
            "Long-press anywhere on the empty home screen to open Settings. " +
                "No icon clutter, no widgets, just a gesture."
        ),
        new LauncherTip(
            "config-json",
            "One file, all your config",
            "Your settings live in config.json under the FTW root folder. Edit " +
                "it to share setup across devices, then tap Refresh config."
        ),
        new LauncherTip(
            "screen-time",
            "See your screen time",
            "Grant usage access to see today's screen time on home. Tap it " +
                "to open Digital Wellbeing and reflect on what's eating your day."
        ),
        new LauncherTip(
            "rename-app",
            "Rename anything",
            "Don't like an app's label? Long-press it in the drawer and pick " +
                "Rename. Set it to anything, even an emoji."
        ),
        new LauncherTip(
            "minimal-home",
            "Less on screen, more in life",
            "Try keeping just three apps on home for a week. The friction of " +
                "opening the drawer is exactly the point."
        ),
        new LauncherTip(
            "dock-mode",
            "A clock while you charge",
            "Turn on Dock mode in Settings → Personalization → Home screen. " +
                "Put the phone on its side while charging and home clears to a big clock."
        ),
        new LauncherTip(
            "log-spend",
            "Log a spend in seconds",
            "Type something like coffee 220 in the drawer to record a 220 spend. " +
                "See the day's total in the glance bar and the breakdown in Settings → Spents."
        ),
        new LauncherTip(
            "sms-spend",
            "Bank texts, sorted",
            "When a bank SMS arrives, FTW reads the amount and merchant and floats " +
                "a money-log card so you categorise the spend in one tap."
        ),
        new LauncherTip(
            "budget",
            "Know what's left",
            "Set income, rent, and an investment target in Settings → Spents → " +
                "Budget. FTW shows the money you have left for the month."
        ),
        new LauncherTip(
            "privacy-mode",
            "Blur the numbers",
            "Turn on Privacy in Settings → System to blur every amount on screen. " +
                "Handy when someone's glancing over your shoulder."
        ),
        new LauncherTip(
            "double-tap-lock",
            "Double-tap to lock",
            "Enable it in Settings → Gestures, then double-tap an empty part of " +
                "home to lock the phone. No power button needed."
        ),
        new LauncherTip(
            "system-commands",
            "Commands in the drawer",
            "Type torch, screenshot, dnd on, wifi, or lock in the drawer to run " +
                "them instantly. No settings app, no digging."
        ),
        new LauncherTip(
            "timezone",
            "Time across the world",
            "Type things like 5pm tokyo to bengaluru or now in nyc in the drawer. " +
                "Tap the result to copy it."
        ),
        new LauncherTip(
            "date-math",
            "Do the date math",
            "Type today + 3 weeks or 2026-01-15 + 90 days in the drawer to jump " +
                "dates without a calendar. Tap to copy."
        ),
        new LauncherTip(
            "clipboard",
            "Your recent copies",
            "Type clipboard in the drawer to browse what you've copied lately. " +
                "Tap any entry to copy it again."
        ),
        new LauncherTip(
            "deep-work",
            "Go deep, block the noise",
            "Type deep mode in the drawer to start a focus session. It turns on " +
                "Do Not Disturb and blocks social apps until you end it."
        ),
        new LauncherTip(
            "themes",
            "Make it yours",
            "Pick light, dark, or follow-system in Settings → Appearance, plus " +
                "your own font and ink color."
        ),
    });

    /**
     * This returns the raw List type, so callers receive unchecked elements and must cast each one
     * to LauncherTip. The object returned is the very list held in the tips field, so both access
     * paths see the same contents. Any change one caller makes, if the list permits changes, is
     * visible to every other caller.
     */
    public static List getTips() {
        // Because tips is assigned in the static initializer, the first call to this method
        // triggers class initialization and builds the list. Later calls only return the stored
        // reference, with no copying and no rebuilding.
        return tips;
    }

}
