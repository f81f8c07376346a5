// Stand-in for Compose's EnterExitState under the scrambled name the app's files use.
package r;

public enum z_2 {
    PreEnter,
    Visible,
    PostExit
}
