package app.assistant;

import org.json.JSONObject;

/** One earlier tool call of the assistant: the tool's name and the arguments it was called with. */
public final class ToolCall {
    public final String tool;
    public final JSONObject args;

    /**
     * args is stored as given, not copied, so later changes to the object show here.
     */
    public ToolCall(String tool, JSONObject args) {
        this.tool = tool;
        this.args = args;
    }
}
