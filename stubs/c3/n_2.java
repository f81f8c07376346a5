// Stand-in for androidx.work's WorkForegroundUpdater under the scrambled name the app's files use: b
// the processor that runs the work (a T2.Processor), c the work-spec store (j(id) getWorkSpec).
package c3;

public class n_2 {
    public final T2.Processor b;
    public final Specs c;

    public n_2(T2.Processor processor, Specs specs) {
        this.b = processor;
        this.c = specs;
    }

    /** WorkSpecDao: j(id) getWorkSpec (null when there is none). */
    public interface Specs {
        T2.Processor.Spec j(String id);
    }
}
