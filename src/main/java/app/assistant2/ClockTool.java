/*
 * Runs the set_alarm and start_timer assistant tools by turning JSON arguments into a Clock
 * intent. invokeSuspend checks that the generator's isOpen function still returns true. It then
 * validates and normalises the arguments into an AlarmRequest or ItemAmountComparator, builds a
 * SET_ALARM or SET_TIMER intent from that request, and starts it. It returns a JSON object with
 * status handed_off and a readable message. A bad argument, an unknown tool name, a missing or
 * refusing Clock app, or a closed assistant each ends in a ToolException with its own code.
 */
package app.assistant2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.health.platform.client.proto.Y_2;

import app.chat.stream.HashUtil;
import app.launcher.search.AppUtils;
import app.reports.ReportGenerator;

import collections.ArrayUtils;

import g5.Function0;
import kotlin.jvm.functions.Function2;

import h5.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import S4.Unit;

import kotlin.coroutines.Continuation;

import Y4.SuspendLambda;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * A coroutine body for one tool call. a copies it onto a new continuation, and invoke starts that
 * copy with Unit as the first resumed value.
 */
public final class ClockTool extends SuspendLambda implements Function2 {
   public final JSONObject args;
   public final ReportGenerator generator;
   public final String name;

   public ClockTool(ReportGenerator generator, String name, JSONObject args, Continuation continuation) {
      super(2, continuation);
      this.generator = generator;
      this.name = name;
      this.args = args;
   }

