// Stand-in for the androidx ActivityResultContracts under the made-up name MainActivity uses; the
// kinds are those of H1.K_2.
package activityresult;

public class ResultContract extends H1.K_2 {
    public ResultContract(int kind) {
        super(kind);
    }
}
