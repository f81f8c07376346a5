/*
 * A single Function1 implementation serves many small lambdas, and the variant fixed at
 * construction selects the branch that invoke runs. The branches parse a JSON log line into a
 * QuickLogReadEntry, read alias and transition rows from SQLite, build enter/exit transition
 * pairs, draw gradient bands or a rounded background, extract keys from model objects, apply small
 * integer transforms, or format a byte as hex. Variant 10 builds variants 11 and 12 as its own
 * offset functions. Any throwable from a branch leaves invoke through sneakyThrow, and k forwards
 * to invoke so the same object can be passed where a g5.c_2 is expected.
 */
package app.habit;

import app.assistant.AssistantUi;
import app.chat.ChatGptMessageUi;
import app.chat.history.ChatHistoryMeta;
import app.db.RankEntry;
import app.db.TransitionRecord;
import app.drawer.OffsetCalculator;
import app.habits.HabitScreensKt;
import app.habits2.HabitDefinition;
import app.model.AppInfo;
import app.settings.ScreenDestination;
import app.settings.SettingsEntry;

import app.usage.tracker.u_2;

import canvas.O_2;
import canvas.w_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import S4.Failure;
import kotlin.Unit;

import org.json.JSONObject;

import r.E_2;
import r.J_2;
import r.K_2;
import r.P_2;
import r.S_2;
import r.l_2;
import r.y_2;

import s.m0_2;

import x0.F_2;

import E0.SemanticsPropertyReceiver;

import I2.SQLiteConnection;
import I2.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;

public final class LambdaSwitch implements Function1, g5.c_2 {
   /**
    * Values 0 to 28 pick a named branch; any other value, including a negative one, reaches the
    * default byte formatter.
    */
   public final int variant;

