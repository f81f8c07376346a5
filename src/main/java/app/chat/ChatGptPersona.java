/*
 * Describes the bot persona: bot name, preset, custom instructions, user name and birth year.
 * normalized rebuilds the strings, substitutes a default bot name when needed and zeroes a birth
 * year outside BIRTH_YEAR_RANGE. toJson always serializes the normalized copy, not the raw fields.
 * copy$default builds changed copies from a bitmask, and equals, hashCode and toString cover all
 * five fields.
 */
package app.chat;

import app.chat.stream.HashUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatGptPersona {
    /**
     * normalized reads this range's i and j fields to decide whether birthYear is kept.
     */
    public static final m5.d_2 BIRTH_YEAR_RANGE = new m5.d_2(1900, 2100, 1);
    public final String botName;
    public final int birthYear;
    public final String customInstructions;
    public final PersonaPreset preset;
    public final String userName;

    public ChatGptPersona(String botName, PersonaPreset preset, String customInstructions, String userName, int birthYear) {
        this.botName = botName;
        this.preset = preset;
        this.customInstructions = customInstructions;
        this.userName = userName;
        this.birthYear = birthYear;
    }

    /**
     * Each set mask bit keeps the persona's value instead of the argument: 1 botName, 2 preset, 4
     * customInstructions, 8 userName and 16 birthYear. normalized passes mask 2, so only the
     * preset is carried over and its null argument is ignored.
     */
    public static ChatGptPersona copy$default(ChatGptPersona persona, String botName, PersonaPreset preset, String customInstructions, String userName, int birthYear, int mask) {
        if ((mask & 1) != 0) {
            botName = persona.botName;
        }
        if ((mask & 2) != 0) {
            preset = persona.preset;
        }
        if ((mask & 4) != 0) {
            customInstructions = persona.customInstructions;
        }
        if ((mask & 8) != 0) {
            userName = persona.userName;
        }
        if ((mask & 16) != 0) {
            birthYear = persona.birthYear;
        }
        persona.getClass();
        h5.i.e(botName, "botName");
        h5.i.e(preset, "preset");
        h5.i.e(customInstructions, "customInstructions");
        h5.i.e(userName, "userName");
        return new ChatGptPersona(botName, preset, customInstructions, userName, birthYear);
    }

    public final ChatGptPersona normalized() {
        // Each text field goes through p5.j.D0, then toString, then p5.j.A0 with its own limit: 40
        // for the bot name, 500 for the instructions and 60 for the user name.
        String trimmedBotName = p5.j.A0(p5.j.D0(this.botName).toString(), 40);
        // When p5.j.i0 returns true for the processed bot name, the fixed name Ponshi replaces it.
        if (p5.j.i0(trimmedBotName)) {
            trimmedBotName = "Ponshi";
        }
        String trimmedInstructions = p5.j.A0(p5.j.D0(this.customInstructions).toString(), 500);
        String trimmedUserName = p5.j.A0(p5.j.D0(this.userName).toString(), 60);
        int year = this.birthYear;
        Integer validYear = year;
        // Birth years outside the allowed range are reset to 0
        m5.b_2 range = BIRTH_YEAR_RANGE;
        // A year above range.j or below range.i becomes null here and then 0 in the copy. Any
        // other year is kept unchanged.
        if (year > range.j || range.i > year) {
            validYear = null;
        }
        return copy$default(this, trimmedBotName, null, trimmedInstructions, trimmedUserName, validYear != null ? validYear.intValue() : 0, 2);
    }

    public final JSONObject toJson() throws JSONException {
        // Because it normalizes first, the JSON carries the values that normalized returns, not
        // this instance's raw fields. The preset is written by its label field rather than its
        // enum name.
        ChatGptPersona persona = normalized();
        JSONObject object = new JSONObject().put("botName", persona.botName).put("preset", persona.preset.label).put("customInstructions", persona.customInstructions)
                .put("userName", persona.userName).put("birthYear", persona.birthYear);
        h5.i.d(object, "let(...)");
        return object;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGptPersona)) {
            return false;
        }
        ChatGptPersona chatGptPersona = (ChatGptPersona) obj;
        return h5.i.a(this.botName, chatGptPersona.botName) && this.preset == chatGptPersona.preset && h5.i.a(this.customInstructions, chatGptPersona.customInstructions) && h5.i.a(this.userName, chatGptPersona.userName) && this.birthYear == chatGptPersona.birthYear;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.birthYear) + HashUtil.mixHash(HashUtil.mixHash((this.preset.hashCode() + (this.botName.hashCode() * 31)) * 31, 31, this.customInstructions), 31, this.userName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatGptPersona(botName=");
        sb.append(this.botName);
        sb.append(", preset=");
        sb.append(this.preset);
        sb.append(", customInstructions=");
        sb.append(this.customInstructions);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", birthYear=");
        return HashUtil.appendIntAndClose(sb, this.birthYear, ")");
    }
}
