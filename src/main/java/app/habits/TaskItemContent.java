package app.habits;

import app.taskplanner.TaskItem;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

/**
 * Content of a task row's box (scope, composer, changed): the task's text in the row colour (done
 * rows dimmed by the caller's alpha). The strike-through progress is drawn over it by the real
 * renderer; the stand-in draws nothing.
 */
public final class TaskItemContent implements g5.f {
    public final TaskItem task;
    public final int accentIndex;
    public final M.V0_2 strikeProgress;
    public final long textColor;
    public final float spacingPx;
    public final float alpha;
    public final M.b0_2 rippleInteraction;

    public TaskItemContent(TaskItem task, int accentIndex, M.V0_2 strikeProgress, long textColor, float spacingPx, float alpha,
            M.b0_2 rippleInteraction) {
        this.task = task;
        this.accentIndex = accentIndex;
        this.strikeProgress = strikeProgress;
        this.textColor = textColor;
        this.spacingPx = spacingPx;
        this.alpha = alpha;
        this.rippleInteraction = rippleInteraction;
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        // The body style is read from the theme's typography each time this content is composed.
        ChatTextStyles typography = (ChatTextStyles) c.l(ThemeLocals.LocalTypography);
        // textColor is passed as given. Dimming done rows is left to the alpha applied around this
        // content.
        app.chat.ui.Texts.StyledText(task.text, null, typography.body, textColor, 0.0F, new R0.g_2(accentIndex), 0, 0, null, c, 0, 458);
        return kotlin.Unit.INSTANCE;
    }
}
