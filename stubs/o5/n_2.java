// Stand-in for kotlin.sequences.TransformingSequence (what map makes) under the scrambled name the
// app's files use: b is the sequence, c the transform.
package o5;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class n_2 implements h_2 {
    public final Sequence b;
    public final Function1 c;

    public n_2(Sequence sequence, Function1 transformer) {
        this.b = sequence;
        this.c = transformer;
    }

    @Override
    public Iterator iterator() {
        Iterator source = b.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return c.invoke(source.next());
            }
        };
    }
}
