// Stand-in for kotlin.NoWhenBranchMatchedException under the made-up name errors.UnreachableBranch (see B3.c_2).
package errors;

public class UnreachableBranch extends B3.c_2 {
    public UnreachableBranch() {
        super();
    }
}
