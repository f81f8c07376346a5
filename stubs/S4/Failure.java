// Stand-in for kotlin.Result.Failure under the made-up name S4.Failure (the same class as S4.j);
// the failures T1.j.g() makes are of this class.
package S4;

public final class Failure extends j {
    public Failure(Throwable exception) {
        super(exception);
    }
}
