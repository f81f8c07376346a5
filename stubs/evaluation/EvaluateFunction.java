// Stand-in for the library call that evaluates a work.LongRef (runs its body and keeps the value) under a made-up name.
package evaluation;

import work.LongRef;

public final class EvaluateFunction {
    private EvaluateFunction() {
    }

    public static void evaluate(LongRef ref) {
        ref.value = ref.body.invoke();
    }
}
