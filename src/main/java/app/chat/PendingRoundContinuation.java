/*
 * When resumed through p, it stores the delivered value, marks label and calls onAccountConnected
 * again on the captured view model.
 */
package app.chat;

// Suspension state for ChatSetupViewModel.onAccountConnected
public final class PendingRoundContinuation extends Y4.c_2 {
    public Object result;
    public int label;
    public final ChatSetupViewModel this$0;

    public PendingRoundContinuation(ChatSetupViewModel chatSetupViewModel, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = chatSetupViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits of label intact. This same object is passed
        // back, so result and label reach that call.
        this.label |= Integer.MIN_VALUE;
        return ChatSetupViewModel.onAccountConnected(this.this$0, null, this);
    }
}
