/*
 * Reads the page argument and maps it to a settings intent action plus a display label. After
 * confirming the assistant is enabled, it starts that activity from appContext. Failures surface
 * as ToolException with a code and a user-facing message. Success returns messageJson built from
 * the label.
 */
package app.assistant;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import app.assistant2.ToolException;
import app.assistant2.ToolArgsKt;
import app.chat.ui.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

/**
 * Launches the system settings page named in arguments.page; unknown pages
 * are rejected with an invalid_argument error.
 */
public final class OpenSettingsShortcut extends SuspendLambda implements Function2<Object, Object, Object> {
  public final JSONObject $arguments;
  public final AssistantToolRunner assistant;

  public OpenSettingsShortcut(JSONObject $arguments, AssistantToolRunner assistant, Continuation completion) {
    super(2, completion);
    this.$arguments = $arguments;
    this.assistant = assistant;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new OpenSettingsShortcut($arguments, assistant, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    return ((OpenSettingsShortcut) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    AppUtils.throwIfFailure(result);
    Regex pattern = ToolArgsKt.DATE_SHAPE;
    // page is the only name passed to requireArguments, and getRequiredString then reads that same
    // key.
    ToolArgsKt.requireArguments($arguments, new String[] {"page"});
    String page = app.launcher.search.AppUtils.getRequiredString($arguments, "page", 30);
    Pair target;
    // Matching is exact and case-sensitive on five keys. For example, "wifi" maps to
    // WIFI_SETTINGS, while "WiFi" or "display" reach default.
    switch (page) {
      case "developer":
        target = new Pair("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", "Developer options");
        break;
      case "general":
        target = new Pair("android.settings.SETTINGS", "Settings");
        break;
      case "wifi":
        target = new Pair("android.settings.WIFI_SETTINGS", "Wi-Fi settings");
        break;
      case "notification_access":
        target = new Pair("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", "Notification access");
        break;
      case "bluetooth":
        target = new Pair("android.settings.BLUETOOTH_SETTINGS", "Bluetooth settings");
        break;
      default:
        throw new ToolException("invalid_argument", "That settings shortcut isn't available.");
    }
    String action = (String) target.component1();
    String label = (String) target.component2();
    // The enabled check runs after validation, so an unknown page is reported as invalid_argument
    // whether or not the assistant is enabled.
    assistant.requireEnabled();

    try {
      // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
      // so the flag is always added.
      assistant.appContext.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (ActivityNotFoundException e) {
      // Only ActivityNotFoundException is mapped to settings_unavailable; any other exception from
      // startActivity propagates unchanged.
      throw new ToolException("settings_unavailable", "Enable developer options in Android settings first.");
    }
    // For example, page "bluetooth" produces the message "Opening Bluetooth settings.".
    return assistant.messageJson("Opening " + label + ".");
  }
}
