/*
 * Normalises an utterance, then matches the whole string against a flashlight pattern and a fixed
 * set of phrases. A match returns an AssistantCommand naming a local tool and its JSON arguments;
 * anything else returns null. The helpers media and settings build the two argument shapes that
 * several phrases share.
 */
package app.commands;

import app.assistant.AssistantCommand;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes clear, simple spoken commands (flashlight on/off, media playback, a settings page) to a
 * local tool call so they run without the AI. Anything else gives null and goes to the model.
 */
public final class AssistantCommandRouter {
    private AssistantCommandRouter() {
    }

    public static AssistantCommand route(String utterance) {
        // Lower-cases the text, turns punctuation other than hyphens into spaces and collapses
        // whitespace; for example, "Turn on the Torch!" becomes "turn on the torch".
        String text = utterance.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}\\s-]", " ")
                .replaceAll("\\s+", " ").trim();
        try {
            // matches needs the whole string to fit, so an extra word such as "please" falls
            // through to the switch and gives null; enabled is true unless the text contains
            // "off".
            if (text.matches("(turn |switch )?(the )?(flashlight|torch) (on|off)|(turn |switch )(on|off) (the )?(flashlight|torch)")) {
                return new AssistantCommand("set_flashlight", new JSONObject().put("enabled", !text.contains("off")));
            }
            switch (text) {
                case "play": case "resume": case "play music": case "resume music":
                    return media("play");
                case "pause": case "pause music": case "stop music":
                    return media("pause");
                case "next": case "next song": case "next track": case "skip": case "skip song":
                    return media("next");
                case "previous": case "previous song": case "previous track":
                    return media("previous");
                // Because normalisation keeps hyphens, "open wi-fi settings" reaches this case
                // intact.
                case "open wifi settings": case "open wi-fi settings":
                    return settings("wifi");
                case "open bluetooth settings":
                    return settings("bluetooth");
                case "open developer options": case "open developer settings":
                    return settings("developer");
                case "open settings":
                    return settings("general");
                default:
                    return null;
            }
        } catch (JSONException e) {
            // The checked JSONException from put is rethrown unchecked, so route needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    private static AssistantCommand media(String action) throws JSONException {
        return new AssistantCommand("control_media", new JSONObject().put("action", action));
    }

    private static AssistantCommand settings(String page) throws JSONException {
        return new AssistantCommand("open_settings", new JSONObject().put("page", page));
    }
}
