/*
 * Turns one line of quick-log text into a QuickLogEntry, and offers exercise-name suggestions for
 * a partly typed workout. Both methods split the input at a space into a lowercased command and
 * the rest. parseQuickLog then picks a path by command: workout words go through workoutPattern
 * and unitPattern, free-text verbs keep the rest as a note, and other verbs need a number matched
 * by weightPattern. parseRead only answers workout commands and filters exerciseNames by the text
 * after the count. A non-null query that fails any check yields null rather than an exception.
 */
package app.habit;

import app.chat.ui.FtwRootHelper;

import T4.E_2;
import T4.m_2;
import T4.o_2;
import T4.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import p5.q_2;

public abstract class QuickLogParser {
    /**
     * parseQuickLog searches these in order and the first verb whose aliases contain the
     * lowercased command wins, so aliases must be lowercase to ever match. Only journal is free
     * text; the other four need a leading number.
     */
    public static final List verbs = p_2.L(new Verb[]{new Verb("weight", p_2.L(new String[]{"weight", "wt"}), false), new Verb("mood", FtwRootHelper.singletonList2("mood"), false), new Verb("water", p_2.L(new String[]{"water", "hydrate"}), false), new Verb("reading", p_2.L(new String[]{"read", "reading"}), false), new Verb("journal", p_2.L(new String[]{"journal", "j"}), true)});
    /**
     * These are checked before verbs, so these two commands always take the workout path and are
     * never looked up in verbs.
     */
    public static final List workoutWords = p_2.L(new String[]{"did", "workout"});
    /**
     * Group 1 is digits with optional commas and an optional decimal part, and group 2 is optional
     * text after whitespace; for "72.5 after run", group 1 is "72.5" and group 2 is "after run".
     */
    public static final p5.h_2 weightPattern = new p5.h_2("^([\\d,]+(?:\\.\\d+)?)(?:\\s+(.+))?$");
    /**
     * Needs a whole count, whitespace, then the rest: "3 Bench Press" gives "3" and "Bench Press".
     */
    public static final p5.h_2 workoutPattern = new p5.h_2("^(\\d+)\\s+(.+)$");
    public static final p5.h_2 readPattern = new p5.h_2("^(\\d+)(?:\\s+(.*))?$");
    /**
     * Matches a trailing amount and unit such as " 60 kg" or " 45lbs" at the very end of the
     * exercise text; group 1 holds the amount with its unit but not the leading whitespace.
     */
    public static final p5.h_2 unitPattern = new p5.h_2("\\s+(\\d+(?:\\.\\d+)?\\s*(?:kgs?|lbs?|kg|lb))\\s*$", 0);
    /**
     * parseRead filters these in this order, so its suggestions keep this order.
     */
    public static final List exerciseNames = p_2.L(new String[]{"Bench Press", "Incline Bench Press", "Decline Bench Press", "Overhead Press", "Barbell Squat", "Front Squat", "Deadlift", "Romanian Deadlift", "Sumo Deadlift", "Barbell Row", "Pendlay Row", "Barbell Curl", "Barbell Shrug", "Hip Thrust", "Dumbbell Bench Press", "Incline Dumbbell Press", "Dumbbell Shoulder Press", "Dumbbell Row", "Dumbbell Curl", "Hammer Curl", "Dumbbell Fly", "Lateral Raise", "Front Raise", "Rear Delt Fly", "Dumbbell Lunge", "Goblet Squat", "Dumbbell Shrug", "Concentration Curl", "Skullcrusher", "Dumbbell Pullover", "Arnold Press", "Lat Pulldown", "Seated Cable Row", "Cable Fly", "Triceps Pushdown", "Cable Curl", "Face Pull", "Leg Press", "Leg Extension", "Leg Curl", "Calf Raise", "Chest Press Machine", "Shoulder Press Machine", "Pec Deck", "Assisted Pull-up", "Hack Squat", "Smith Machine Squat", "Cable Crunch", "Pull-up", "Chin-up", "Push-up", "Dip", "Bodyweight Squat", "Lunge", "Plank", "Hanging Leg Raise", "Sit-up", "Burpee", "Mountain Climber", "Glute Bridge", "Russian Twist"});