   @Override
   public final Continuation a(Continuation continuation, Object value) {
      // Builds a fresh instance with the same generator, name and args, so each run gets its own
      // continuation state.
      return new ClockTool(this.generator, this.name, this.args, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // The scope is only cast and passed along; the work happens in invokeSuspend on the new
      // copy.
      return ((ClockTool)this.a((Continuation)continuation, coroutineScope)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         JSONObject response;
         label213: {
            app.chat.ui.AppUtils.throwIfFailure(result);
            ReportGenerator generator = this.generator;
            // The assistant must still be open. Otherwise control falls through to the
            // assistant_closed error and no intent is sent.
            Object isOpen = ((Function0)generator.isOpen).b();
            if(((Boolean)isOpen).booleanValue()) {
               Context context = (Context)generator.appContext;
               Intrinsics.d(context, "access$getAppContext$p(...)");
               String name = this.name;
               Intrinsics.e(name, "name");
               JSONObject args = this.args;
               Intrinsics.e(args, "args");
               Calendar now = Calendar.getInstance();
               Intrinsics.e(now, "now");
               ExchangeRequest request;
               if(name.equals("set_alarm")) {
                  if(args.has("period")) {
                     // The key list passed to requireArguments includes period only when the
                     // caller supplied one.
                     ToolArgsKt.requireArguments(args, new String[]{"hour", "minute", "period", "label"});
                  } else {
                     ToolArgsKt.requireArguments(args, new String[]{"hour", "minute", "label"});
                  }

                  // The hour is first accepted as 0 to 23. When a 12-hour period is given, it is
                  // narrowed further below.
                  int hour = AppUtils.getRequiredIntInRange(args, "hour", 0, 23);
                  int minute = AppUtils.getRequiredIntInRange(args, "minute", 0, 59);
                  String period;
                  if(args.has("period")) {
                     period = AppUtils.getRequiredString(args, "period", 120);
                  } else {
                     // With no period, the hour is used as a 24-hour value with no change.
                     period = "24_hour";
                  }

                  if(!period.equals("24_hour")) {
                     String[] periods = new String[]{"nearest", "am", "pm"};
                     // A 12-hour period needs an hour from 1 to 12, so 0 and 13 to 23 are
                     // rejected, as is any period outside the three listed.
                     if(!ArrayUtils.asList(periods).contains(period) || 1 > hour || hour >= 13) {
                        throw new ToolException("invalid_arguments", "Use a 1 to 12 hour with nearest, AM or PM.");
                     }

                     // Maps 12 to 0 and leaves 1 to 11 as they are. So 12 am becomes 0 (midnight),
                     // and 12 pm becomes 12 (noon) once the pm step adds 12; 7 pm gives 7, then
                     // 19.
                     hour %= 12;
                     if(!period.equals("am")) {
                        if(period.equals("pm")) {
                           hour += 12;
                        } else {
                           // "nearest": keep the morning time only if it comes first.
                           long morning = AppFinder.nextTimeOfDay(now, minute, hour);
                           // For hour 7, the two candidates are the nextTimeOfDay values for 7 and
                           // for 19 at the same minute.
                           hour += 12;
                           long evening = AppFinder.nextTimeOfDay(now, minute, hour);
                           // On a tie the evening hour stays, because only a strictly smaller
                           // morning value undoes the added 12.
                           if(morning < evening) {
                              hour += -12;
                           }
                        }
                     }
                  }

                  // The label may be absent. A null label adds no MESSAGE extra to the intent.
                  String label = AppUtils.getOptionalString(args, "label", 120);
                  request = new AlarmRequest(hour, minute, label);
               } else {
                  if(!name.equals("start_timer")) {
                     throw new ToolException("unknown_tool", "Unknown Clock action.");
                  }

                  ToolArgsKt.requireArguments(args, new String[]{"seconds", "label"});
                  // A timer must run from 1 second up to 86400 seconds, which is one day.
                  int seconds = AppUtils.getRequiredIntInRange(args, "seconds", 1, 86400);
                  String label = AppUtils.getOptionalString(args, "label", 120);
                  request = new ItemAmountComparator(label, seconds);
               }

               Intent intent;
               // SET_ALARM carries only the hour and minutes; SET_TIMER carries the length in
               // seconds.
               if(request instanceof AlarmRequest) {
                  intent = new Intent("android.intent.action.SET_ALARM");
                  intent = intent.putExtra("android.intent.extra.alarm.HOUR", ((AlarmRequest)request).hour).putExtra("android.intent.extra.alarm.MINUTES", ((AlarmRequest)request).minute);
               } else {
                  if(!(request instanceof ItemAmountComparator)) {
                     // Any request type other than the two built above ends here with an
                     // exception.
                     throw new B3.c_2();
                  }

                  intent = (new Intent("android.intent.action.SET_TIMER")).putExtra("android.intent.extra.alarm.LENGTH", ((ItemAmountComparator)request).seconds);
               }

               // SKIP_UI asks the Clock app to create the alarm or timer without showing its own
               // screen.
               intent.putExtra("android.intent.extra.alarm.SKIP_UI", true);
               String label = request.getLabel();
               if(label != null) {
                  intent.putExtra("android.intent.extra.alarm.MESSAGE", label);
               }

               intent.addFlags(411107328);

               // Platform failures are turned into ToolExceptions, so the caller sees a code
               // instead of an Android exception.
               try {
                  context.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  throw new ToolException("clock_unavailable", "No Clock app can handle this request.");
               } catch (SecurityException e) {
                  throw new ToolException("clock_denied", "Android did not allow this Clock request.");
               }

               String message;
               if(request instanceof AlarmRequest) {
                  Locale locale = Locale.getDefault();
                  AlarmRequest alarm = (AlarmRequest)request;
                  int alarmHour = alarm.hour;
                  // Turns 0 to 23 into 1 to 12: 0 gives (0+11)%12+1 = 12, 13 gives 1, and 12 stays
                  // 12.
                  Integer displayHour = Integer.valueOf((alarmHour + 11) % 12 + 1);
                  Integer displayMinute = Integer.valueOf(alarm.minute);
                  String suffix;
                  // Hours below 12 are AM, so hour 0 shows as 12:05 AM and hour 12 as 12:05 PM.
                  if(((AlarmRequest)request).hour < 12) {
                     suffix = "AM";
                  } else {
                     suffix = "PM";
                  }

                  // Formats with the default locale. For example, hour 19 and minute 5 give 7:05
                  // PM, and the minutes are always padded to two digits.
                  String time = String.format(locale, "%d:%02d %s", Arrays.copyOf(new Object[]{displayHour, displayMinute, suffix}, 3));
                  message = Y_2.m("Sent ", time, " alarm to Clock.");
               } else {
                  if(!(request instanceof ItemAmountComparator)) {
                     throw new B3.c_2();
                  }

                  message = HashUtil.appendAndBuild(new StringBuilder("Sent "), ((ItemAmountComparator)request).seconds, "-second timer to Clock.");
               }

               // handed_off means the intent was started, not that the Clock app confirmed the
               // alarm or timer.
               response = (new JSONObject()).put((String)"status", "handed_off").put((String)"message", (Object)message);
               Intrinsics.d(response, "put(...)");
               break label213;
            }

            throw new ToolException("assistant_closed", "Assistant closed. No action was sent.");
         }

         return response;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves this method unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original exception object is thrown as is and no
      // value is ever returned.
      throw (T) thrown;
   }
}
