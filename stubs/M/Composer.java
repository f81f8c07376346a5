// Stand-in for Compose's Composer under a name the app's files use; one link of the composer class
// chain, see standin.compose.ComposerImpl.
package M;

public class Composer extends M.p_2 {
    protected Composer(standin.compose.Composition composition) {
        super(composition);
    }
}
