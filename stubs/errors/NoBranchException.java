// Stand-in for kotlin.NoWhenBranchMatchedException under the made-up name errors.NoBranchException (see B3.c_2).
package errors;

public class NoBranchException extends B3.c_2 {
    public NoBranchException() {
        super();
    }
}
