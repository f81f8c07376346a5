package app.system;

import kotlin.jvm.functions.Function0;

/**
 * The chat's "still open" check for its tool executor (app.reports.ReportGenerator): the chat
 * screen has no overlay that closes under a running tool, so actions are always allowed.
 */
public final class SystemActions implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        // The answer is a constant true, so this check never stops a running tool.
        return Boolean.TRUE;
    }
}
