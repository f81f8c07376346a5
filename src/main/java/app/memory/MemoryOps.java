/*
 * List operations behind the memory store: validating and inserting entries, removing by key,
 * merging parsed records, keyword search and rendering a prompt block. No method changes a List it
 * receives; each builds a new list, and only putNewest mutates its map argument. Persistence and
 * locking are left to callers, such as the action classes that hold PromptBuilder.lock around
 * these calls.
 */
package app.memory;

import androidx.health.platform.client.proto.ErrorMessages;

import app.chat.ui.FtwRootHelper;
import app.util.ComparatorWrapper;
import app.backup2.DispatchFunction;
import app.habit.ItemComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public abstract class MemoryOps {
    private static final int MAX_DISPLAY_CHARS = 24000;
    public static final Set STOP_WORDS = SetsKt.setOf(new String[]{"a", "an", "and", "are", "as", "at", "be", "by", "did", "do", "does", "for", "from", "how", "i", "in", "is", "it", "me", "my", "of", "on", "or", "that", "the", "this", "to", "user", "was", "what", "when", "where", "which", "who", "why", "with", "you", "your"});
    /**
     * Accepts 1 to 64 chars: a lowercase letter or digit first, then lowercase letters, digits or
     * underscores. Example: "favorite_color" passes, while "Favorite" and "_x" fail.
     */
    public static final Regex KEY_PATTERN = new Regex("^[a-z0-9][a-z0-9_]{0,63}$");
    public static final Regex WHITESPACE = new Regex("\\s+");
    /**
     * Runs of Unicode letters or digits, with everything else splitting tokens, so "it's ok-2"
     * yields it, s, ok and 2.
     */
    public static final Regex TOKEN_PATTERN = new Regex("[\\p{L}\\p{N}]+");

    /**
     * Collapses each whitespace run to one space, trims, then keeps the first maxLength chars, so
     * the limit counts normalized text. Example: "  a\n\n b " with 240 gives "a b".
     */
    public static final String truncate(String text, int maxLength) {
        return StringsKt.take(StringsKt.trim(WHITESPACE.replace(text, " ")).toString(), maxLength);
    }

    /**
     * Returns null when no entry has the key, including on an empty list, so callers can skip a
     * write. Otherwise it returns a new list without every entry that carries the key, duplicates
     * included.
     */
    public static final ArrayList removeByKey(String key, List list) {
        if (list.isEmpty()) {
            return null;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((MemoryEntry) it.next()).key, key)) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (!Intrinsics.areEqual(((MemoryEntry) obj).key, key)) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            }
        }
        return null;
    }

    /**
     * Skips the record when the key, question or answer is null, or the question or answer is
     * blank. An existing entry is replaced only if the new timestamp is not older: against a
     * stored 100, a new 100 replaces it and a new 99 is dropped. A replaced key keeps its first
     * insertion position in the LinkedHashMap.
     */
    public static final void putNewest(h5.ObjectRef keyRef, h5.ObjectRef questionRef, h5.ObjectRef answerRef, h5.LongRef updatedAtRef, LinkedHashMap linkedHashMap) {
        String question;
        String key = (String) keyRef.i;
        if (key == null || (question = (String) questionRef.i) == null) {
            return;
        }
        if (StringsKt.isBlank(question)) {
            question = null;
        }
        if (question == null) {
            return;
        }
        String answer = (String) answerRef.i;
        if (answer == null) {
            return;
        }
        if (StringsKt.isBlank(answer)) {
            answer = null;
        }
        if (answer == null) {
            return;
        }
        long updatedAt = updatedAtRef.i;
        MemoryEntry memoryEntry = new MemoryEntry(updatedAt, key, question, answer);
        MemoryEntry existing = (MemoryEntry) linkedHashMap.get(key);
        if (existing == null || updatedAt >= existing.updatedAt) {
            linkedHashMap.put(key, memoryEntry);
        }
    }

    /**
     * Sorts with the comparator, renders each entry as "- key=k | Q: q | A: a" plus a newline, and
     * trims the trailing newline at the end. Because the loop breaks instead of skipping, a
     * shorter line later in the order is never tried. An empty list yields an empty string.
     */
    public static final String formatForPrompt(List list) {
        StringBuilder sb = new StringBuilder();
        for (MemoryEntry memoryEntry : (List<MemoryEntry>) CollectionsKt.sortedWith(list, new ComparatorWrapper(4, new ItemComparator(20)))) {
            String key = memoryEntry.key;
            String escapedQuestion = escapeDelimiters(memoryEntry.question);
            String escapedAnswer = escapeDelimiters(memoryEntry.answer);
            String line = ErrorMessages.concat(new StringBuilder("- key=").append(key).append(" | Q: ").append(escapedQuestion).append(" | A: "), escapedAnswer, "\n");
            // Stop once the next line would push the block past the size limit.
            if (line.length() + sb.length() > MAX_DISPLAY_CHARS) {
                break;
            }
            sb.append(line);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return StringsKt.trimEnd(string).toString();
    }

    /**
     * Replaces '<', '>' and '|' with other characters, so a stored question or answer cannot
     * produce the " | " separator that formatForPrompt places between fields.
     */
    public static final String escapeDelimiters(String text) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(text, '<', (char) 8249, false), '>', (char) 8250, false), '|', (char) 166, false);
    }

    /**
     * Returns at most the clamped limit (bounds 1 and 20) of entries. A null query becomes empty;
     * the query is then normalized by truncate to 240 chars and lowercased. A blank query skips
     * scoring and returns the first entries in comparator order.
     */
    public static final List search(List list, String query, int limit) {
        int clampedLimit = FtwRootHelper.clampInt(limit, 1, 20);
        String normalizedQuery = truncate(query != null ? query : "", 240).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedQuery, "toLowerCase(...)");
        if (StringsKt.isBlank(normalizedQuery)) {
            return CollectionsKt.take(CollectionsKt.sortedWith(list, new ItemComparator(23)), clampedLimit);
        }
        Set<String> queryTokens = tokenize(normalizedQuery);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MemoryEntry memoryEntry = (MemoryEntry) it.next();
            // Underscores become spaces so the key splits into words and can contain a multi-word
            // query. This text is not lowercased, so the substring test against it is
            // case-sensitive.
            String keyText = StringsKt.replace(memoryEntry.key, '_', ' ', false);
            String lowerCase = memoryEntry.question.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = memoryEntry.answer.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            Set keyTokens = tokenize(keyText);
            Set questionTokens = tokenize(lowerCase);
            Set answerTokens = tokenize(lowerCase2);
            // Token hits weigh 6 (key), 3 (question) and 1 (answer); substring hits add 8, 5 and 2.
            int keyMatches = 0;
            int questionMatches = 0;
            for (String token : queryTokens) {
                if (keyTokens.contains(token) && (keyMatches = keyMatches + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            int answerMatches = 0;
            for (String token : queryTokens) {
                if (questionTokens.contains(token) && (questionMatches = questionMatches + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            int answerBonus = 0;
            for (String token : queryTokens) {
                if (answerTokens.contains(token) && (answerMatches = answerMatches + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // Example: query "favorite color" against key favorite_color, question "What is your
            // favorite color?" and answer "Blue", if both words pass tokenize's filter. Two key
            // hits give 12 and two question hits give 6; the key text and question each contain
            // the whole query for 8 and 5, so the score is 31.
            int partialScore = ((questionMatches * 3) + (keyMatches * 6)) + answerMatches + (StringsKt.contains(keyText, normalizedQuery, false) ? 8 : 0) + (StringsKt.contains(lowerCase, normalizedQuery, false) ? 5 : 0);
            if (StringsKt.contains(lowerCase2, normalizedQuery, false)) {
                answerBonus = 2;
            }
            int score = partialScore + answerBonus;
            if (score <= 0) {
                memoryEntry = null;
            }
            ScoredMemory scoredMemory = memoryEntry != null ? new ScoredMemory(memoryEntry, score) : null;
            if (scoredMemory != null) {
                arrayList.add(scoredMemory);
            }
        }
        // Ranks the scored entries with the comparator and keeps the top clampedLimit before
        // dropping the scores.
        Iterable<ScoredMemory> topScored = CollectionsKt.take(CollectionsKt.sortedWith(arrayList, new ComparatorWrapper(6, new ItemComparator(22))), clampedLimit);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(topScored, 10));
        for (ScoredMemory scoredMemory2 : topScored) {
            arrayList2.add(scoredMemory2.entry);
        }
        return arrayList2;
    }

    /**
     * Lowercases with the root locale, takes every TOKEN_PATTERN match, keeps those the predicate
     * accepts and collects them into a set, so a word repeated in a query counts once when
     * scoring.
     */
    public static final Set tokenize(String text) {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Sequence matchValues = SequencesKt.map(TOKEN_PATTERN.findAll(lowerCase, 0), ValueAccessor.valueProperty);
        DispatchFunction predicate = new DispatchFunction(8);
        return SequencesKt.toSet(new FilteringSequence(matchValues, true, predicate));
    }

    /**
     * Question and answer are normalized by truncate to 240 and 1000 chars and must not end up
     * blank. A new key is refused once the list holds 100 entries, but an existing key can still
     * be updated at that size. UpsertMemoryAction maps errors by comparing the message text, so
     * the limit message must keep its exact wording.
     */
    public static final MemoryMutation upsert(long updatedAt, String key, String question, String answer, List list) {
        if (!KEY_PATTERN.matches(key)) {
            throw new IllegalArgumentException("Memory key must be lowercase snake_case.");
        }
        String truncatedQuestion = truncate(question, 240);
        String truncatedAnswer = truncate(answer, 1000);
        if (StringsKt.isBlank(truncatedQuestion)) {
            throw new IllegalArgumentException("Memory question cannot be blank.");
        }
        if (StringsKt.isBlank(truncatedAnswer)) {
            throw new IllegalArgumentException("Memory answer cannot be blank.");
        }
        Iterator it = list.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((MemoryEntry) next).key, key)) {
                break;
            }
        }
        MemoryEntry memoryEntry = (MemoryEntry) next;
        if (memoryEntry == null && list.size() >= 100) {
            throw new IllegalArgumentException("Memory limit reached.");
        }
        // A negative timestamp is stored as 0.
        MemoryEntry memoryEntry2 = new MemoryEntry(updatedAt >= 0 ? updatedAt : 0L, key, truncatedQuestion, truncatedAnswer);
        ArrayList arrayList = new ArrayList();
        // Drops every entry with the key, not only the first match, before the new one is
        // appended.
        for (Object obj : list) {
            if (!Intrinsics.areEqual(((MemoryEntry) obj).key, key)) {
                arrayList.add(obj);
            }
        }
        List updatedEntries = CollectionsKt.plus(arrayList, memoryEntry2);
        return new MemoryMutation(memoryEntry == null ? MutationEvent.ADDED : MutationEvent.UPDATED, memoryEntry2, CollectionsKt.sortedWith(updatedEntries, new ComparatorWrapper(7, new ItemComparator(24))));
    }
}
