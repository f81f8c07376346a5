package app.drawer;

import android.content.Context;

/**
 * The budget screen's "Ask AI · Budget plan" tap: clears the last plan and raises the ask-AI flag,
 * which opens the assistant's budget plan request.
 */
public final class AssistantAction implements g5.a_2 {
    public final Context context;
    public final M.b0_2 askAi;
    public final M.b0_2 budgetPlan;
    public final int kind;

    public AssistantAction(Context context, M.b0_2 askAi, M.b0_2 budgetPlan, int kind) {
        this.context = context;
        this.askAi = askAi;
        this.budgetPlan = budgetPlan;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // The old plan is cleared before the flag is raised, so the request opens without the
        // previous plan.
        budgetPlan.setValue(null);
        askAi.setValue(Boolean.TRUE);
        return S4.p_2.a;
    }
}
