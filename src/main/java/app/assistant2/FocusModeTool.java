/*
 * Runs the focus-block tool, which starts or ends deep mode from the JSON arguments active and
 * description. After checking that the assistant is still open, it asks DeepMode whether a block
 * is running. It then starts one, or ends one with the description and reports how many minutes it
 * lasted. If the request already matches the current state, it returns written false with a note.
 * Errors come back as ToolException codes.
 */
package app.assistant2;

import android.content.Context;
import android.content.SharedPreferences;

import app.actions.DeepMode;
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

import java.util.Set;

import org.json.JSONObject;

public final class FocusModeTool extends SuspendLambda implements Function2 {
   public final JSONObject args;
   public final ReportGenerator generator;

   public FocusModeTool(ReportGenerator generator, JSONObject args, Continuation continuation) {
      super(2, continuation);
      this.generator = generator;
      this.args = args;
   }

   @Override
   public final Continuation a(Continuation continuation, Object value) {
      return new FocusModeTool(this.generator, this.args, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((FocusModeTool)this.a((Continuation)continuation, coroutineScope)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object response;
         label93: {
            app.chat.ui.AppUtils.throwIfFailure(result);
            ReportGenerator generator = this.generator;
            Object isOpen = ((Function0)generator.isOpen).b();
            if(((Boolean)isOpen).booleanValue()) {
               // The tools object supplies the context that every DeepMode call below uses.
               AssistantTools tools = (AssistantTools)generator.tools;
               JSONObject args = this.args;
               Intrinsics.e(args, "args");
               ToolArgsKt.requireArguments(args, new String[]{"active", "description"});
               // active is required, and description may be missing, which gives null.
               boolean active = AppUtils.getRequiredBoolean("active", args);
               String description = AppUtils.getOptionalString(args, "description", 200);
               Set distractingApps = DeepMode.distractingApps;
               Context context = tools.context;
               boolean isDeepModeActive = DeepMode.isDeepModeActive(context);
               if(active) {
                  // Starting while a block is already active is not an error; it only reports
                  // written false.
                  if(isDeepModeActive) {
                     response = (new JSONObject()).put((String)"written", false).put((String)"active", true).put((String)"note", (Object)"A focus block was already running, so nothing changed.");
                     Intrinsics.d(response, "put(...)");
                  } else {
                     // A false result from startDeepMode is reported as deep_mode_unavailable, and
                     // no success response is built.
                     if(!DeepMode.startDeepMode(context)) {
                        throw new ToolException("deep_mode_unavailable", "Deep mode needs notification policy access. FTW has opened that settings screen.");
                     }

                     response = (new JSONObject()).put((String)"written", true).put((String)"active", true);
                     Intrinsics.d(response, "put(...)");
                  }
               } else {
                  // Ending when nothing is running returns early with written false, and no
                  // session is closed.
                  if(!isDeepModeActive) {
                     JSONObject unchanged = (new JSONObject()).put((String)"written", false).put((String)"active", false).put((String)"note", (Object)"No focus block was running, so nothing changed.");
                     Intrinsics.d(unchanged, "put(...)");
                     return unchanged;
                  }

                  ArrayUtils.asList(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                  SharedPreferences preferences = context.getSharedPreferences("com.example.ftw", 0);
                  Intrinsics.d(preferences, "getSharedPreferences(...)");
                  // Read before endSession runs, so the value belongs to the session being ended.
                  // The result is 0 when no start time is stored.
                  long startedAt = preferences.getLong("DEEP_MODE_STARTED_AT", 0L);
                  // A missing description is passed to endSession as an empty string.
                  DeepMode.endSession(context, description == null ? "" : description);
                  int sessionMinutes;
                  if(startedAt > 0L) {
                     // Counts whole minutes and rounds down: 150000 ms gives 2, and a missing
                     // start time gives 0.
                     sessionMinutes = (int)((System.currentTimeMillis() - startedAt) / 60000L);
                  } else {
                     sessionMinutes = 0;
                  }

                  response = (new JSONObject()).put((String)"written", true).put((String)"active", false).put((String)"session_minutes", sessionMinutes);
                  Intrinsics.d(response, "put(...)");
                  response = AppUtils.putOrNull((JSONObject)response, "description", description);
               }
               break label93;
            }

            // Reached only when isOpen returned false, so nothing was started or ended.
            throw new ToolException("assistant_closed", "Assistant closed. No action was sent.");
         }

         return response;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
