// Stand-in for one of Compose's text-gesture coroutines (a suspend lambda launched from a pointer
// input block) under a made-up name; it runs the source's pointer input. The stand-in has no pointer events to wait for, so it
// completes at once.
package app.chat.stream;

public final class SourceJob extends Y4.i implements g5.e_2 {
    public final r0.B_2 source;
    public final StreamSource target;

    public SourceJob(r0.B_2 source, StreamSource target, W4.c_2 completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public final W4.c_2 a(W4.c_2 completion, Object value) {
        return new SourceJob(source, target, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SourceJob) a((W4.c_2) completion, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        T1.j.y(result);
        return S4.p_2.a;
    }
}
