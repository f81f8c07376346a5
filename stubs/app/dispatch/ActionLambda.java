// Stand-in for a Compose toggleable node (its on state and the state that toggles it) under a made-up name.
package app.dispatch;

public class ActionLambda {
    public M.b0_2 toggleState;
    public boolean isOn;
}
