// Stand-in for kotlin.NoWhenBranchMatchedException under the made-up name errors.UnmatchedBranchException (see B3.c_2).
package errors;

public class UnmatchedBranchException extends B3.c_2 {
    public UnmatchedBranchException() {
        super();
    }
}
