/*
 * Builds JSON function schemas for five device tools once, at class load, and keeps them in
 * toolsByName, keyed by each schema's name in declaration order. functionSchema wraps a name, a
 * description and named parameter schemas into a strict object definition. stringSchema supplies
 * either a length-bounded free string or an enum. Any JSONException is rethrown unchecked; in the
 * static block it makes class initialization fail.
 */
package app.assistant;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AssistantTools {
    public static final LinkedHashMap<String, JSONObject> toolsByName;

    static {
        try {
            JSONObject[] toolArray = new JSONObject[5];
            // Example result for this entry: parameters has type object, properties holds query as
            // a string of minLength 1 and maxLength 80, required is [query] and
            // additionalProperties is false.
            toolArray[0] = functionSchema("call_contact",
                    "Call a saved contact by name. The device matches names and asks for confirmation for weak matches or multiple numbers. Never invent a phone number. If call permission is missing, opens the dialer for the user to call.",
                    new Pair("query", stringSchema()));
            toolArray[1] = functionSchema("control_media",
                    "Control the current media session. Only playback controls, never search for or choose new content.",
                    new Pair("action", stringSchema("play", "pause", "next", "previous")));
            toolArray[2] = functionSchema("set_flashlight", "Set the phone flashlight explicitly on or off.",
                    new Pair("enabled", new JSONObject().put("type", "boolean")));
            toolArray[3] = functionSchema("open_settings",
                    "Open a phone settings page. For USB debugging, open developer options. Does not enable debugging or change settings.",
                    new Pair("page", stringSchema("developer", "general", "wifi", "bluetooth", "notification_access")));
            toolArray[4] = functionSchema("set_habit_done",
                    "Mark or unmark today's existing habit by name. Does not create a habit, change its schedule or mark other dates.",
                    new Pair("query", stringSchema()),
                    new Pair("done", new JSONObject().put("type", "boolean")));
            Iterable tools = T4.p_2.L(toolArray);
            int capacity = T4.C_2.y(T4.q_2.Q(tools, 10));
            // The map is sized from the tool count, with a floor of 16. A repeated name would
            // overwrite the earlier schema while keeping the earlier position.
            LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object next : tools) {
                map.put(((JSONObject) next).getString("name"), next);
            }
            toolsByName = map;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static JSONObject functionSchema(String name, String description, Pair... params) {
        try {
            JSONObject function = new JSONObject().put("type", "function").put("name", name).put("description", description)
                    .put("strict", true);
            JSONObject parameters = new JSONObject().put("type", "object");
            JSONObject properties = new JSONObject();
            for (Pair param : params) {
                properties.put((String) param.getFirst(), (JSONObject) param.getSecond());
            }
            JSONObject withProperties = parameters.put("properties", properties);
            // Every parameter name goes into required, so no tool has optional inputs. Together
            // with additionalProperties false, arguments must match the listed properties exactly.
            ArrayList required = new ArrayList(params.length);
            for (Pair param : params) {
                required.add((String) param.getFirst());
            }
            return function.put("parameters",
                    withProperties.put("required", new JSONArray(required)).put("additionalProperties", false));
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static JSONObject stringSchema(String... values) {
        try {
            JSONObject put = new JSONObject().put("type", "string");
            // With no values, the string must be 1 to 80 characters long. With values, only those
            // exact strings are allowed, as with control_media's play, pause, next or previous.
            if (values.length == 0) {
                put.put("minLength", 1);
                Integer maxLength = Integer.valueOf(80);
                put.put("maxLength", maxLength);
                return put;
            }
            put.put("enum", new JSONArray(T4.m_2.I(values)));
            return put;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Throws the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted. The RuntimeException
        // return type only lets callers write throw rethrow(e), which satisfies flow analysis.
        throw (T) thrown;
    }
}
