// Stand-in for androidx.work's WorkerWrapper under the scrambled name the app's files use: a its work
// spec.
package T2;

public class I_2 {
    public final Processor.Spec a;

    public I_2(Processor.Spec spec) {
        this.a = spec;
    }
}
