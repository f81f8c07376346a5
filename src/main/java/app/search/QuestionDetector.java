/*
 * Decides whether a search query reads as a question. The query is trimmed and lowercased with
 * Locale.ROOT, then turned into a list of entries through wordPattern, Regex.b and a
 * LambdaSwitch(14) step. Every later check runs on that list or on the trimmed text.
 */
package app.search;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import p5.Regex;
import p5.StringsKt;

import o5.SequencesKt;

import kotlin.jvm.internal.Intrinsics;

import app.habit.LambdaSwitch;

public abstract class QuestionDetector {
    public static final Set questionWords = T4.m_2.K(new String[]{"what", "why", "how", "who", "where", "when", "which", "can", "could", "should", "would", "will", "do", "does", "did", "is", "are", "am", "was", "were", "have", "has", "had", "tell", "explain", "describe", "help", "write", "create", "draft", "summarize", "compare", "recommend", "suggest", "plan", "brainstorm", "translate", "define", "fix"});
    /**
     * Matches runs of Unicode letters, digits and apostrophes, so an entry such as "i'm" in
     * personalWords can match whole.
     */
    public static final Regex wordPattern = new Regex("[\\p{L}\\p{N}']+");
    public static final Set personalWords = T4.m_2.K(new String[]{"i", "i'm", "me", "my", "you", "your"});

    public static boolean isQuestion(String rawQuery) {
        Intrinsics.checkNotNullParameter(rawQuery, "rawQuery");
        String trimmed = StringsKt.trim(rawQuery).toString();
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List list = SequencesKt.B(SequencesKt.z(Regex.b(wordPattern, lowerCase), new LambdaSwitch(14)));
        // Fewer than two entries gives false, even when a '?' is present. Otherwise, any of these
        // gives true: the StringsKt.c0 test for '?', a questionWords hit on the entry that
        // T4.o_2.c0 picks, or any personal word. Failing all of these, five entries pass and three
        // do not.
        if (list.size() < 2) {
            return false;
        }
        if (!StringsKt.c0(trimmed, '?') && !questionWords.contains(T4.o_2.c0(list))) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (personalWords.contains((String) it.next())) {
                        return true;
                    }
                }
            }
            return list.size() >= 5;
        }
        return true;
    }
}
