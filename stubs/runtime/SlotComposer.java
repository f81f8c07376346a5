// Stand-in for Compose's Composer under a name the app's files use; one link of the composer class
// chain, see standin.compose.ComposerImpl.
package runtime;

public class SlotComposer extends runtime.GroupComposer {
    protected SlotComposer(standin.compose.Composition composition) {
        super(composition);
    }
}
