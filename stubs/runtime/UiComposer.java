// Stand-in for Compose's Composer under a name the app's files use; one link of the composer class
// chain, see standin.compose.ComposerImpl.
package runtime;

public class UiComposer extends standin.compose.ComposerImpl {
    protected UiComposer(standin.compose.Composition composition) {
        super(composition);
    }
}
