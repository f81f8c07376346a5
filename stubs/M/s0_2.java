// Stand-in for Compose's Recomposer.State under the scrambled name the app's files use.
package M;

public enum s0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
