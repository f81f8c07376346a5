// Stand-in for the continuation kotlin.coroutines.intrinsics makes for a suspend function started
// by hand in the empty context, under the scrambled name the app's files use.
package X4;

public final class d_2 extends Y4.a_2 {
    public d_2(W4.c_2 completion) {
        super(completion);
    }
}
