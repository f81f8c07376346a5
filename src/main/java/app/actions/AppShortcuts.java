/*
 * Turns a typed query into a list of launchable AppAction results from two sources. First, a
 * leading verb such as "wa" or "call" is matched against the DEEPLINK_SPECS table, and each
 * matching spec whose app qualifies builds an intent from the rest of the query. Then, on API 25
 * and later and only while this app is the default launcher, LauncherApps shortcuts are filtered
 * by drawer preferences, HIDDEN_PACKAGES and PROMO_PHRASES, scored against the query, deduplicated
 * and ranked. Deeplink actions come before shortcut actions in the returned list, including on the
 * error paths.
 */
package app.actions;

import S4.Failure;
import S4.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.Process;
import app.currency.ActionDispatcher;
import app.model.AppAction;
import app.model.ResultSource;
import app.scroll.AccountState;
import h5.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AppShortcuts {
    /**
     * Walked in order by resolve(), so every spec whose verbs contain the typed verb adds one
     * action, in table order.
     */
    public static final List DEEPLINK_SPECS;
    /**
     * Shortcuts from these packages are dropped before the drawer scope settings are even
     * consulted.
     */
    public static final Set HIDDEN_PACKAGES;
    /**
     * Lowercase phrases; a shortcut with any label that p5.j.Y matches against one of these is
     * dropped before scoring.
     */
    public static final List PROMO_PHRASES;

    /**
     * Returns a new mutable list, except on the early return, which hands back the shared
     * immutable EmptyList.INSTANCE, so callers must not add to the result. installedPackages
     * decides which package-bound deeplink specs may fire.
     */
    public static List resolve(Context context, String input, LinkedHashSet installedPackages) {
        List actions = new ArrayList();
        // Doubles as the shortcut result holder: it stays EmptyList.INSTANCE unless the shortcut
        // query succeeds, which is why the error paths can add it without contributing anything.
        List resolvedAppList = EmptyList.INSTANCE;
        if (p5.j.i0(input)) {
            return resolvedAppList;
        }
        String query = p5.j.D0(input).toString();
        // Only a split index greater than zero enables the deeplink step; otherwise the query goes
        // straight to the shortcut search.
        int positionAtSpace = p5.j.f0(query, ' ', 0, 6);
        if (positionAtSpace > 0) {
            // The verb is lowercased with Locale.ROOT, so matching does not depend on the device
            // locale (spec verbs are lowercase literals); the message starts after the character
            // at the split index. Example: if the split index is 2, "WA hello there" yields verb
            // "wa" and the message substring "hello there".
            String verb = query.substring(0, positionAtSpace);
            Intrinsics.d(verb, "substring(...)");
            String lowerVerb = verb.toLowerCase(Locale.ROOT);
            Intrinsics.d(lowerVerb, "toLowerCase(...)");
            String message = query.substring(positionAtSpace + 1);
            Intrinsics.d(message, "substring(...)");
            String trimmedMessage = p5.j.D0(message).toString();
            for (DeeplinkSpec spec : (List<DeeplinkSpec>) DEEPLINK_SPECS) {
                if (spec.verbs.contains(lowerVerb)) {
                    String packageName = spec.packageName;
                    // A spec naming a package is used only when that package is in
                    // installedPackages; a package string for which p5.j.i0 is true skips both
                    // this check and the setPackage pinning below.
                    if (p5.j.i0(packageName) || installedPackages.contains(packageName)) {
                        // The spec's build function may return null, in which case that spec adds
                        // nothing; the title is computed from the same message.
                        Intent intent = (Intent) spec.build.invoke(trimmedMessage);
                        if (intent != null) {
                            if (!p5.j.i0(packageName)) {
                                intent.setPackage(packageName);
                            }
                            // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            actions.add(new AppAction((String) spec.title.invoke(trimmedMessage), spec.appLabel, packageName, intent, ResultSource.DEEPLINK));
                        }
                    }
                }
            }
        }
        // LauncherApps shortcut queries exist from API 25; a failing default-launcher check counts
        // as not default, so the method then returns deeplink actions only.
        if (Build.VERSION.SDK_INT >= 25) {
            boolean isDefaultLauncher;
            try {
                isDefaultLauncher = DeviceHelper.isDefaultLauncher(context);
            } catch (Exception unused) {
                isDefaultLauncher = false;
            }
            if (isDefaultLauncher) {
                T4.p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                // DRAWER_SHORTCUTS_ENABLED defaults to true and DRAWER_SHORTCUT_SCOPE to "all"; a
                // null scope becomes an empty string, which behaves like any scope other than
                // "selected".
                SharedPreferences drawerPrefs = context.getSharedPreferences("com.example.ftw", 0);
                Intrinsics.d(drawerPrefs, "getSharedPreferences(...)");
                if (drawerPrefs.getBoolean("DRAWER_SHORTCUTS_ENABLED", true)) {
                    String drawerScope = drawerPrefs.getString("DRAWER_SHORTCUT_SCOPE", "all");
                    if (drawerScope == null) {
                        drawerScope = "";
                    }
                    String selectedScope = "selected";
                    // In "selected" scope a shortcut is kept only if its package is in
                    // DRAWER_SHORTCUT_ENABLED_PACKAGES; in any other scope it is kept unless its
                    // package is in DRAWER_SHORTCUT_DISABLED_PACKAGES. Example: with scope "all"
                    // and disabled set {com.a}, shortcuts of com.a are dropped and every other
                    // package passes this check.
                    boolean isSelectedScope = drawerScope.equals(selectedScope);
                    Set emptySet = EmptySet.INSTANCE;
                    Set disabledPackages = drawerPrefs.getStringSet("DRAWER_SHORTCUT_DISABLED_PACKAGES", emptySet);
                    if (disabledPackages == null) {
                        disabledPackages = emptySet;
                    } else {
                        disabledPackages = T4.o_2.D0((Iterable) disabledPackages);
                    }
                    Set enabledPackages = drawerPrefs.getStringSet("DRAWER_SHORTCUT_ENABLED_PACKAGES", emptySet);
                    if (enabledPackages == null) {
                        enabledPackages = emptySet;
                    } else {
                        enabledPackages = T4.o_2.D0((Iterable) enabledPackages);
                    }
                    Object systemService = context.getSystemService("launcherapps");
                    LauncherApps launcherApps = systemService instanceof LauncherApps ? (LauncherApps) systemService : null;
                    // Shortcuts are queried only when the service really is a LauncherApps and
                    // p5.j.i0 is false for the normalized query, the same test that makes the
                    // method return early for the raw input.
                    if (launcherApps != null && !p5.j.i0(AppNameResolver.normalize(query))) {
                        try {
                            AccountState.prepare();
                            List containerList = launcherApps.getShortcuts(
                                    AccountState.buildQuery(AccountState.newQuery()),
                                    Process.myUserHandle()
                            );
                            // A null result leaves resolvedAppList empty, so the loops below
                            // produce no shortcut actions.
                            if (containerList != null) {
                                resolvedAppList = containerList;
                            }
                        } catch (SecurityException unused2) {
                            actions.addAll(resolvedAppList);
                            return actions;
                        } catch (Exception e) {
                            e.printStackTrace();
                            actions.addAll(resolvedAppList);
                            return actions;
                        }
                        List scoredList = new ArrayList();
                        // Each shortcut becomes at most one (score, AppAction) pair; it is dropped
                        // for a hidden package, a scope filter, a promo label, a zero score or no
                        // label usable as a title.
                        for (Object shortcutObj : resolvedAppList) {
                            ShortcutInfo shortcut = (ShortcutInfo) shortcutObj;
                            String pkgName = shortcut.getPackage();
                            Intrinsics.d(pkgName, "getPackage(...)");
                            Pair scoredPair = null;
                            if (!HIDDEN_PACKAGES.contains(pkgName) && !(isSelectedScope ? !enabledPackages.contains(shortcut.getPackage()) : disabledPackages.contains(shortcut.getPackage()))) {
                                CharSequence shortLabel = shortcut.getShortLabel();
                                String labelShort = shortLabel != null ? shortLabel.toString() : null;
                                CharSequence longLabel = shortcut.getLongLabel();
                                // Candidates are ordered short label first, then long label; that
                                // order decides the title below.
                                List<String> candidates = T4.m_2.E(new String[]{labelShort, longLabel != null ? longLabel.toString() : null});
                                boolean matched = false;
                                if (candidates.isEmpty()) {
                                    matched = false;
                                } else {
                                    for (String str : candidates) {
                                        String target = str.toLowerCase(Locale.ROOT);
                                        Intrinsics.d(target, "toLowerCase(...)");
                                        List<String> phrases = PROMO_PHRASES;
                                        boolean containsPhrase = false;
                                        if (phrases == null || !phrases.isEmpty()) {
                                            for (String phrase : phrases) {
                                                if (p5.j.Y(target, phrase, false)) {
                                                    containsPhrase = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // One promo hit on any candidate is enough to drop the
                                        // shortcut, even if the other label would score well.
                                        if (containsPhrase) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                                if (!matched) {
                                    // The score is the maximum AppNameResolver.score over all
                                    // candidates, or 0 when there are none. Example: 3 for the
                                    // short label and 7 for the long label give 7; a best score of
                                    // 0 drops the shortcut.
                                    Integer maxScore = null;
                                    Iterator<String> scoreIterator = candidates.iterator();
                                    if (scoreIterator.hasNext()) {
                                        maxScore = AppNameResolver.score(query, scoreIterator.next());
                                        while (scoreIterator.hasNext()) {
                                            Integer score = AppNameResolver.score(query, scoreIterator.next());
                                            if (maxScore.compareTo(score) < 0) {
                                                maxScore = score;
                                            }
                                        }
                                    }
                                    int bestScore = maxScore != null ? maxScore : 0;
                                    if (bestScore != 0) {
                                        Iterator labelIterator = candidates.iterator();
                                        // The title is the first candidate for which p5.j.i0 is
                                        // false, so the short label wins when usable; it need not
                                        // be the label that produced the best score.
                                        String bestLabel = null;
                                        while (true) {
                                            if (labelIterator.hasNext()) {
                                                Object labelItem = labelIterator.next();
                                                if (!p5.j.i0((String) labelItem)) {
                                                    bestLabel = (String) labelItem;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                        if (bestLabel != null) {
                                            // The intent is pinned to the shortcut's package and
                                            // carries its id and package as the ftw_shortcut_id
                                            // and ftw_shortcut_pkg extras; the id extra is read
                                            // back below to build the dedupe key.
                                            Intent shortcutIntent = new Intent("android.intent.action.MAIN");
                                            shortcutIntent.setPackage(shortcut.getPackage());
                                            shortcutIntent.addFlags(268435456);
                                            shortcutIntent.putExtra("ftw_shortcut_id", shortcut.getId());
                                            shortcutIntent.putExtra("ftw_shortcut_pkg", shortcut.getPackage());
                                            String title = bestLabel;
                                            Object subtitle;
                                            // The subtitle is the app's label from PackageManager;
                                            // if the lookup throws, the T1.j.g result is a Failure
                                            // and is replaced by the package name before the cast
                                            // to String.
                                            try {
                                                PackageManager pm = context.getPackageManager();
                                                ApplicationInfo appInfo = pm.getApplicationInfo(shortcut.getPackage(), 0);
                                                subtitle = pm.getApplicationLabel(appInfo).toString();
                                            } catch (Throwable t) {
                                                subtitle = T1.j.g(t);
                                            }
                                            String pkgName2 = shortcut.getPackage();
                                            if (subtitle instanceof Failure) {
                                                subtitle = pkgName2;
                                            }
                                            String packageName = shortcut.getPackage();
                                            Intrinsics.d(packageName, "getPackage(...)");
                                            scoredPair = new Pair(Integer.valueOf(bestScore), new AppAction(title, (String) subtitle, packageName, shortcutIntent, ResultSource.SHORTCUT));
                                        }
                                    }
                                }
                            }
                            if (scoredPair != null) {
                                scoredList.add(scoredPair);
                            }
                        }
                        // Pairs are deduplicated on package|shortcutId|title, keeping the first in
                        // LauncherApps order; a missing id extra counts as an empty id. Example:
                        // two com.a entries with id "x" and title "Scan" collapse into one.
                        HashSet seenKeys = new HashSet();
                        List resultList = new ArrayList();
                        for (Object itemObj : scoredList) {
                            Pair item = (Pair) itemObj;
                            AppAction action = (AppAction) item.second;
                            String shortcutId = action.intent.getStringExtra("ftw_shortcut_id");
                            if (shortcutId == null) {
                                shortcutId = "";
                            }
                            String key = action.packageName + "|" + shortcutId + "|" + action.title;
                            if (seenKeys.add(key)) {
                                resultList.add(itemObj);
                            }
                        }
                        // The unique pairs go through T4.o_2.s0 with RankComparator(0), which
                        // compares scores with the arguments swapped, then T4.o_2.t0 with a count
                        // of 5; only the AppAction halves are kept and appended after the deeplink
                        // actions.
                        Iterable limitedList = T4.o_2.t0(T4.o_2.s0(resultList, new RankComparator(0)), 5);
                        List shortcutActions = new ArrayList(T4.q_2.Q(limitedList, 10));
                        for (Object pairObj : limitedList) {
                            shortcutActions.add((AppAction) ((Pair) pairObj).second);
                        }
                        resolvedAppList = shortcutActions;
                    }
                }
            }
        }
        actions.addAll(resolvedAppList);
        return actions;
    }

    static {
        // Nine specs in match order; each pairs trigger verbs with two ActionDispatcher functions,
        // one for the title and one for the intent, told apart only by their integer argument.
        DeeplinkSpec[] deeplinkSpecs = new DeeplinkSpec[9];
        deeplinkSpecs[0] = new DeeplinkSpec(T4.p_2.L(new String[]{"wa", "whatsapp"}), new ActionDispatcher(12), "com.whatsapp", "WhatsApp", new ActionDispatcher(21));
        deeplinkSpecs[1] = new DeeplinkSpec(T4.p_2.L(new String[]{"spotify", "spot"}), new ActionDispatcher(22), "com.spotify.music", "Spotify", new ActionDispatcher(23));
        deeplinkSpecs[2] = new DeeplinkSpec(T4.p_2.L(new String[]{"maps", "gmap", "gmaps", "map"}), new ActionDispatcher(24), "com.google.android.apps.maps", "Google Maps", new ActionDispatcher(25));
        deeplinkSpecs[3] = new DeeplinkSpec(T4.p_2.L(new String[]{"yt", "youtube"}), new ActionDispatcher(26), "com.google.android.youtube", "YouTube", new ActionDispatcher(27));
        deeplinkSpecs[4] = new DeeplinkSpec(T4.p_2.L(new String[]{"ytm", "ytmusic", "ymusic", "music"}), new ActionDispatcher(28), "com.google.android.apps.youtube.music", "YouTube Music", new ActionDispatcher(29));
        deeplinkSpecs[5] = new DeeplinkSpec(T4.p_2.L(new String[]{"x", "twitter"}), new ActionDispatcher(13), "com.twitter.android", "X", new ActionDispatcher(14));
        deeplinkSpecs[6] = new DeeplinkSpec(T4.p_2.L(new String[]{"g", "google"}), new ActionDispatcher(15), "com.google.android.googlequicksearchbox", "Google", new ActionDispatcher(16));
        deeplinkSpecs[7] = new DeeplinkSpec(T4.p_2.L(new String[]{"call", "dial"}), new ActionDispatcher(17), "", "Phone", new ActionDispatcher(18));
        deeplinkSpecs[8] = new DeeplinkSpec(T4.p_2.L(new String[]{"sms", "text"}), new ActionDispatcher(19), "", "Messages", new ActionDispatcher(20));
        DEEPLINK_SPECS = T4.p_2.L(deeplinkSpecs);
        // Dialer and messaging packages whose shortcuts are never offered.
        HIDDEN_PACKAGES = T4.m_2.K(
                new String[]{
                        "com.google.android.dialer",
                        "com.android.dialer",
                        "com.android.phone",
                        "com.samsung.android.dialer",
                        "com.google.android.apps.messaging",
                        "com.android.mms",
                        "com.samsung.android.messaging",
                        "com.android.messaging"
                }
        );
        PROMO_PHRASES = T4.p_2.L(
                new String[]{
                        "rate us",
                        "rate app",
                        "share app",
                        "invite friend",
                        "refer",
                        "upgrade",
                        "premium",
                        "subscribe",
                        "buy",
                        "offer",
                        "deal",
                        "what's new",
                        "whats new",
                        "update now",
                        "get pro",
                        "go pro",
                        "feedback",
                        "review",
                        "tell a friend"
                }
        );
    }
}
