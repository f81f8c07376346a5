/*
 * One-argument callback that takes text and, depending on the class id, either stores it as the
 * transcript or sends it as a new turn. Both branches reject a null input through
 * checkNotNullParameter.
 */
package app.assistant;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputHandler implements Function1 {
    public final int $r8$classId;
    public final AssistantActivity f$0;

    public InputHandler(AssistantActivity assistantActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = assistantActivity;
    }

    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        AssistantActivity assistantActivity = this.f$0;
        String text = (String) input;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "it");
                // The text is passed through p5.j.A0 with 2000 before it is stored in transcript.
                assistantActivity.transcript.setValue(p5.j.A0(text, 2000));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                int i = AssistantActivity.STABILITY;
                assistantActivity.setStatus("");
                AssistantViewModel viewModel = assistantActivity.getViewModel();
                // A turn is launched only when the assistant is available and no turn is already
                // working. Otherwise the text is dropped after the status is cleared.
                if (viewModel.isAssistantAvailable() && !((AssistantState) ((u5.N_2) viewModel.uiStateHolder.state).getValue()).working) {
                    viewModel.launchTurn(new ShowErrorTask(viewModel, text, null, 0));
                }
                return unit;
        }
    }
}
