// Stand-in for Compose's Recomposer.State under a made-up name.
package app.composition;

public enum RecomposeState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
