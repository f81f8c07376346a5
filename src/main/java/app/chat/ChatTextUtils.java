/*
 * Chat text helpers: formatModelName turns a model id into display words, and extractTitle pulls a
 * short title out of free text, returning null when nothing usable remains. The two public keyword
 * sets hold fixed lowercase words.
 */
package app.chat;

import app.chat.ui.ListUtils;
import app.backup2.DispatchFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ChatTextUtils {
   public static final Set<String> FINANCE_KEYWORDS = T4.m_2.K(new String[]{"spend", "budget", "transactions", "subscription", "subscriptions", "monthly"});
   public static final Set<String> USAGE_KEYWORDS = T4.m_2.K(new String[]{"screen", "usage", "deep"});

   public static final String formatModelName(String modelId) {
      Intrinsics.checkNotNullParameter(modelId, "modelId");
      // The parts obtained from modelId with the '-' and '_' characters are kept only if they are
      // not blank. They are then passed with a single-space separator and DispatchFunction(5) to
      // T4.o_2.i0.
      Iterable parts = p5.j.t0(modelId, new char[]{'-', '_'}, 6);
      ArrayList words = new ArrayList<>();
      for (Object part : parts) {
         if (!StringsKt.isBlank((String) part)) {
            words.add(part);
         }
      }

      String joined = T4.o_2.i0(words, " ", null, null, new DispatchFunction(5), 30);
      // If the joined text is blank, the original modelId is returned untouched.
      if (StringsKt.isBlank(joined)) {
         return modelId;
      }
      return joined;
   }

   // Takes the first non-empty line, drops a "title:" prefix and surrounding quote marks,
   // and keeps at most 15 words and 120 characters.
   public static final String extractTitle(String text) {
      // Each line is trimmed by TrimReference before the length test below, so whitespace-only
      // lines count as empty and are skipped; if no line is left, the method returns null.
      o5.n_2 lines = o5.j.z(StringsKt.lineSequence(text), TrimReference.INSTANCE);
      Iterator iterator = lines.b.iterator();
      Object line;
      do {
         if (!iterator.hasNext()) {
            line = null;
            break;
         }
         Object next = iterator.next();
         line = lines.c.invoke(next);
      } while (((String) line).length() <= 0);

      String firstLine = (String) line;
      if (firstLine != null) {
         // The prefix match ignores case and any spaces around the colon, so "Title : Budget"
         // becomes "Budget".
         Pattern titlePrefix = Pattern.compile("(?i)^title\\s*:\\s*");
         Intrinsics.checkNotNullExpressionValue(titlePrefix, "compile(...)");
         String withoutPrefix = titlePrefix.matcher(firstLine).replaceAll("");
         Intrinsics.checkNotNullExpressionValue(withoutPrefix, "replaceAll(...)");
         String trimmed = StringsKt.trim(withoutPrefix).toString();

         // strip quote and markdown characters from both ends
         int end = trimmed.length() - 1;
         int position = 0;
         int start = 0;
         boolean startDone = false;
         // Decoration is stripped from the front until a plain character appears, then from the
         // back. For "\"Plan\"": start moves from 0 to 1, 'P' ends the front pass, end moves from
         // 5 to 4, and 'n' stops it, leaving "Plan". An all-decoration string such as "**" pushes
         // start past end, giving an empty title and a null result.
         while (start <= end) {
            boolean decoration = p5.j.Z("\"'`\u201c\u201d\u2018\u2019*#", trimmed.charAt(!startDone ? start : end));
            if (!startDone) {
               if (!decoration) {
                  startDone = true;
                  continue;
               }
               start++;
               continue;
            }
            if (!decoration) {
               break;
            }
            end--;
         }

         String title = StringsKt.trim(trimmed.subSequence(start, end + 1).toString()).toString();
         if (title.length() == 0) {
            return null;
         }

         Pattern whitespace = Pattern.compile("\\s+");
         Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
         // Splits on runs of whitespace by hand; a title without whitespace becomes a one-element
         // list.
         StringsKt.requireNonNegativeLimit(0);
         Matcher matcher = whitespace.matcher(title);
         Iterable pieces;
         if (!matcher.find()) {
            pieces = ListUtils.listOf(title.toString());
         } else {
            ArrayList split = new ArrayList<>(10);
            do {
               split.add(title.subSequence(position, matcher.start()).toString());
               position = matcher.end();
            } while (matcher.find());
            split.add(title.subSequence(position, title.length()).toString());
            pieces = split;
         }

         ArrayList words = new ArrayList<>();
         for (Object piece : pieces) {
            if (((String) piece).length() > 0) {
               words.add(piece);
            }
         }

         // At most 15 words are joined with single spaces, then cut to 120 characters and trimmed,
         // so a cut landing right after a space leaves no trailing blank. A cut can still split a
         // word.
         String shortened = StringsKt.trim(StringsKt.take(T4.o_2.i0(CollectionsKt.take(words, 15), " ", null, null, null, 62), 120)).toString();
         if (shortened.length() > 0) {
            return shortened;
         }
         return null;
      }
      return null;
   }
}
