// Stand-in for kotlin.NoWhenBranchMatchedException under the made-up name
// app.errors.UnsupportedPeriodException (see B3.c_2).
package app.errors;

public class UnsupportedPeriodException extends B3.c_2 {
    public UnsupportedPeriodException() {
        super();
    }
}
