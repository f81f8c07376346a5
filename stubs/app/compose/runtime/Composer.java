// Stand-in for Compose's Composer under a name the app's files use; one link of the composer class
// chain, see standin.compose.ComposerImpl.
package app.compose.runtime;

public class Composer extends app.runtime.Composer {
    protected Composer(standin.compose.Composition composition) {
        super(composition);
    }
}
