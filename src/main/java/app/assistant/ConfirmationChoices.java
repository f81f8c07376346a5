/*
 * Runs as a coroutine body in a fixed order: first the resume result is checked, then the
 * assistant must be enabled, and only then are pendingState and lastQuery written. The reply is
 * built last, from the same $choices list.
 */
package app.assistant;

import app.chat.ui.AppUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the pending choices on the assistant and builds the confirmation
 * reply listing them.
 */
public final class ConfirmationChoices extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AssistantToolRunner assistant;
  public final ArrayList $choices;
  public final String $question;
  public final String $message;

  public ConfirmationChoices(
      AssistantToolRunner assistant,
      ArrayList choices,
      String question,
      String message,
      Continuation completion) {
    super(2, completion);
    this.assistant = assistant;
    this.$choices = choices;
    this.$question = question;
    this.$message = message;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ConfirmationChoices(assistant, $choices, $question, $message, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    // create copies the captured values into a fresh instance, whose body then runs at once with
    // Unit as the resume result.
    return ((ConfirmationChoices) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      // A failed resume result is thrown here, before any assistant state changes.
      AppUtils.throwIfFailure(result);
      // If this throws, pendingState and lastQuery keep their old values, because both writes come
      // after it.
      assistant.requireEnabled();
      // The list reference itself is stored, so later changes to $choices show through
      // pendingState.
      assistant.pendingState = $choices;
      assistant.lastQuery = $question;
      JSONObject jsonObject =
          new JSONObject().put("confirmation", true).put("message", $message);
      JSONArray jsonArray = new JSONArray();

      // Every element must be a PendingAction or the cast fails; an empty list yields an empty
      // choices array.
      for (PendingAction item : (ArrayList<PendingAction>) $choices) {
        jsonArray.put(new JSONObject().put("id", item.id).put("label", item.label));
      }

      // put returns the same object, so the reply has the form
      // {"confirmation":true,"message":...,"choices":[{"id":...,"label":...}]}.
      return jsonObject.put("choices", jsonArray);
    } catch (Throwable thrown) {
      // Any Throwable, including a checked JSONException from put, leaves unchanged even though
      // invokeSuspend declares none.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked JSON exceptions unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
