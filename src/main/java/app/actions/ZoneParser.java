/*
 * Converts a typed clock time from one zone to another using a table of fixed UTC offsets in
 * minutes, or the device's current offset as the source, and returns a TimezoneItem with both
 * times as 12-hour strings. parseTimeRange reads hour and minute from the query first, then
 * resolves the target zone and, unless the device clock is the source, the source zone through
 * resolveZone, which checks zoneOffsets keys before the zoneAliases table. The three static maps
 * hold all lookup data, and zoneDisplayNames relabels internal keys such as CST_CN for output. An
 * unreadable time or unknown zone makes parseTimeRange return null.
 */
package app.actions;

import app.model.TimezoneItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ZoneParser {
    // City and country names mapped to zone abbreviations
    public static final Map<String, String> zoneAliases = T4.C_2.A(TuplesKt.to("CHINA", "CST_CN"), TuplesKt.to("CN", "CST_CN"), TuplesKt.to("INDIA", "IST"), TuplesKt.to("IN", "IST"), TuplesKt.to("JAPAN", "JST"), TuplesKt.to("JP", "JST"), TuplesKt.to("KOREA", "KST"), TuplesKt.to("KR", "KST"), TuplesKt.to("SINGAPORE", "SGT"), TuplesKt.to("SG", "SGT"), TuplesKt.to("DUBAI", "GST"), TuplesKt.to("UAE", "GST"), TuplesKt.to("LONDON", "BST"), TuplesKt.to("PARIS", "CET"), TuplesKt.to("BERLIN", "CET"), TuplesKt.to("MOSCOW", "MSK"), TuplesKt.to("SYDNEY", "AEST"), TuplesKt.to("MELBOURNE", "AEST"), TuplesKt.to("NEWDELHI", "IST"), TuplesKt.to("MUMBAI", "IST"), TuplesKt.to("KOLKATA", "IST"), TuplesKt.to("LAHORE", "PKT"), TuplesKt.to("KARACHI", "PKT"), TuplesKt.to("DHAKA", "BDT"), TuplesKt.to("COLOMBO", "SLT"), TuplesKt.to("KATHMANDU", "NPT"), TuplesKt.to("BANGKOK", "ICT"), TuplesKt.to("JAKARTA", "WIB"), TuplesKt.to("BEIJING", "CST_CN"), TuplesKt.to("SHANGHAI", "CST_CN"), TuplesKt.to("HONGKONG", "HKT"), TuplesKt.to("HK", "HKT"), TuplesKt.to("TOKYO", "JST"), TuplesKt.to("SEOUL", "KST"), TuplesKt.to("AUCKLAND", "NZST"), TuplesKt.to("NZ", "NZST"), TuplesKt.to("CAIRO", "EET"), TuplesKt.to("NAIROBI", "EAT"), TuplesKt.to("LAGOS", "WAT"), TuplesKt.to("JOHANNESBURG", "SAST"), TuplesKt.to("TEHRAN", "IRST"), TuplesKt.to("KABUL", "AFT"), TuplesKt.to("NEPAL", "NPT"), TuplesKt.to("MYANMAR", "MMT"), TuplesKt.to("BURMA", "MMT"));

    // Accepts "H:MM", "H", "HH", "HMM" or "HHMM" and converts between zones
    public static TimezoneItem parseTimeRange(String query, String fromZone, String toZone, boolean toTarget) {
        // Both stay null until one input form is accepted, and they are always set together, so a
        // non-null hour means a non-null minute.
        Integer parsedMinute = null;
        Integer parsedHour = null;
        if (p5.j.Z(query, ':')) {
            List<String> parts = p5.j.t0(query, new char[]{':'}, 6);
            // Only exactly two pieces are accepted, so input like "9:30:15" is rejected, and both
            // pieces must give a number.
            if (parts.size() == 2) {
                Integer hourNumber = p5.q_2.V(parts.get(0));
                if (hourNumber != null) {
                    int h = hourNumber.intValue();
                    Integer minuteNumber = p5.q_2.V(parts.get(1));
                    if (minuteNumber != null) {
                        int min = minuteNumber.intValue();
                        // Range check for the colon form: "9:30" gives 9 and 30, while "24:00" or
                        // "9:75" leave both values null.
                        if (h >= 0 && h < 24 && min >= 0 && min < 60) {
                            parsedHour = h;
                            parsedMinute = min;
                        }
                    }
                }
            }
        } else {
            Integer number = p5.q_2.V(query);
            if (number != null) {
                int num = number.intValue();
                // Digit count picks the form; other lengths, such as "12345", match no case and
                // leave the time unset.
                switch (query.length()) {
                    case 1:
                    case 2:
                        // One or two digits mean a whole hour, so "7" becomes 7:00 and "24" is
                        // rejected.
                        if (num <= 23) {
                            parsedHour = num;
                            parsedMinute = 0;
                            break;
                        }
                        break;
                    case 3:
                        // The last two digits are minutes: "930" gives 9 and 30; "960" gives
                        // minute 60 and is rejected.
                        int h2 = num / 100;
                        int min2 = num % 100;
                        if (h2 >= 0 && h2 < 24 && min2 >= 0 && min2 < 60) {
                            parsedHour = h2;
                            parsedMinute = min2;
                            break;
                        }
                        break;
                    case 4:
                        // Same split as the three-digit case: "1745" gives 17 and 45, "2460" is
                        // rejected on both parts.
                        int h3 = num / 100;
                        int min3 = num % 100;
                        if (h3 >= 0 && h3 < 24 && min3 >= 0 && min3 < 60) {
                            parsedHour = h3;
                            parsedMinute = min3;
                            break;
                        }
                        break;
                }
            }
        }
        // A null pair means none of the forms matched, which ends the call with null.
        Pair<Integer, Integer> time = parsedHour != null ? new Pair<>(parsedHour, parsedMinute) : null;
        if (time == null) {
            return null;
        }
        int hour = time.component1().intValue();
        int minute = time.component2().intValue();
        // The target is resolved first, so an unknown target returns null even when the source
        // would resolve.
        String targetKey = resolveZone(toZone);
        if (targetKey == null) {
            return null;
        }
        Integer targetOffset = zoneOffsets.get(targetKey);
        if (targetOffset == null) {
            return null;
        }
        int targetOffsetVal = targetOffset.intValue();
        // "Local" is the source label when no abbreviation matches the device offset.
        String fromKey = "Local";
        int fromOffsetVal = 0;
        // When toTarget is true, any given fromZone is ignored and the device clock is the source.
        if (toTarget || fromZone == null) {
            // getOffset returns milliseconds including any daylight saving in effect now; dividing
            // by 60000 gives minutes, e.g. 19800000 ms becomes 330.
            fromOffsetVal = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
            int deviceOffsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
            // Shortest abbreviation that matches the device's current offset
            Iterable entries = zoneOffsets.entrySet();
            Collection matching = new ArrayList();
            for (Object element : entries) {
                Map.Entry it = (Map.Entry) element;
                // Keys shorter than 2 or longer than 5 characters are skipped, which drops "Z" and
                // the six-character keys CST_CN and BST_BD.
                if (((Number) it.getValue()).intValue() == deviceOffsetMinutes && 2 <= ((String) it.getKey()).length() && ((String) it.getKey()).length() < 6) {
                    matching.add(element);
                }
            }
            // Of equally short matches, which one wins depends on the map's iteration order; an
            // empty match list yields null.
            Map.Entry<String, Integer> entry = (Map.Entry) CollectionsKt.minByOrNull((Iterable) matching, new Function1<Map.Entry<String, Integer>, Integer>() {
                @Override
                public final Integer invoke(Map.Entry<String, Integer> entry) {
                    return Integer.valueOf(entry.getKey().length());
                }
            });
            String deviceAbbr = entry != null ? entry.getKey() : null;
            fromKey = deviceAbbr != null ? deviceAbbr : "Local";
        } else {
            // Source resolution works like the target: an unknown fromZone returns null rather
            // than falling back to the device.
            String fromKey2 = resolveZone(fromZone);
            if (fromKey2 == null) {
                return null;
            }
            Integer fromOffset = zoneOffsets.get(fromKey2);
            if (fromOffset == null) {
                return null;
            }
            fromOffsetVal = fromOffset.intValue();
            // Shared abbreviations are shown by their label, so CST_CN appears as "CST (China)".
            String displayName = zoneDisplayNames.get(fromKey2);
            if (displayName != null) {
                fromKey = displayName;
            } else {
                fromKey = fromKey2;
            }
        }
        // Minutes since midnight in the source zone, always 0 to 1439 given the range checks
        // above.
        int totalMinutes = (hour * 60) + minute;
        // Shifts to UTC, then to the target, and wraps to one day. Java's % can be negative, so
        // 1440 is added and the remainder taken again. Example: 1:00 (60) from JST 540 to EST -300
        // gives -780, then 660, which is 11:00 AM.
        int converted = (((totalMinutes - fromOffsetVal) + targetOffsetVal) % 1440 + 1440) % 1440;
        String displayName2 = zoneDisplayNames.get(targetKey);
        if (displayName2 == null) {
            displayName2 = targetKey;
        }
        String targetDisplay = displayName2;
        // The first time is the source time as typed, not converted; the last argument is true
        // whenever the device clock was the source.
        return new TimezoneItem(formatTime(totalMinutes), fromKey, targetDisplay, formatTime(converted), fromZone == null || toTarget);
    }

    /**
     * Expects minutes since midnight in 0 to 1439. Midnight hour 0 shows as 12 AM, hour 12 stays
     * 12 PM, and 13 becomes 1 PM; 780 formats as "1:00 PM".
     */
    public static String formatTime(int totalMinutes) {
        int h = totalMinutes / 60;
        int m = totalMinutes % 60;
        String ampm = h < 12 ? "AM" : "PM";
        int displayH = h;
        if (displayH == 0) {
            displayH = 12;
        } else if (displayH > 12) {
            displayH -= 12;
        }
        String format = String.format("%d:%02d %s", Arrays.copyOf(new Object[]{Integer.valueOf(displayH), Integer.valueOf(m), ampm}, 3));
        return format;
    }

    // Returns the known zone key for an abbreviation or alias, or null
    public static String resolveZone(String input) {
        // Locale.ROOT keeps upper-casing independent of the device language. The input must be
        // non-null, and parseTimeRange only passes fromZone after a null check.
        String key = input.toUpperCase(Locale.ROOT);
        // Direct keys win over aliases, so "IST" resolves to India (330) and never to the Ireland
        // entry ISH.
        if (zoneOffsets.containsKey(key)) {
            return key;
        }
        String alias = zoneAliases.get(key);
        // An alias counts only if its target exists in zoneOffsets, so "CHINA" resolves to CST_CN
        // (480).
        if (alias != null && zoneOffsets.containsKey(alias)) {
            return alias;
        }
        return null;
    }

    // Offsets from UTC in minutes, keyed by zone abbreviation
    public static final Map<String, Integer> zoneOffsets = T4.C_2.A(TuplesKt.to("UTC", 0), TuplesKt.to("GMT", 0), TuplesKt.to("Z", 0), TuplesKt.to("UT", 0), TuplesKt.to("NST", -210), TuplesKt.to("NDT", -150), TuplesKt.to("AST", -240), TuplesKt.to("ADT", -180), TuplesKt.to("EST", -300), TuplesKt.to("EDT", -240), TuplesKt.to("CST", -360), TuplesKt.to("CDT", -300), TuplesKt.to("MST", -420), TuplesKt.to("MDT", -360), TuplesKt.to("PST", -480), TuplesKt.to("PDT", -420), TuplesKt.to("AKST", -540), TuplesKt.to("AKDT", -480), TuplesKt.to("HST", -600), TuplesKt.to("HDT", -540), TuplesKt.to("SST", -660), TuplesKt.to("CHST", 600), TuplesKt.to("BRT", -180), TuplesKt.to("BRST", -120), TuplesKt.to("ART", -180), TuplesKt.to("UYT", -180), TuplesKt.to("SRT", -180), TuplesKt.to("PYT", -240), TuplesKt.to("PYST", -180), TuplesKt.to("BOT", -240), TuplesKt.to("CLT", -240), TuplesKt.to("CLST", -180), TuplesKt.to("GYT", -240), TuplesKt.to("VET", -270), TuplesKt.to("ECT", -300), TuplesKt.to("COT", -300), TuplesKt.to("PET", -300), TuplesKt.to("WET", 0), TuplesKt.to("WEST", 60), TuplesKt.to("BST", 60), TuplesKt.to("ISH", 60), TuplesKt.to("CET", 60), TuplesKt.to("CEST", 120), TuplesKt.to("EET", 120), TuplesKt.to("EEST", 180), TuplesKt.to("FET", 180), TuplesKt.to("MSK", 180), TuplesKt.to("MSD", 240), TuplesKt.to("TRT", 180), TuplesKt.to("SAMT", 240), TuplesKt.to("YEKT", 300), TuplesKt.to("OMST", 360), TuplesKt.to("NOVT", 420), TuplesKt.to("KRAT", 480), TuplesKt.to("IRKT", 480), TuplesKt.to("YAKT", 540), TuplesKt.to("VLAT", 600), TuplesKt.to("MAGT", 660), TuplesKt.to("PETT", 720), TuplesKt.to("CVT", -60), TuplesKt.to("WAT", 60), TuplesKt.to("WAST", 120), TuplesKt.to("CAT", 120), TuplesKt.to("SAST", 120), TuplesKt.to("EAT", 180), TuplesKt.to("IRST", 210), TuplesKt.to("IRDT", 270), TuplesKt.to("GST", 240), TuplesKt.to("AMT", 240), TuplesKt.to("AZT", 240), TuplesKt.to("GET", 240), TuplesKt.to("MUT", 240), TuplesKt.to("RET", 240), TuplesKt.to("SCT", 240), TuplesKt.to("AFT", 270), TuplesKt.to("PKT", 300), TuplesKt.to("UZT", 300), TuplesKt.to("TJT", 300), TuplesKt.to("TMT", 300), TuplesKt.to("ORAT", 300), TuplesKt.to("IST", 330), TuplesKt.to("SLT", 330), TuplesKt.to("NPT", 345), TuplesKt.to("BDT", 360), TuplesKt.to("BST_BD", 360), TuplesKt.to("BTT", 360), TuplesKt.to("ALMT", 360), TuplesKt.to("QYZT", 360), TuplesKt.to("MMT", 390), TuplesKt.to("CCT", 390), TuplesKt.to("ICT", 420), TuplesKt.to("WIB", 420), TuplesKt.to("HOVT", 420), TuplesKt.to("THA", 420), TuplesKt.to("CST_CN", 480), TuplesKt.to("AWST", 480), TuplesKt.to("HKT", 480), TuplesKt.to("SGT", 480), TuplesKt.to("MYT", 480), TuplesKt.to("PHT", 480), TuplesKt.to("BNT", 480), TuplesKt.to("WITA", 480), TuplesKt.to("TWT", 480), TuplesKt.to("ULAT", 480), TuplesKt.to("AWDT", 540), TuplesKt.to("JST", 540), TuplesKt.to("KST", 540), TuplesKt.to("WIT", 540), TuplesKt.to("TLT", 540), TuplesKt.to("PWT", 540), TuplesKt.to("ACST", 570), TuplesKt.to("ACDT", 630), TuplesKt.to("AEST", 600), TuplesKt.to("PGT", 600), TuplesKt.to("CHUT", 600), TuplesKt.to("AEDT", 660), TuplesKt.to("PONT", 660), TuplesKt.to("SBT", 660), TuplesKt.to("VUT", 660), TuplesKt.to("NCT", 660), TuplesKt.to("NFT", 660), TuplesKt.to("NZST", 720), TuplesKt.to("NZDT", 780), TuplesKt.to("FJT", 720), TuplesKt.to("TVT", 720), TuplesKt.to("MHT", 720), TuplesKt.to("TOT", 780), TuplesKt.to("PHOT", 780), TuplesKt.to("LINT", 840));

    // Readable labels for internal keys that share an abbreviation with another zone
    public static final Map<String, String> zoneDisplayNames = T4.C_2.A(TuplesKt.to("CST_CN", "CST (China)"), TuplesKt.to("ISH", "IST (Ireland)"), TuplesKt.to("BST_BD", "BST (Bangladesh)"), TuplesKt.to("THA", "ICT (Thailand)"));
}
