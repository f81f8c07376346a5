package app.assistant2;

import org.json.JSONObject;

/** One tool offered to the model: its name, its function schema and whether it needs approval. */
public final class ToolSpec {
    public final String name;
    public final JSONObject schema;
    public final ApprovalMode approvalMode;

    public ToolSpec(String name, JSONObject schema, ApprovalMode approvalMode) {
        this.name = name;
        this.schema = schema;
        this.approvalMode = approvalMode;
    }

    /**
     * Whether this call waits for the user's approval. For DEPENDS_ON_ARGUMENTS (run_system_command)
     * only the commands in ToolRegistry.APPROVAL_REQUIRED_COMMANDS do; arguments that did not
     * parse (null) are treated as needing approval.
     */
    public boolean requiresApproval(JSONObject arguments) {
        // Any mode other than these two falls through to the command check.
        switch (approvalMode) {
            case AUTOMATIC:
                return false;
            case REQUIRE_USER_APPROVAL:
                return true;
            default:
                // optString gives an empty string for a missing command, which needs approval only
                // if the list holds it.
                return arguments == null || ToolRegistry.APPROVAL_REQUIRED_COMMANDS.contains(arguments.optString("command"));
        }
    }
}
