// Stand-in for androidx.work's WorkSpecKt.generationalId under the scrambled name the app's files use:
// g(spec) the spec's id and generation (a, b).
package T1;

public final class z_2 {
    private z_2() {
    }

    public static Id g(T2.Processor.Spec spec) {
        return new Id(spec.a, spec.i_2);
    }

    /** A WorkGenerationalId: a the work id, b its generation. */
    public static final class Id {
        public final String a;
        public final int b;

        public Id(String id, int generation) {
            this.a = id;
            this.b = generation;
        }
    }
}
