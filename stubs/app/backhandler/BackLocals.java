// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under a made-up holder name the
// app's files use; see standin.compose.PlatformLocals.
package app.backhandler;

public interface BackLocals {
    standin.compose.Local DISPATCHER_OWNER = standin.compose.PlatformLocals.BACK_DISPATCHER_OWNER;
}
