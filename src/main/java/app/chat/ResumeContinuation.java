/*
 * When resumed through p, it saves the delivered value, marks label and calls handleChatFailure
 * again on the captured view model, passing null and itself.
 */
package app.chat;

// Suspension state for ChatSetupViewModel.handleChatFailure
public final class ResumeContinuation extends Y4.c_2 {
    public Throwable failure;
    public Object result;
    public int label;
    public final ChatSetupViewModel this$0;

    public ResumeContinuation(ChatSetupViewModel chatSetupViewModel, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = chatSetupViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only the top bit is added to label, and its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleChatFailure(null, this);
    }
}
