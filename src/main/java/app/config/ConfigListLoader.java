/*
 * Loads the list of category names from config.json in the chosen root folder. It falls back to
 * AppConfig.CATEGORY_NAMES whenever the folder or file is missing, or the text is unreadable, or
 * the parsed categories fail or are empty. Before looking up the file it asks AppConfigStore to
 * migrate any legacy configuration in the root. Reading and parsing each catch Throwable and turn
 * it into a Failure value, so read and parse errors end in the defaults rather than an exception.
 */
package app.config;

import android.content.Context;
import app.chat.ui.CharUtils;
import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;
import kotlin.ResultKt;
import app.chat.ui.VoiceComponents;
import app.collections.ArrayUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.coroutines.SuspendLambda;
import androidx.documentfile.provider.DocumentFile;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Collection;
import org.json.JSONObject;

public final class ConfigListLoader extends SuspendLambda implements Function2 {
   /**
    * Holds the CoroutineScope handed to create.
    */
   public Object L$0;
   public final Context $context;

   public ConfigListLoader(Context $context, Continuation $completion) {
      super(2, $completion);
      this.$context = $context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ConfigListLoader loader = new ConfigListLoader(this.$context, completion);
      loader.L$0 = value;
      return loader;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ConfigListLoader)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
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
         return AppConfig.CATEGORY_NAMES;
      }

      // Runs before findFile, so the lookup sees whatever migrateLegacyConfig leaves in the root.
      // An exception thrown here is not caught by this method.
      AppConfigStore.INSTANCE.migrateLegacyConfig(context, root);
      DocumentFile file = root.findFile("config.json");
      if(file == null || !file.exists()) {
         file = null;
      }

      if(file == null) {
         return AppConfig.CATEGORY_NAMES;
      }

      // A failed read yields a Failure value instead of throwing
      Object read;
      try {
         InputStream stream = context.getContentResolver().openInputStream(file.getUri());
         // openInputStream can return null; that leads to a null read and then the defaults, just
         // like a missing file.
         if(stream == null) {
            read = null;
         } else {
            Charset charset = Charsets.UTF_8;
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            try {
               read = CharUtils.readText(reader);
            } catch (Throwable e) {
               // On a read error the reader is closed and the error is rethrown to the outer
               // catch, which stores it as a Failure.
               CloseUtils.closeAndSuppress(reader, e);
               throw e;
            }
            reader.close();
         }
      } catch (Throwable e) {
         read = ResultKt.createFailure(e);
      }

      String it = (String)(read instanceof Failure ? null : read);
      if(it == null) {
         return AppConfig.CATEGORY_NAMES;
      }

      Object categories;
      try {
         // Both JSON syntax errors and errors thrown inside parseAppConfig end up in this catch.
         categories = VoiceComponents.parseAppConfig(new JSONObject(it)).categories;
      } catch (Throwable e) {
         categories = ResultKt.createFailure(e);
      }

      Collection defaults = AppConfig.CATEGORY_NAMES;
      Collection collection = (Collection)(categories instanceof Failure ? defaults : categories);
      // A successful parse that yields an empty collection also returns the defaults, so callers
      // always receive a non-empty collection when CATEGORY_NAMES is non-empty.
      return !collection.isEmpty() ? collection : defaults;
   }
}
