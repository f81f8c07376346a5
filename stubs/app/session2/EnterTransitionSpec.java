// Stand-in for Compose's EnterTransitionImpl under a made-up name the app's files use; the enter
// transitions made are of this class (the leaf of r.J_2 < EnterTransitionSpec).
package app.session2;

public class EnterTransitionSpec extends r.J_2 {
    public EnterTransitionSpec(r.S_2 data) {
        super(data);
    }
}