   public LambdaSwitch(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p0) {
      try {
         switch (variant) {
            case 0 -> {
               String line = (String)p0;
               Intrinsics.checkNotNullParameter(line, "line");

               Object parsed;
               try {
                  parsed = new JSONObject(line);
               } catch (Throwable e) {
                  // An exception from the JSONObject constructor is not propagated. The throwable
                  // goes to T1.j.g, and the next line discards only a result that is a Failure.
                  parsed = T1.j.g(e);
               }

               // A malformed line therefore yields null instead of an exception.
               JSONObject o = (JSONObject)(parsed instanceof Failure ? null : parsed);
               if (o == null) {
                  return null;
               } else {
                  // optString returns an empty string for a missing key, which the length test
                  // below also rejects.
                  String at = o.optString("at");
                  // Timestamps shorter than 10 characters are treated as missing
                  if (at.length() < 10) {
                     at = null;
                  }

                  if (at == null) {
                     return null;
                  }

                  String kind = o.optString("kind");
                  // Only a numeric value becomes a Double; strings, booleans or an absent value
                  // leave the field null. The note is kept only when p5.j.i0 returns false for it.
                  Object value = o.opt("value");
                  String note = o.optString("note");
                  return new QuickLogReadEntry(
                     at,
                     kind,
                     value instanceof Number n ? n.doubleValue() : null,
                     !p5.j.i0(note) ? note : null,
                     null,
                     null
                  );
               }
            }
            case 1 -> {
               // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
               return (Integer)p0 / 4;
            }
            case 2 -> {
               l_2 $this$AnimatedContent = (l_2)p0;

               Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
               // Cases 2 and 13 return the same pair, built from E_2.c and E_2.d with the same
               // arguments.
               return new y_2(
                  E_2.c(s.e_2.l(140, 0, null, 6), 2),
                  E_2.d(s.e_2.l(140, 0, null, 6), 2)
               );
            }
            case 3 -> {
               SQLiteConnection _connection = (SQLiteConnection)p0;

               Intrinsics.checkNotNullParameter(_connection, "_connection");
               SQLiteStatement sqliteStatement = _connection.prepare("SELECT * FROM app_aliases");

               ArrayList rows;
               try {
                  // Column indexes are resolved once, before stepping, and reused for every row.
                  int _columnIndexOfPackageName = T1.v_2.n(sqliteStatement, "packageName");
                  int _columnIndexOfAlias = T1.v_2.n(sqliteStatement, "alias");
                  ArrayList _result = new ArrayList<>();

                  while (sqliteStatement.step()) {
                     String _tmpPackageName = sqliteStatement.getText(_columnIndexOfPackageName);
                     String _tmpAlias = sqliteStatement.getText(_columnIndexOfAlias);
                     var tmpEntry = new RankEntry(_tmpPackageName, _tmpAlias);

                     _result.add(tmpEntry);
                  }

                  rows = _result;
               } finally {
                  // Closing in finally releases the statement even when a column lookup or a row
                  // read throws.
                  sqliteStatement.close();
               }

               return rows;
            }
            case 4 -> {
               SQLiteConnection _connection = (SQLiteConnection)p0;

               Intrinsics.checkNotNullParameter(_connection, "_connection");
               // The query has two placeholders, for the minimum count and for the row limit, and
               // returns rows with the highest count first.
               SQLiteStatement sqliteStatement = _connection.prepare("SELECT * FROM transitions WHERE count >= ? ORDER BY count DESC LIMIT ?");

               ArrayList rows;
               try {
                  sqliteStatement.e(2, 1);
                  sqliteStatement.e(15, 2);
                  int _columnIndexOfPrevious = T1.v_2.n(sqliteStatement, "previousItem");
                  int _columnIndexOfNext = T1.v_2.n(sqliteStatement, "nextItem");
                  int _columnIndexOfCount = T1.v_2.n(sqliteStatement, "count");
                  ArrayList _result = new ArrayList<>();

                  while (sqliteStatement.step()) {
                     String _tmpPrevious = sqliteStatement.getText(_columnIndexOfPrevious);
                     String _tmpNext = sqliteStatement.getText(_columnIndexOfNext);
                     // The count column is read as a long and narrowed to int.
                     int _tmpCount = (int) sqliteStatement.getLong(_columnIndexOfCount);
                     // The constructor takes the count before the two item names, unlike the
                     // column order.
                     var tmpEntry = new TransitionRecord(_tmpCount, _tmpPrevious, _tmpNext);

                     _result.add(tmpEntry);
                  }

                  rows = _result;
               } finally {
                  sqliteStatement.close();
               }

               return rows;
            }
            case 5 -> {
               l_2 $this$AnimatedContent = (l_2)p0;

               Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
               int direction;
               // Direction is 1 when c() is true and -1 otherwise; the same sign is used for both
               // the entering and the exiting offset.
               if ((Boolean)$this$AnimatedContent.c()) {
                  direction = 1;
               } else {
                  direction = -1;
               }

               m0_2 slideSpec = s.e_2.l(200, 0, null, 6);
               m0_2 fadeSpec = s.e_2.l(200, 0, null, 6);
               OffsetCalculator enterOffset = new OffsetCalculator(direction, 0);
               u_2 defaults = E_2.a;
               W.c_2 enterSlide = new W.c_2(enterOffset, 1);
               // Each side pairs a slide timed by slideSpec with a fade from E_2.c or E_2.d timed
               // by fadeSpec. The enter slide's OffsetCalculator gets 0 as its second argument,
               // and the exit slide's gets 1.
               J_2 enterTransition = new J_2(new S_2(null, new P_2(enterSlide, slideSpec), null, null, null, 61))
                  .a(E_2.c(fadeSpec, 2));
               OffsetCalculator exitOffset = new OffsetCalculator(direction, 1);
               W.c_2 exitSlide = new W.c_2(exitOffset, 3);
               K_2 exitTransition = new K_2(new S_2(null, new P_2(exitSlide, slideSpec), null, null, null, 61))
                  .a(E_2.d(fadeSpec, 2));
               return new y_2(enterTransition, exitTransition);
            }
            case 6 -> {
               O_2 $this$graphicsLayer = (O_2)p0;

               Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
               // Bit 32768 (1 << 15) is OR-ed into i_2 only when w actually changes, so repeated
               // calls on a layer already at 1 leave the flags untouched.
               if ($this$graphicsLayer.w != 1) {
                  $this$graphicsLayer.i_2 |= 32768;
                  $this$graphicsLayer.w = 1;
               }

               return Unit.INSTANCE;
            }
            case 7 -> {
               F_2 $this$drawWithContent = (F_2)p0;

               Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
               // b() runs before either gradient is issued, so both bands are drawn after it.
               $this$drawWithContent.b();
               float edge = $this$drawWithContent.O(32);
               w_2[] bottomColors = new w_2[2];
               w_2[] topColors = new w_2[2];
               long startColor = w_2.g;
               topColors[0] = new w_2(startColor);
               long endColor = w_2.b;
               topColors[1] = new w_2(endColor);
               // The top band runs from 0 to edge, shading from w_2.g into w_2.b.
               canvas.F_2 topGradient = T2.a_2.A(T4.p_2.L(topColors), 0.0F, edge, 8);
               h0.d_2 drawScope = $this$drawWithContent.i_2;

               h0.d_2.k0($this$drawWithContent, topGradient, 0L, T1.j.e(e0.f.d(drawScope.e()), edge), 0.0F, null, 56);
               bottomColors[0] = new w_2(endColor);
               bottomColors[1] = new w_2(startColor);

               // The bottom band reverses the two colours and ends at the e0.f.b extent. With an
               // extent of 800 and an edge of 64, it covers 736 to 800.
               h0.d_2.k0(
                  $this$drawWithContent,
                  T2.a_2.A(T4.p_2.L(bottomColors), e0.f.b(drawScope.e()) - edge, e0.f.b(drawScope.e()), 8),
                  T1.h_2.o(0.0F, e0.f.b(drawScope.e()) - edge),
                  T1.j.e(e0.f.d(drawScope.e()), edge),
                  0.0F,
                  null,
                  56
               );
               return Unit.INSTANCE;
            }
            case 8 -> {
               return ((HabitDefinition)p0).id;
            }
            case 9 -> {
               int n = (Integer)p0;

               // Day numbers start at 1, so n = 1 reads index 0 and n = 0 throws.
               return HabitScreensKt.DAY_NAMES.get(n - 1);
            }
            case 10 -> {
               l_2 $this$AnimatedContent = (l_2)p0;

               Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
               // The enter slide uses variant 11, which returns its input unchanged, and the exit
               // slide uses variant 12, which negates it. For the same input, the exit offset is
               // therefore the negation of the enter offset.
               J_2 enterTransition = E_2.g(new LambdaSwitch(11))
                  .a(E_2.c(null, 3));
               K_2 exitTransition = E_2.h(new LambdaSwitch(12)).a(E_2.d(null, 3));
               y_2 result = new y_2(enterTransition, exitTransition);
               // The result's d field is replaced with r.O_2(false) after construction.
               result.d = new r.O_2(false);
               return result;
            }
            case 11 -> {
               int direction = (Integer)p0;

               return direction;
            }
            case 12 -> {
               // Negation; cases 15, 16 and 20 do the same.
               return -(Integer)p0;
            }
            case 13 -> {
               l_2 $this$AnimatedContent = (l_2)p0;

               Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
               return new y_2(
                  E_2.c(s.e_2.l(140, 0, null, 6), 2),
                  E_2.d(s.e_2.l(140, 0, null, 6), 2)
               );
            }
            case 14 -> {
               return ((p5.f)p0).c();
            }
            case 15 -> {
               return -(Integer)p0;
            }
            case 16 -> {
               return -(Integer)p0;
            }
            case 17 -> {
               // For example, 5 gives 2 and -5 gives -2; case 18 is identical.
               return (Integer)p0 / 2;
            }
            case 18 -> {
               return (Integer)p0 / 2;
            }
            case 19 -> {
               return ((ChatGptMessageUi)p0).id;
            }
            case 20 -> {
               return -(Integer)p0;
            }
            case 21 -> {
               return ((ChatHistoryMeta)p0).id;
            }
            case 22 -> {
               return ((SettingsEntry)p0).key;
            }
            case 23 -> {
               return ((AppInfo)p0).sortKey;
            }
            case 24 -> {
               return ((AppInfo)p0).sortKey;
            }
            case 25 -> {
               // Only the receiver is checked and no property is set, so the semantics stay
               // cleared.
               Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver)p0, "$this$clearAndSetSemantics");
               return Unit.INSTANCE;
            }
            case 26 -> {
               l_2 $this$AnimatedContent = (l_2)p0;

               Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
               int direction = -1;
               // && binds tighter than ||, so b() equal to ROOT alone gives 1, while SECTION gives
               // 1 only together with c() equal to DETAIL. Every other pair keeps -1.
               if (Intrinsics.areEqual($this$AnimatedContent.b(), ScreenDestination.ROOT)
                  || Intrinsics.areEqual($this$AnimatedContent.b(), ScreenDestination.SECTION)
                     && Intrinsics.areEqual($this$AnimatedContent.c(), ScreenDestination.DETAIL)) {
                  direction = 1;
               }

               m0_2 slideSpec = s.e_2.l(200, 0, null, 6);
               m0_2 fadeSpec = s.e_2.l(200, 0, null, 6);
               // Same construction as case 5, except that OffsetCalculator receives 2 and 3
               // instead of 0 and 1.
               OffsetCalculator enterOffset = new OffsetCalculator(direction, 2);
               u_2 defaults = E_2.a;
               W.c_2 enterSlide = new W.c_2(enterOffset, 1);
               J_2 enterTransition = new J_2(new S_2(null, new P_2(enterSlide, slideSpec), null, null, null, 61))
                  .a(E_2.c(fadeSpec, 2));
               OffsetCalculator exitOffset = new OffsetCalculator(direction, 3);
               W.c_2 exitSlide = new W.c_2(exitOffset, 3);
               K_2 exitTransition = new K_2(new S_2(null, new P_2(exitSlide, slideSpec), null, null, null, 61))
                  .a(E_2.d(fadeSpec, 2));
               return new y_2(enterTransition, exitTransition);
            }
            case 27 -> {
               h0.d_2 $this$drawBehind = (h0.d_2)p0;

               Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
               // Worked example: with O(6) giving 12 and an e0.f.b extent of 100, the rectangle
               // starts at y = 12 and spans 100 - 24 = 76. Its corner radius is 38, half that
               // span, so the ends are fully rounded.
               float strokePx = $this$drawBehind.O(6);
               long topLeft = T1.h_2.o(0.0F, strokePx);
               float width = e0.f.d($this$drawBehind.e());
               float height = e0.f.b($this$drawBehind.e());
               float inset = strokePx * 2;
               long size = T1.j.e(width, height - inset);
               float radius = (e0.f.b($this$drawBehind.e()) - inset) / 2;
               long cornerRadius = T1.f.a(radius, radius);
               h0.f fill = h0.f.b;
               $this$drawBehind.l0(
                  AssistantUi.colorSurface,
                  topLeft,
                  size,
                  cornerRadius,
                  fill
               );
               return Unit.INSTANCE;
            }
            case 28 -> {
               return p5.j.A0((String)p0, 1);
            }
            default -> {
               Object[] formatArgs = new Object[1];
               // A negative byte is formatted as its unsigned value, so -1 gives "ff" and 10 gives
               // "0a".
               Byte value = (Byte)p0;
               formatArgs[0] = value;
               value.byteValue();
               return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
         }
      } catch (Throwable undeclared) {
         // Checked and unchecked throwables alike are rethrown as the same object, without
         // wrapping.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** invoke under the scrambled Function1 name (SetupScreenKt and SetupContent take it as a g5.c_2). */
   @Override
   public final Object k(Object p0) {
      return invoke(p0);
   }
}
