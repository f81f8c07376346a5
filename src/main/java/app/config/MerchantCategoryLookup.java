/*
 * Looks up the category assigned to a merchant name in the merchantCategories object of
 * config.json under the chosen root folder. The name is trimmed and lower-cased, then tried as an
 * exact key. If that gives nothing, the keys are scanned for a case-insensitive match. Any missing
 * piece gives null: a blank name, no root or file, unreadable text, invalid JSON, no
 * merchantCategories object, or a blank value.
 */
package app.config;

import android.content.Context;
import app.chat.ui.CharUtils;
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
import app.sequences.OnceSequence;
import app.sequences.Sequences;
import kotlin.text.Charsets;
import app.text.StringMatcher;
import app.text.StringUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;
import org.json.JSONObject;

public final class MerchantCategoryLookup extends SuspendLambda implements Function2 {
   public Object L$0;
   /**
    * The raw merchant name as passed in; it is normalised only inside invokeSuspend.
    */
   public final String $merchantName;
   public final Context $context;

   public MerchantCategoryLookup(String $merchantName, Context $context, Continuation $completion) {
      super(2, $completion);
      this.$merchantName = $merchantName;
      this.$context = $context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      MerchantCategoryLookup lookup = new MerchantCategoryLookup(this.$merchantName, this.$context, completion);
      lookup.L$0 = value;
      return lookup;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((MerchantCategoryLookup)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      CoroutineScope $this$runCatching = (CoroutineScope)this.L$0;
      // Locale.ROOT keeps lower-casing the same on every device language. For example "  Coffee
      // Bar " becomes "coffee bar".
      String key = StringUtils.trim(this.$merchantName).toString().toLowerCase(Locale.ROOT);
      // A blank name returns null before any file access.
      if(StringUtils.isBlank(key)) {
         return null;
      }

      Context context = this.$context;
      ArrayUtils.toSet(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
      context.getSharedPreferences("com.example.ftw", 0);
      FtwRootHelper.getRootUriString(context);
      DocumentFile root = FtwRootHelper.findRootDirectory(context);
      if(root == null) {
         return null;
      }

      DocumentFile configFile = root.findFile("config.json");
      if(configFile == null || !configFile.exists()) {
         configFile = null;
      }

      if(configFile == null) {
         return null;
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
               // Closes the reader and rethrows to the outer catch, which records a Failure.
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
         return null;
      }

      Object parsed;
      try {
         parsed = new JSONObject(it);
      } catch (Throwable e) {
         parsed = ResultKt.createFailure(e);
      }

      JSONObject json = (JSONObject)(parsed instanceof Failure ? null : parsed);
      if(json == null) {
         return null;
      }

      JSONObject cats = json.optJSONObject("merchantCategories");
      if(cats == null) {
         return null;
      }

      // optString returns an empty string for a missing key, so a missing value and a blank value
      // both fall through to the scan.
      String category = cats.optString(key);
      if(StringUtils.isBlank(category)) {
         category = null;
      }

      if(category != null) {
         return category;
      }

      // No exact match: look for a key that matches ignoring case
      Iterator keys = cats.keys();
      Iterator iterator = ((OnceSequence)Sequences.asSequence(keys)).iterator();
      Object match;
      // Stops at the first key that equals the normalised name ignoring case. With keys "Coffee
      // Bar" and "COFFEE BAR", whichever keys() yields first wins.
      while(true) {
         if(!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         // The exact lookup used the lower-cased name, so a stored key like "Coffee Bar" misses
         // there but matches here.
         if(StringMatcher.equals((String)match, key, true)) {
            break;
         }
      }

      String matchedKey = (String)match;
      if(matchedKey == null) {
         return null;
      }

      String matched = cats.optString(matchedKey);
      // A matched key with a blank value ends the search with null; no further keys are tried.
      if(StringUtils.isBlank(matched)) {
         return null;
      }

      return matched;
   }
}