    public static QuickLogEntry parseQuickLog(String query) {
        Verb verb;
        Intrinsics.checkNotNullParameter(query, "query");
        String trimmed = p5.j.D0(query).toString();
        int spaceIndex = p5.j.f0(trimmed, ' ', 0, 6);
        // A split point of zero or below yields null, so the command taken from before it is never
        // empty.
        if (spaceIndex <= 0) {
            return null;
        }
        String firstWord = trimmed.substring(0, spaceIndex);
        Intrinsics.checkNotNullExpressionValue(firstWord, "substring(...)");
        String command = firstWord.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(command, "toLowerCase(...)");
        String restRaw = trimmed.substring(spaceIndex + 1);
        Intrinsics.checkNotNullExpressionValue(restRaw, "substring(...)");
        String rest = p5.j.D0(restRaw).toString();
        if (p5.j.i0(rest)) {
            return null;
        }
        List list = workoutWords;
        if (list.contains(command)) {
            p5.f match = workoutPattern.a(rest);
            if (match == null) {
                return null;
            }
            Integer count = q_2.V((String) ((E_2) match.a()).get(1));
            if (count == null) {
                return null;
            }
            int countValue = count.intValue();
            String details = p5.j.D0((String) ((E_2) match.a()).get(2)).toString();
            Iterable parts = p5.j.s0(details, new String[]{","}, 2);
            ArrayList trimmedParts = new ArrayList(T4.q_2.Q(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                trimmedParts.add(p5.j.D0((String) it.next()).toString());
            }
            // Part 0 becomes the exercise text and part 1, when present, the extra note.
            String exercise = (String) trimmedParts.get(0);
            String extraNote = (String) o_2.e0(1, trimmedParts);
            if (extraNote == null || p5.j.i0(extraNote)) {
                extraNote = null;
            }
            // A trailing weight moves out of the exercise name and into the note, e.g. "Bench
            // Press 60 kg" leaves "Bench Press" with unit group "60 kg".
            p5.f unitMatch = unitPattern.a(exercise);
            if (unitMatch != null) {
                // cut the matched weight suffix out of the exercise text
                m5.b_2 range = unitMatch.b();
                Intrinsics.checkNotNullParameter(range, "range");
                int start = range.i;
                // The matched region runs from range.i up to and including range.j, hence the +1;
                // when end equals start the text is kept whole.
                int end = range.j + 1;
                if (end < start) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                }
                CharSequence withoutUnit = end == start ? exercise.subSequence(0, exercise.length()) : new StringBuilder(exercise.length() - (end - start)).append((CharSequence) exercise, 0, start).append((CharSequence) exercise, end, exercise.length());
                String stripped = withoutUnit.toString();
                if (stripped != null) {
                    exercise = stripped;
                }
            }
            String exerciseName = p5.j.D0(exercise).toString();
            String unit = unitMatch != null ? (String) ((E_2) unitMatch.a()).get(1) : null;
            String compactUnit = unit != null ? q_2.S(unit, " ", "") : null;
            String note = o_2.i0(m_2.E(new String[]{compactUnit, extraNote}), " \u00b7 ", null, null, null, 62);
            if (p5.j.i0(note)) {
                note = null;
            }
            // This check comes after the note is built, so a line with a count and a weight but an
            // empty name is still rejected as a whole.
            if (p5.j.i0(exerciseName)) {
                return null;
            }
            StringBuilder preview = new StringBuilder().append(countValue).append(' ').append(exerciseName);
            if (note != null) {
                preview.append(" \u00b7 ".concat(note));
            }
            // The count is stored as a Double in value so workouts share the numeric field with
            // the other kinds; count 3 gives value 3.0 and exercise "Bench Press".
            return new QuickLogEntry("workout", Double.valueOf(countValue), note, preview.toString(), exerciseName);
        }
        Iterator verbIterator = verbs.iterator();
        while (true) {
            if (!verbIterator.hasNext()) {
                verb = null;
                break;
            }
            verb = (Verb) verbIterator.next();
            // Aliases are compared with the lowercased command, so "WT" matches the weight verb.
            if (verb.aliases.contains(command)) {
                break;
            }
        }
        if (verb == null) {
            return null;
        }
        if (verb.freeText) {
            // Free-text verbs skip number parsing and use the rest both as note and as preview,
            // with value null. For "j slept well" this gives kind journal and note "slept well",
            // and unlike the numeric verbs the preview has no kind prefix.
            return new QuickLogEntry(verb.kind, null, rest, rest, null);
        }
        p5.f valueMatch = weightPattern.a(rest);
        if (valueMatch == null) {
            return null;
        }
        Double value = p5.p_2.M(q_2.S((String) ((E_2) valueMatch.a()).get(1), ",", ""));
        if (value == null) {
            return null;
        }
        double doubleValue = value.doubleValue();
        String valueNote = (String) o_2.e0(2, valueMatch.a());
        if (valueNote != null) {
            valueNote = p5.j.D0(valueNote).toString();
        }
        if (valueNote == null) {
            valueNote = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(verb.kind);
        sb.append(' ');
        // Whole values print without a decimal part: 72.0 gives "weight 72", while 72.5 keeps
        // "weight 72.5".
        long whole = (long) doubleValue;
        sb.append(doubleValue == ((double) whole) ? String.valueOf(whole) : String.valueOf(doubleValue));
        if (!p5.j.i0(valueNote)) {
            sb.append(" \u00b7 ".concat(valueNote));
        }
        // The same p5.j.i0 test on valueNote decides both whether the preview gets " · note" and
        // whether note is stored as null, so the two always agree.
        return new QuickLogEntry(verb.kind, value, p5.j.i0(valueNote) ? null : valueNote, sb.toString(), null);
    }

    /**
     * Offers exercise suggestions while a workout command is being typed: "did 3 bench" yields
     * count 3 with the exercise names that p5.j.Y accepts against "bench". It returns null for
     * other commands, for a count that is not an integer, when p5.j.Y finds a comma in the filter,
     * or when q_2.O accepts any listed name against the filter.
     */
    public static S4.h_2 parseRead(String q) {
        Intrinsics.checkNotNullParameter(q, "query");
        String trimmed = p5.j.D0(q).toString();
        int spaceIndex = p5.j.f0(trimmed, ' ', 0, 6);
        if (spaceIndex <= 0) {
            return null;
        }
        String firstWord = trimmed.substring(0, spaceIndex);
        Intrinsics.checkNotNullExpressionValue(firstWord, "substring(...)");
        String command = firstWord.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(command, "toLowerCase(...)");
        if (!workoutWords.contains(command)) {
            return null;
        }
        String restRaw = trimmed.substring(spaceIndex + 1);
        Intrinsics.checkNotNullExpressionValue(restRaw, "substring(...)");
        String rest = p5.j.D0(restRaw).toString();
        p5.f match = readPattern.a(rest);
        if (match == null) {
            return null;
        }
        Integer count = q_2.V((String) ((E_2) match.a()).get(1));
        if (count == null) {
            return null;
        }
        String filter = (String) o_2.e0(2, match.a());
        if (filter != null) {
            filter = p5.j.D0(filter).toString();
        }
        if (filter == null) {
            filter = "";
        }
        if (p5.j.Y(filter, ",", false)) {
            return null;
        }
        List suggestions = exerciseNames;
        // an exact exercise name needs no suggestions
        if (!suggestions.isEmpty()) {
            Iterator it = suggestions.iterator();
            while (it.hasNext()) {
                if (q_2.O((String) it.next(), filter, true)) {
                    return null;
                }
            }
        }
        if (!p5.j.i0(filter)) {
            ArrayList matching = new ArrayList();
            Iterator it2 = suggestions.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (p5.j.Y((String) next, filter, true)) {
                    matching.add(next);
                }
            }
            suggestions = matching;
        }
        if (suggestions.isEmpty()) {
            return null;
        }
        List limited = o_2.t0(suggestions, 8);
        return new S4.h_2(count, limited);
    }
}
