// Stand-in for Compose's Composer under a name the app's files use; one link of the composer class
// chain, see standin.compose.ComposerImpl.
package M;

public class p_2 extends runtime.Composer {
    protected p_2(standin.compose.Composition composition) {
        super(composition);
    }
}
