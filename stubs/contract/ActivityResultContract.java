// Stand-in for the androidx ActivityResultContracts under the made-up name AssistantActivity uses;
// the kinds are those of H1.K_2.
package contract;

public class ActivityResultContract extends H1.K_2 {
    public ActivityResultContract(int kind) {
        super(kind);
    }
}
