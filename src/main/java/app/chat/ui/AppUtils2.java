/*
 * Static helpers for a launcher with a chat assistant, grouped by caller and not sharing state.
 * The largest, parseLauncherConfig, turns a settings JSON object into an AppConfig, replacing each
 * missing, blank or out-of-range field with a default. Two decoders rebuild content-URI trigger
 * sets and constraint sets from length-prefixed binary data, rethrowing any failure unchecked
 * through sneakyThrow. parseHttpDate splits a date header into tokens with indexOfInvalidChar and
 * checks each field before building a UTC-based calendar time. Other helpers resolve theme
 * attributes and motion easing, set accessibility collection positions using
 * isDistanceWithinLimit, style text spans and map stored integers to enum codes.
 */
package app.chat.ui;

import app.accessibility.ItemInfo;
import app.accessibility.NodeInfo;
import app.animation.InterpolatorFactory;
import app.chat.stream.HashUtil;
import app.collections.ArrayUtils;
import app.collections.CollectionSizeKt;
import app.collections.CollectionUtils;
import app.collections.Collections2;
import kotlin.collections.EmptyList;
import app.collections.EmptyMap;
import canvas.RectangleShape;
import app.config.AppConfig;
import app.config.AppearanceConfig;
import app.config.ChatGptConfig;
import app.config.CurrencyConfig;
import app.config.GesturesConfig;
import app.config.GlanceBarConfig;
import app.config.HomeApp;
import app.config.HomeConfig;
import app.config.SearchConfig;
import app.config.TipsConfig;
import app.enums.IntMath;
import app.errors.UnsupportedPeriodException;
import kotlin.jvm.functions.Function1;
import app.geometry.ValueMath;
import app.habits2.HabitsConfig;
import app.http.DatePatterns;
import app.launcher.search.SearchScreenKt;
import app.math.MathUtil;
import app.metrics.BpmAggregator;
import app.metrics.MetricAggregator;
import app.metrics.RecordMetric;
import app.net.NetUtil;
import app.permissions.AppOpsHelper;
import app.permissions.AppOpsHelper29;
import app.ranges.IntRange;
import app.ranges.RangeIterator;
import app.regex.StringUtils;
import app.semantics.CollectionInfo;
import app.semantics.Node;
import app.semantics.SemanticsKeys;
import app.sequences.ItemSequence;
import app.sequences.OnceSequence;
import app.sequences.SequenceUtils;
import app.time.TimeScale;
import app.units.Density;
import app.units.TextSize;
import app.units.TextSizeType;
import app.vector.PathNode;
import app.work.constraints.WorkConstraintsSet;
import app.work.trigger.ContentUriTrigger;

