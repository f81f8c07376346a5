/*
 * Reads config.json from the chosen root folder and turns its "habits" array into a HabitList
 * through ChatScreensKt.parseSchedules. Each failed step returns a freshly constructed HabitList
 * instead of throwing: no root, no file, a null or failed stream read, or text that is not a JSON
 * object. Unlike the category loader, it runs no legacy migration before reading.
 */
package app.config;

import android.content.Context;
import app.chat.ui.CharUtils;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;
import kotlin.ResultKt;
import app.collections.ArrayUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.coroutines.SuspendLambda;
import androidx.documentfile.provider.DocumentFile;
import kotlin.jvm.functions.Function2;
import app.habits2.HabitList;
import kotlin.text.Charsets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import org.json.JSONObject;

public final class HabitsLoader extends SuspendLambda implements Function2 {
   public Object L$0;
   public final Context $context;

   public HabitsLoader(Context $context, Continuation $completion) {
      super(2, $completion);
      this.$context = $context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      HabitsLoader loader = new HabitsLoader(this.$context, completion);
      loader.L$0 = value;
      return loader;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((HabitsLoader)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      CoroutineScope $this$runCatching = (CoroutineScope)this.L$0;
      Context context = this.$context;
      ArrayUtils.toSet(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
      context.getSharedPreferences("com.example.ftw", 0);
      FtwRootHelper.getRootUriString(context);
      DocumentFile root = FtwRootHelper.findRootDirectory(context);
      if(root == null) {
         return new HabitList();
      }

      DocumentFile configFile = root.findFile("config.json");
      // An entry that is found but reports exists() as false is treated as absent.
      if(configFile == null || !configFile.exists()) {
         configFile = null;
      }

      if(configFile == null) {
         return new HabitList();
      }

      // A failed read yields a Failure value instead of throwing
      Object read;
      try {
         InputStream stream = context.getContentResolver().openInputStream(configFile.getUri());
         if(stream == null) {
            read = null;
         } else {
            Charset charset = Charsets.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            try {
               read = CharUtils.readText(reader);
            } catch (Throwable e) {
               // closeFinally closes the reader while keeping the read error, which is rethrown to
               // the outer catch and stored as a Failure.
               kotlin.io.CloseableKt.closeFinally(reader, e);
               throw e;
            }
            reader.close();
         }
      } catch (Throwable e) {
         read = ResultKt.createFailure(e);
      }

      String it = (String)(read instanceof Failure ? null : read);
      if(it == null) {
         return new HabitList();
      }

      Object parsed;
      try {
         // Malformed text becomes a Failure here, which maps to null and then to a new HabitList.
         parsed = new JSONObject(it);
      } catch (Throwable e) {
         parsed = ResultKt.createFailure(e);
      }

      JSONObject json = (JSONObject)(parsed instanceof Failure ? null : parsed);
      if(json == null) {
         return new HabitList();
      }

      // optJSONArray returns null when "habits" is absent or is not an array, so parseSchedules
      // receives null in those cases; for example {"habits":{}} passes null.
      return ChatScreensKt.parseSchedules(json.optJSONArray("habits"));
   }
}
