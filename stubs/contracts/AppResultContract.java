// Stand-in for the androidx ActivityResultContracts under the made-up name the app's files use; the
// kinds are those of H1.K_2.
package contracts;

public class AppResultContract extends H1.K_2 {
    public AppResultContract(int kind) {
        super(kind);
    }
}
