// Stand-in for kotlin.Result.Failure (a failed result as runCatching stores it) under the
// scrambled name the app's files use.
package S4;

import java.io.Serializable;
import java.util.Objects;

public class j implements Serializable {
    public final Throwable exception;

    public j(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && Objects.equals(exception, ((j) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
