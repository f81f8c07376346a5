// Stand-in for kotlin.Result.Failure under the made-up name base.ResultFailure (the same class as
// S4.j).
package base;

public final class ResultFailure extends S4.j {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