import android.animation.TimeInterpolator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils2 {
    /**
     * Writes count question marks separated by commas, with no comma after the last, so count 3
     * gives "?,?,?". A count of 0 or below appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Reads an int count, then for each entry a UTF string parsed as a Uri and a boolean flag, and
     * collects them as ContentUriTrigger objects in read order. The LinkedHashSet keeps that order
     * and drops duplicates.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bArr) {
        try {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // An empty array gives an empty set without opening any stream.
            if (bArr.length != 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                try {
                    try {
                        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                        try {
                            int readInt = objectInputStream.readInt();
                            for (int i = 0; i < readInt; i++) {
                                Uri uri = Uri.parse(objectInputStream.readUTF());
                                boolean readBoolean = objectInputStream.readBoolean();
                                linkedHashSet.add(new ContentUriTrigger(readBoolean, uri));
                            }
                        } catch (Throwable th) {
                            // Closes the object stream with the pending throwable attached, then
                            // rethrows it so the outer handlers see it.
                            ClickLambda.closeFinally(objectInputStream, th);
                            throw th;
                        }
                        objectInputStream.close();
                    } catch (IOException e) {
                        // An IOException from the stream header or from any read stops decoding,
                        // and the triggers read so far are still returned.
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    ClickLambda.closeFinally(byteArrayInputStream, th);
                    throw th;
                }
                byteArrayInputStream.close();
            }
            return linkedHashSet;
        } catch (Throwable th) {
            // Other throwables, including checked ones, leave the method unchecked, so the
            // signature needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Reports whether a run of sibling nodes lies more along x than along y. For each neighbouring
     * pair it takes the absolute x and y distances between their bounds centres. It sums these
     * over the whole list and returns true when the y total is below the x total. Fewer than two
     * nodes returns true. For example, if the x distances add to 20 and the y distances add to 3,
     * the result is true.
     */
    public static final boolean isDistanceWithinLimit(ArrayList arrayList) {
        if (arrayList.size() < 2) {
            return true;
        }
        List deltas;
        if (arrayList.size() != 0 && arrayList.size() != 1) {
            ArrayList arrayList3 = new ArrayList();
            deltas = arrayList3;
            Object previous = arrayList.get(0);
            int lastIndex = ArrayUtils.lastIndex(arrayList);
            int i = 0;
            while (i < lastIndex) {
                i++;
                Object current = arrayList.get(i);
                Node currentNode = (Node) current;
                Node previousNode = (Node) previous;
                // The two absolute differences are combined through BackupFiles.packageName into
                // one long, which ValueMath.getX and getY later read back.
                long delta = BackupFiles.packageName(
                        Math.abs(ValueMath.getX(previousNode.getBoundsInRoot().getCenter())
                                - ValueMath.getX(currentNode.getBoundsInRoot().getCenter())),
                        Math.abs(ValueMath.getY(previousNode.getBoundsInRoot().getCenter())
                                - ValueMath.getY(currentNode.getBoundsInRoot().getCenter())));
                arrayList3.add(new ValueMath(delta));
                previous = current;
            }
        } else {
            deltas = EmptyList.INSTANCE;
        }
        long j3;
        // A single delta is used as is. Otherwise the deltas are folded left with ValueMath.plus.
        // The empty check cannot trigger here, because two or more nodes give at least one delta.
        if (deltas.size() == 1) {
            j3 = ((ValueMath) CollectionUtils.first(deltas)).packedValue;
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object sum = CollectionUtils.first(deltas);
            int lastIndex = ArrayUtils.lastIndex(deltas);
            for (int i = 1; i <= lastIndex; i++) {
                long next = ((ValueMath) deltas.get(i)).packedValue;
                sum = new ValueMath(ValueMath.plus(((ValueMath) sum).packedValue, next));
            }
            j3 = ((ValueMath) sum).packedValue;
        }
        float f4 = ValueMath.getX(j3);
        // A tie, meaning equal x and y totals, returns false.
        return ValueMath.getY(j3) < f4;
    }

    /**
     * Lists of three or fewer items come back unchanged. Longer lists keep their first two items
     * and merge the rest into one string joined by blank lines, so [a, b, c, d] becomes [a, b,
     * "c\n\nd"].
     */
    public static final List trimToPreview(List list) {
        if (list.size() <= 3) {
            return list;
        }
        return CollectionUtils.plus(CollectionUtils.take(list, 2), CollectionUtils.joinToString(CollectionUtils.drop(list, 2), "\n\n", null, null, null, 62));
    }

    /**
     * Returns -1 when the process lacks the runtime permission, or when no package can be found
     * for the uid. Returns 0 when the permission has no app op or the op is allowed. Returns -2
     * when the permission is granted but the app op is not.
     */
    public static int checkOpPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The plain permission check comes first; the app op is consulted only for a granted
        // permission.
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String op = AppOpsHelper.permissionToOp(str);
        if (op == null) {
            return 0;
        }
        // Without a context package name, the first package registered for this uid is used
        // instead.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int myUid2 = android.os.Process.myUid();
        String packageName2 = context.getPackageName();
        if (myUid2 == myUid && Objects.equals(packageName2, packageName)) {
            // Below API 29, the op is noted through noteProxyOpNoThrow, and any non-zero mode is
            // treated as refused.
            if (Build.VERSION.SDK_INT < 29) {
                return AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName) != 0 ? -2 : 0;
            }
            AppOpsManager manager = AppOpsHelper29.getAppOpsManager(context);
            // On API 29 and later, the op is checked first for the Binder calling uid, which is
            // this process's own uid outside a binder call. Only if that is allowed is it checked
            // again for this uid and the context's op package name.
            int checkOpNoThrow = AppOpsHelper29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
            if (checkOpNoThrow == 0) {
                checkOpNoThrow = AppOpsHelper29.checkOpNoThrow(manager, op, myUid, AppOpsHelper29.getOpPackageName(context));
            }
            return checkOpNoThrow != 0 ? -2 : 0;
        }
        return AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, packageName) != 0 ? -2 : 0;
    }

    /**
     * Uses the convert(value, sourceUnit) call on the target's timeUnit, so the value comes back
     * expressed in targetUnit.
     */
    public static final long convertTimeUnit(long sourceTimeValue, TimeScale sourceUnit, TimeScale targetUnit) {
        return targetUnit.timeUnit.convert(sourceTimeValue, sourceUnit.timeUnit);
    }

    // Returns the first index whose character is a date character, or a delimiter when invert is true.
    public static int indexOfInvalidChar(String str, int start, int end, boolean invert) {
        // Scans [start, end) and returns end when no character qualifies. The test is true for
        // digits, ASCII letters, colon, control characters other than tab, and characters at or
        // above 0x7f. For "12:30 GMT", a call from 0 with invert false returns 0; a call from 1
        // with invert true returns 5, the space.
        for (; start < end; start++) {
            char charAt = str.charAt(start);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return start;
            }
        }
        return end;
    }

    /**
     * Wraps the supplied function in a MetricAggregator and pairs it with the name, aggregation
     * type and unit in one RecordMetric.
     */
    public static RecordMetric createAggregation(String name, int aggregationType, String unit, Function1 function1) {
        return new RecordMetric(new MetricAggregator(function1), name, aggregationType, unit);
    }

    /**
     * Each section of the JSON is read independently. A missing section object gets a fixed
     * default config, and a present section gets per-field defaults. Only the glance bar's
     * itemOrder entries use a throwing getter. All the other reads use opt* lookups that fall back
     * instead of failing.
     */
    public static AppConfig parseLauncherConfig(JSONObject jSONObject) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray("categories");
        List list2;
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                arrayList.add(optJSONArray.optString(i));
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (!StringUtils.isBlank((String) obj)) {
                    arrayList2.add(obj);
                }
            }
            // Blank names are removed first. Duplicates are then detected on the trimmed,
            // lowercased form, keeping the first spelling seen, so ["Food", " food ", "Bills", ""]
            // becomes ["Food", "Bills"].
            HashSet hashSet = new HashSet();
            list2 = new ArrayList();
            for (Object obj2 : arrayList2) {
                String obj3 = StringUtils.trim((String) obj2).toString().toLowerCase(Locale.ROOT);
                if (hashSet.add(obj3)) {
                    list2.add(obj2);
                }
            }
        } else {
            list2 = AppConfig.CATEGORY_NAMES;
        }
        JSONObject optJSONObject = jSONObject.optJSONObject("merchantCategories");
        Map map4 = EmptyMap.INSTANCE;
        Map map;
        // Keys keep their JSON iteration order, and entries whose value is blank are dropped. A
        // missing object yields the shared empty map.
        if (optJSONObject != null) {
            ItemSequence keys = SequenceUtils.asSequence(optJSONObject.keys());
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Iterator it = ((OnceSequence) keys).iterator(); it.hasNext();) {
                Object key = it.next();
                linkedHashMap.put(key, optJSONObject.optString((String) key));
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String value = (String) entry.getValue();
                if (!StringUtils.isBlank(value)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            map = linkedHashMap2;
        } else {
            map = map4;
        }
        JSONObject optJSONObject3 = jSONObject.optJSONObject("renamedApps");
        Map map2;
        // Same rule as merchant categories: insertion order is kept and blank renames are dropped.
        if (optJSONObject3 != null) {
            ItemSequence keys2 = SequenceUtils.asSequence(optJSONObject3.keys());
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            for (Iterator it2 = ((OnceSequence) keys2).iterator(); it2.hasNext();) {
                Object key = it2.next();
                linkedHashMap3.put(key, optJSONObject3.optString((String) key));
            }
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                String value = (String) entry2.getValue();
                if (!StringUtils.isBlank(value)) {
                    linkedHashMap4.put(entry2.getKey(), entry2.getValue());
                }
            }
            map2 = linkedHashMap4;
        } else {
            map2 = map4;
        }
        JSONObject optJSONObject5 = jSONObject.optJSONObject("appAliases");
        List emptyList2 = EmptyList.INSTANCE;
        Map map3;
        if (optJSONObject5 != null) {
            ItemSequence keys3 = SequenceUtils.asSequence(optJSONObject5.keys());
            LinkedHashMap linkedHashMap5 = new LinkedHashMap();
            for (Iterator it3 = ((OnceSequence) keys3).iterator(); it3.hasNext();) {
                Object next = it3.next();
                JSONArray aliasArray = optJSONObject5.optJSONArray((String) next);
                Object aliases;
                // A key whose value is not an array gets an empty alias list, which the filter
                // below then removes.
                if (aliasArray != null) {
                    int length2 = aliasArray.length();
                    ArrayList arrayList6 = new ArrayList(length2);
                    for (int i = 0; i < length2; i++) {
                        arrayList6.add(aliasArray.optString(i));
                    }
                    ArrayList arrayList7 = new ArrayList();
                    aliases = arrayList7;
                    for (Object next2 : arrayList6) {
                        if (!StringUtils.isBlank((String) next2)) {
                            arrayList7.add(next2);
                        }
                    }
                } else {
                    aliases = emptyList2;
                }
                linkedHashMap5.put(next, aliases);
            }
            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
            map3 = linkedHashMap6;
            for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap5.entrySet()) {
                // Only aliases with at least one non-blank name are kept, so a key that maps to
                // [""] disappears.
                if (!((List) entry3.getValue()).isEmpty()) {
                    linkedHashMap6.put(entry3.getKey(), entry3.getValue());
                }
            }
        } else {
            map3 = map4;
        }
        int version = jSONObject.optInt("version", 1);
        // If every category was blank, the default category list is used rather than an empty one.
        List list = list2.isEmpty() ? AppConfig.CATEGORY_NAMES : list2;
        JSONObject optJSONObject6 = jSONObject.optJSONObject("home");
        HomeConfig homeConfig;
        if (optJSONObject6 == null) {
            homeConfig = new HomeConfig(4, "end", true, "on", false, "apps", false, true, emptyList2);
        } else {
            JSONArray optJSONArray2 = optJSONObject6.optJSONArray("apps");
            List homeApps;
            if (optJSONArray2 != null) {
                IntRange rangeUntil = FtwRootHelper.rangeUntil(0, optJSONArray2.length());
                ArrayList arrayList9 = new ArrayList();
                RangeIterator it5 = rangeUntil.iterator();
                while (it5.hasNext) {
                    JSONObject optJSONObject7 = optJSONArray2.optJSONObject(it5.nextInt());
                    HomeApp homeApp;
                    if (optJSONObject7 != null) {
                        int slot = optJSONObject7.optInt("slot", 0);
                        String packageName = optJSONObject7.optString("package", "");
                        // Only slots 1 to 8 with a non-blank package become a HomeApp. Other
                        // entries, and array items that are not objects, are skipped silently.
                        if (1 <= slot && slot < 9 && !StringUtils.isBlank(packageName)) {
                            String label = optJSONObject7.optString("label", "");
                            String className = optJSONObject7.optString("className", "");
                            String user = optJSONObject7.optString("user", "");
                            homeApp = new HomeApp(slot, label, packageName, className, user);
                        } else {
                            homeApp = null;
                        }
                    } else {
                        homeApp = null;
                    }
                    if (homeApp != null) {
                        arrayList9.add(homeApp);
                    }
                }
                homeApps = arrayList9;
            } else {
                homeApps = emptyList2;
            }
            boolean hideHomeApps = optJSONObject6.optBoolean("hideHomeApps", false);
            // The app count is passed through clampInt with bounds 0 and 8, and defaults to 4.
            int appsNum = FtwRootHelper.clampInt(optJSONObject6.optInt("appsNum", 4), 0, 8);
            String alignment = optJSONObject6.optString("alignment", "end");
            boolean bottomAlignment = optJSONObject6.optBoolean("bottomAlignment", true);
            String dateTimeVisibility = optJSONObject6.optString("dateTimeVisibility", "on");
            boolean showStatusBar = optJSONObject6.optBoolean("showStatusBar", false);
            // When homeContent is absent, the older hideHomeApps flag decides the default: true
            // gives "off", false gives "apps".
            String homeContent = optJSONObject6.optString("homeContent", hideHomeApps ? "off" : "apps");
            homeConfig = new HomeConfig(appsNum, alignment, bottomAlignment, dateTimeVisibility, showStatusBar, homeContent, optJSONObject6.optBoolean("dockMode", false), optJSONObject6.optBoolean("screenTimeEnabled", true), homeApps);
        }
        JSONObject optJSONObject8 = jSONObject.optJSONObject("appearance");
        AppearanceConfig appearanceConfig;
        if (optJSONObject8 == null) {
            CurrencyConfig currencyConfig2 = new CurrencyConfig(null, 7);
            appearanceConfig = new AppearanceConfig("dark", 1.0f, true, "system", "paper", currencyConfig2);
        } else {
            String theme = optJSONObject8.optString("theme", "dark");
            float optDouble = (float) optJSONObject8.optDouble("textSizeScale", 1.0d);
            boolean autoShowKeyboard = optJSONObject8.optBoolean("autoShowKeyboard", true);
            String font = optJSONObject8.optString("font", "system");
            // A blank font or ink name falls back to its default, just as a missing one does.
            if (StringUtils.isBlank(font)) {
                font = "system";
            }
            String ink = optJSONObject8.optString("ink", "paper");
            if (StringUtils.isBlank(ink)) {
                ink = "paper";
            }
            Object opt = optJSONObject8.opt("currency");
            CurrencyConfig currencyConfig;
            // Currency may be an object with code, symbol and name, or a bare string. Any other
            // value, including none, gives the default CurrencyConfig.
            if (opt instanceof JSONObject) {
                JSONObject jSONObject3 = (JSONObject) opt;
                String code = jSONObject3.optString("code", "");
                String symbol = jSONObject3.optString("symbol", "");
                String name = jSONObject3.optString("name", "");
                currencyConfig = new CurrencyConfig(code, symbol, name);
            } else if (opt instanceof String) {
                currencyConfig = new CurrencyConfig((String) opt, 6);
            } else {
                currencyConfig = new CurrencyConfig(null, 7);
            }
            appearanceConfig = new AppearanceConfig(theme, optDouble, autoShowKeyboard, font, ink, currencyConfig);
        }
        JSONObject optJSONObject9 = jSONObject.optJSONObject("gestures");
        GesturesConfig gesturesConfig;
        if (optJSONObject9 == null) {
            gesturesConfig = new GesturesConfig("notifications");
        } else {
            String swipeDownAction = optJSONObject9.optString("swipeDownAction", "notifications");
            gesturesConfig = new GesturesConfig(swipeDownAction);
        }
        JSONObject optJSONObject10 = jSONObject.optJSONObject("search");
        SearchConfig searchConfig;
        if (optJSONObject10 == null) {
            searchConfig = new SearchConfig("all", emptyList2, emptyList2, true);
        } else {
            JSONArray optJSONArray3 = optJSONObject10.optJSONArray("disabledShortcutPackages");
            List disabledPackages;
            if (optJSONArray3 != null) {
                int length3 = optJSONArray3.length();
                ArrayList arrayList10 = new ArrayList(length3);
                for (int i = 0; i < length3; i++) {
                    arrayList10.add(optJSONArray3.optString(i));
                }
                ArrayList arrayList11 = new ArrayList();
                for (Object obj7 : arrayList10) {
                    if (!StringUtils.isBlank((String) obj7)) {
                        arrayList11.add(obj7);
                    }
                }
                // Shortcut package lists lose blanks, are deduplicated through a set and then
                // sorted, so ["b", "a", "b"] becomes ["a", "b"].
                disabledPackages = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toMutableSet(arrayList11)));
            } else {
                disabledPackages = emptyList2;
            }
            List enabledPackages = emptyList2;
            JSONArray optJSONArray4 = optJSONObject10.optJSONArray("enabledShortcutPackages");
            if (optJSONArray4 != null) {
                int length4 = optJSONArray4.length();
                ArrayList arrayList12 = new ArrayList(length4);
                for (int i = 0; i < length4; i++) {
                    arrayList12.add(optJSONArray4.optString(i));
                }
                ArrayList arrayList13 = new ArrayList();
                for (Object obj8 : arrayList12) {
                    if (!StringUtils.isBlank((String) obj8)) {
                        arrayList13.add(obj8);
                    }
                }
                enabledPackages = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toMutableSet(arrayList13)));
            }
            // Only the exact value "selected" is kept. Any other scope string, including a
            // different case, becomes "all".
            String scope = Objects.equals(optJSONObject10.optString("shortcutScope", "all"), "selected") ? "selected" : "all";
            boolean shortcutsEnabled = optJSONObject10.optBoolean("shortcutsEnabled", true);
            searchConfig = new SearchConfig(scope, disabledPackages, enabledPackages, shortcutsEnabled);
        }
        List list3 = GlanceBarConfig.DEFAULT_ITEM_ORDER;
        JSONObject optJSONObject11 = jSONObject.optJSONObject("glanceBar");
        GlanceBarConfig glanceBarConfig;
        if (optJSONObject11 == null) {
            // Without a glanceBar object, the item order is this four-item literal. With the
            // object but no itemOrder, the order is GlanceBarConfig.DEFAULT_ITEM_ORDER instead.
            list3 = ArrayUtils.listOf(new String[]{"battery", "spend", "alarm", "steps"});
            glanceBarConfig = new GlanceBarConfig(true, true, true, false, 0.0f, 0.0f, list3);
        } else {
            JSONArray optJSONArray5 = optJSONObject11.optJSONArray("itemOrder");
            if (optJSONArray5 != null) {
                IntRange rangeUntil2 = FtwRootHelper.rangeUntil(0, optJSONArray5.length());
                ArrayList arrayList14 = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(rangeUntil2, 10));
                list3 = arrayList14;
                RangeIterator it7 = rangeUntil2.iterator();
                while (it7.hasNext) {
                    // getString is used here instead of optString, so an entry that cannot be read
                    // as a string raises JSONException, which this method declares.
                    arrayList14.add(optJSONArray5.getString(it7.nextInt()));
                }
            }
            boolean showBattery = optJSONObject11.optBoolean("showBattery", true);
            boolean showSpend = optJSONObject11.optBoolean("showSpend", true);
            boolean showAlarm = optJSONObject11.optBoolean("showAlarm", true);
            boolean showSteps = optJSONObject11.optBoolean("showSteps", false);
            float optDouble2 = (float) optJSONObject11.optDouble("offsetX", 0.0d);
            float optDouble3 = (float) optJSONObject11.optDouble("offsetY", 0.0d);
            glanceBarConfig = new GlanceBarConfig(showBattery, showSpend, showAlarm, showSteps, optDouble2, optDouble3, list3);
        }
        JSONObject optJSONObject12 = jSONObject.optJSONObject("tips");
        TipsConfig tipsConfig;
        if (optJSONObject12 == null) {
            tipsConfig = new TipsConfig(true);
        } else {
            tipsConfig = new TipsConfig(optJSONObject12.optBoolean("enabled", true));
        }
        JSONObject optJSONObject13 = jSONObject.optJSONObject("chatGpt");
        ChatGptConfig chatGptConfig;
        if (optJSONObject13 == null) {
            chatGptConfig = new ChatGptConfig(false, false, false, 30, "gpt-5.6-terra", "medium", "Ponshi", "ponshi", "", "");
        } else {
            boolean enabled = optJSONObject13.optBoolean("enabled", false);
            boolean assistantEnabled = optJSONObject13.optBoolean("assistantEnabled", false);
            boolean assistantOnLeft = optJSONObject13.optBoolean("assistantOnLeft", false);
            // The assistant height percentage is passed through clampInt with bounds 0 and 100,
            // and defaults to 30.
            int assistantHeightPercent = FtwRootHelper.clampInt(optJSONObject13.optInt("assistantHeightPercent", 30), 0, 100);
            String model = optJSONObject13.optString("model", "gpt-5.6-terra");
            if (StringUtils.isBlank(model)) {
                model = "gpt-5.6-terra";
            }
            String effort = optJSONObject13.optString("reasoningEffort", "medium");
            Locale locale = Locale.ROOT;
            String lowerCase = effort.toLowerCase(locale);
            String reasoningEffort;
            // The lowercased effort is matched by hashCode and then by equals, so "HIGH" becomes
            // "high". Any unlisted value, such as "extreme", becomes "medium".
            switch (lowerCase.hashCode()) {
                case 107348:
                    if (!lowerCase.equals("low")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "low";
                        break;
                    }
                case 107876:
                    if (!lowerCase.equals("max")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "max";
                        break;
                    }
                case 3202466:
                    if (!lowerCase.equals("high")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "high";
                        break;
                    }
                case 3387192:
                    if (!lowerCase.equals("none")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "none";
                        break;
                    }
                case 111384492:
                    if (!lowerCase.equals("ultra")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "ultra";
                        break;
                    }
                case 114024986:
                    if (!lowerCase.equals("xhigh")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "xhigh";
                        break;
                    }
                case 1064537505:
                    if (!lowerCase.equals("minimal")) {
                        reasoningEffort = "medium";
                        break;
                    } else {
                        reasoningEffort = "minimal";
                        break;
                    }
                default:
                    reasoningEffort = "medium";
                    break;
            }
            String botNameValue = optJSONObject13.optString("botName", "Ponshi");
            // The bot name is trimmed and cut to 40 characters. A blank result falls back to the
            // default name.
            String botName = StringUtils.take(StringUtils.trim(botNameValue).toString(), 40);
            if (StringUtils.isBlank(botName)) {
                botName = "Ponshi";
            }
            String presetValue = optJSONObject13.optString("personaPreset", "ponshi");
            String lowerCase2 = presetValue.toLowerCase(locale);
            // The lowercased preset must be one of the eight listed names. Otherwise it becomes
            // "ponshi", so "Warm" is stored as "warm" and "angry" as "ponshi".
            if (!Collections2.asList(new String[]{"ponshi", "bestie", "deadpan", "warm", "pragmatic", "unhinged", "professional",
                    "custom"}).contains(lowerCase2)) {
                lowerCase2 = null;
            }
            if (lowerCase2 == null) {
                lowerCase2 = "ponshi";
            }
            String customPersonaValue = optJSONObject13.optString("customPersona");
            // A missing key reads as an empty string here. The persona is trimmed and cut to 500
            // characters, and the user name below to 60.
            String customPersona = StringUtils.take(StringUtils.trim(customPersonaValue).toString(), 500);
            String userNameValue = optJSONObject13.optString("userName");
            String userName = StringUtils.take(StringUtils.trim(userNameValue).toString(), 60);
            chatGptConfig = new ChatGptConfig(enabled, assistantEnabled, assistantOnLeft, assistantHeightPercent, model, reasoningEffort, botName, lowerCase2, customPersona, userName);
        }
        // The habits array may be absent, so parseSchedules can receive null.
        HabitsConfig habits = ChatScreensKt.parseSchedules(jSONObject.optJSONArray("habits"));
        return new AppConfig(version, list, map, map2, map3, homeConfig, appearanceConfig, gesturesConfig, searchConfig, glanceBarConfig, tipsConfig, chatGptConfig, habits);
    }

    /**
     * Parses one comma-separated token, which may have surrounding spaces since Float.parseFloat
     * trims them. Values outside [0, 1], such as 1.2, throw IllegalArgumentException, and text
     * that is not a number throws NumberFormatException.
     */
    public static float parseControlPoint(int index, String[] parts) {
        float parseFloat = Float.parseFloat(parts[index]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Maps stored value 0 to 1 and 1 to 2. Any other value throws.
     */
    public static final int toBackoffPolicy(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(HashUtil.concat(value, "Could not convert ", " to BackoffPolicy"));
    }

    /**
     * Maps stored values 0 to 4 onto 1 to 5.
     */
    public static final int toNetworkType(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        // Value 5 maps to 6 only on API 30 and later. On earlier versions, and for any other
        // value, the method throws.
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
            throw new IllegalArgumentException(HashUtil.concat(value, "Could not convert ", " to NetworkType"));
        }
        return 6;
    }

    /**
     * Maps stored value 0 to 1 and 1 to 2. Any other value throws.
     */
    public static final int toOutOfQuotaPolicy(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(HashUtil.concat(value, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * Maps stored values 0 to 5 onto 1 to 6. Any other value throws.
     */
    public static final int toWorkState(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (value == 5) {
            return 6;
        }
        throw new IllegalArgumentException(HashUtil.concat(value, "Could not convert ", " to State"));
    }

    /**
     * True when str has the form name(...), so "cubic-bezier(0,0,1,1)" matches "cubic-bezier". The
     * text between the parentheses is not checked.
     */
    public static boolean hasCallSyntax(String str, String str2) {
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    /**
     * A RecordMetric with a BpmAggregator and the unit "bpm".
     */
    public static RecordMetric createBpmMetric(String name, int aggregationType) {
        return new RecordMetric(new BpmAggregator(), name, aggregationType, "bpm");
    }

    /**
     * Returns null when nothing needs changing. That covers API below 31, an adjustment equal to
     * Integer.MAX_VALUE or zero, and a null typeface. Callers must keep their own typeface in that
     * case.
     */
    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        int weight = typeface.getWeight();
        // The adjustment is added to the current weight and clamped to 1 to 1000, so weight 400
        // with +300 gives 700, and 900 with +300 gives 1000.
        int adjustedWeight = configuration.fontWeightAdjustment + weight;
        return Typeface.create(typeface, HabitUtils.clamp(adjustedWeight, 1, 1000), typeface.isItalic());
    }

    /**
     * Reads time, day of month, month and year from tokens in any order, and takes only the first
     * token that fits each field. Two-digit years are widened, and every field is range-checked
     * before a non-lenient Gregorian calendar in NetUtil.UTC produces epoch milliseconds.
     */
    public static long parseHttpDate(String str, int end) {
        Pattern pattern = DatePatterns.TIME_PATTERN;
        // Skips leading delimiters to the start of the first token.
        int indexOfInvalidChar = indexOfInvalidChar(str, 0, end, false);
        Matcher matcher = pattern.matcher(str);
        int year = -1;
        int dayOfMonth = -1;
        int hour = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (indexOfInvalidChar < end) {
            int indexOfInvalidChar2 = indexOfInvalidChar(str, indexOfInvalidChar + 1, end, true);
            // The matcher is limited to one token, from its start up to the next delimiter, so
            // matches() must cover the whole token.
            matcher.region(indexOfInvalidChar, indexOfInvalidChar2);
            // The -1 sentinels let a later token fill a field only while that field is still
            // unset.
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                String group = matcher.group(1);
                int parseInt = Integer.parseInt(group);
                String group2 = matcher.group(2);
                int parseInt2 = Integer.parseInt(group2);
                String group3 = matcher.group(3);
                minute = parseInt2;
                hour = parseInt;
                second = Integer.parseInt(group3);
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                String group4 = matcher.group(1);
                dayOfMonth = Integer.parseInt(group4);
            } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
                String group5 = matcher.group(1);
                Locale locale = Locale.US;
                String lowerCase = group5.toLowerCase(locale);
                String pattern2 = DatePatterns.MONTH_PATTERN.pattern();
                // The month number comes from where the lowercased name occurs in the month
                // pattern's source text, divided by 4. The pattern's layout therefore fixes the
                // mapping.
                month = StringUtils.indexOf(pattern2, lowerCase, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                String group6 = matcher.group(1);
                year = Integer.parseInt(group6);
            }
            indexOfInvalidChar = indexOfInvalidChar(str, indexOfInvalidChar2 + 1, end, false);
        }
        // Years 70 to 99 become 1970 to 1999, and years 0 to 69 become 2000 to 2069, so "94" gives
        // 1994 and "05" gives 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // A missing year, month, day, hour, minute or second, or one out of range, throws
        // IllegalArgumentException. Years before 1601 are rejected too.
        if (year >= 1601) {
            if (!(month == -1)) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (!(hour < 0 || hour >= 24)) {
                        if (!(minute < 0 || minute >= 60)) {
                            if (second < 0 || second >= 60) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Calendar calendar = new GregorianCalendar(NetUtil.UTC);
                            // With leniency off, an impossible date such as day 31 in a 30-day
                            // month throws when the time is computed, instead of rolling over.
                            calendar.setLenient(false);
                            calendar.set(1, year);
                            // Calendar months are zero-based, hence month - 1. Milliseconds are
                            // forced to 0.
                            calendar.set(2, month - 1);
                            calendar.set(5, dayOfMonth);
                            calendar.set(11, hour);
                            calendar.set(12, minute);
                            calendar.set(13, second);
                            calendar.set(14, 0);
                            return calendar.getTimeInMillis();
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns the attribute's data only when it resolves with type 16. An unresolved attribute, or
     * any other type, gives defaultValue.
     */
    public static int resolveIntAttribute(Context context, int attrResId, int defaultValue) {
        TypedValue typedValue = ChatScreensKt.resolve(context, attrResId);
        return (typedValue != null && typedValue.type == 16) ? typedValue.data : defaultValue;
    }

    /**
     * An attribute that does not resolve falls back to the supplied interpolator. A string value
     * of the form cubic-bezier(...) or path(...) is built into an interpolator. Any other string
     * is loaded as an interpolator resource through its resource id.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, Interpolator interpolator) {
        TypedValue resolveAttribute = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, resolveAttribute, true)) {
            return interpolator;
        }
        // Only type 3 is accepted. Any other resolved type throws IllegalArgumentException.
        if (resolveAttribute.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String valueOf = String.valueOf(resolveAttribute.string);
        if (!hasCallSyntax(valueOf, "cubic-bezier") && !hasCallSyntax(valueOf, "path")) {
            return AnimationUtils.loadInterpolator(context, resolveAttribute.resourceId);
        }
        if (hasCallSyntax(valueOf, "cubic-bezier")) {
            // Offset 13 skips "cubic-bezier(" and the final character is the closing parenthesis,
            // so "cubic-bezier(0.2, 0, 0, 1)" splits into four control points.
            String[] split = valueOf.substring(13, valueOf.length() - 1).split(",");
            if (split.length == 4) {
                return InterpolatorFactory.cubicBezier(parseControlPoint(0, split), parseControlPoint(1, split), parseControlPoint(2, split), parseControlPoint(3, split));
            }
            throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
        }
        if (hasCallSyntax(valueOf, "path")) {
            // Offset 5 skips "path(". The remaining path data is parsed into nodes and drawn into
            // a Path.
            String substring = valueOf.substring(5, valueOf.length() - 1);
            Path path = new Path();
            PathNode[] nodes = SearchScreenKt.parsePathData(substring);
            // A failure while converting the nodes is rethrown with the path text attached.
            try {
                PathNode.toPath(nodes, path);
            } catch (RuntimeException e4) {
                throw new RuntimeException("Error in parsing ".concat(substring), e4);
            }
            return InterpolatorFactory.fromPath(path);
        }
        throw new IllegalArgumentException("Invalid motion easing type: ".concat(valueOf));
    }

    /**
     * For a selectable node inside a selectable group, records its position among the selectable
     * siblings as collection item info. The siblings count as a single row when they spread more
     * along x and as a single column otherwise.
     */
    public static final void updateSelectionState(NodeInfo info, Node node) {
        Object itemInfo = node.getConfig().properties.get(SemanticsKeys.COLLECTION_ITEM_INFO);
        // a node that already carries collection item info is not supported here
        if (itemInfo != null) {
            throw new ClassCastException();
        }
        Node parent = node.getParent();
        if (parent == null) {
            return;
        }
        // Without the selectable-group mark on the parent, nothing is set.
        if (parent.getConfig().properties.get(SemanticsKeys.SELECTABLE_GROUP) == null) {
            return;
        }
        CollectionInfo collectionInfo = (CollectionInfo) parent.getConfig().properties.get(SemanticsKeys.COLLECTION_INFO);
        // A parent collection with a negative row or column count is skipped.
        if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
            return;
        }
        if (!node.getConfig().properties.containsKey(SemanticsKeys.SELECTED)) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        List children = Node.getChildren(parent, 4);
        int size = children.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Node child = (Node) children.get(i);
            if (child.getConfig().properties.containsKey(SemanticsKeys.SELECTED)) {
                arrayList.add(child);
                // count is the number of selectable siblings placed before this node, so the third
                // selectable sibling in place order gets index 2.
                if (child.layoutNode.getPlaceOrder() < node.layoutNode.getPlaceOrder()) {
                    count++;
                }
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // When horizontal, the node sits in row 0 at column count. Otherwise it sits in column 0
        // at row count, and both spans are 1.
        boolean horizontal = isDistanceWithinLimit(arrayList);
        int rowIndex = horizontal ? 0 : count;
        int columnIndex = horizontal ? count : 0;
        Object selected = node.getConfig().properties.get(SemanticsKeys.SELECTED);
        // A SELECTED entry holding null is reported as not selected.
        info.setCollectionItemInfo(ItemInfo.obtain((Boolean) (selected == null ? Boolean.FALSE : selected), rowIndex, 1, columnIndex, 1));
    }

    /**
     * A color value of 16 adds no span. Any other value is converted to ARGB for a
     * ForegroundColorSpan over [start, end).
     */
    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(RectangleShape.toArgb(color)), start, end, 33);
        }
    }

    /**
     * One size type becomes an AbsoluteSizeSpan in pixels, converted through the density and
     * rounded. The other becomes a RelativeSizeSpan with the raw value as its scale. Any other
     * type adds no span.
     */
    public static final void applyTextSize(Spannable spannable, long size, Density density, int start, int end) {
        long type = TextSize.getType(size);
        if (TextSizeType.isSame(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathUtil.roundToInt(density.toPx(size)), false), start, end, 33);
        } else if (TextSizeType.isSame(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextSize.getValue(size)), start, end, 33);
        }
    }

    /**
     * Ordinals 0 to 5 are returned unchanged. Any other ordinal throws UnsupportedPeriodException.
     */
    public static final int toStateCode(int state) {
        int c = IntMath.ordinal(state);
        if (c == 0) {
            return 0;
        }
        if (c == 1) {
            return 1;
        }
        if (c == 2) {
            return 2;
        }
        if (c == 3) {
            return 3;
        }
        if (c == 4) {
            return 4;
        }
        if (c == 5) {
            return 5;
        }
        throw new UnsupportedPeriodException();
    }

    /**
     * Reads two length-prefixed int arrays in order. Each array is an int count followed by that
     * many ints.
     */
    public static final WorkConstraintsSet deserializeIntPairs(byte[] bArr) {
        try {
            // Below API 28, or for empty input, the result is a WorkConstraintsSet built with
            // null.
            if (Build.VERSION.SDK_INT >= 28 && bArr.length != 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                WorkConstraintsSet result;
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        // A negative count makes the array allocation throw, and that throwable
                        // leaves through sneakyThrow.
                        int readInt = objectInputStream.readInt();
                        int[] iArr = new int[readInt];
                        for (int i = 0; i < readInt; i++) {
                            iArr[i] = objectInputStream.readInt();
                        }
                        int readInt2 = objectInputStream.readInt();
                        int[] iArr2 = new int[readInt2];
                        for (int i = 0; i < readInt2; i++) {
                            iArr2[i] = objectInputStream.readInt();
                        }
                        // The second array read is passed first and the first array second, so
                        // this order must match the order in which the data was written.
                        result = MathUtil.toConstraintsSet(iArr2, iArr);
                    } catch (Throwable th) {
                        ClickLambda.closeFinally(objectInputStream, th);
                        throw th;
                    }
                    objectInputStream.close();
                } catch (Throwable th) {
                    ClickLambda.closeFinally(byteArrayInputStream, th);
                    throw th;
                }
                byteArrayInputStream.close();
                return result;
            }
            return new WorkConstraintsSet(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into no check, so a checked exception passes through
        // without being declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
