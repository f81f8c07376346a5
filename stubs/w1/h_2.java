// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat under the scrambled name the app's files use: i_2 is its impl (a w1.g_2).
package w1;

public final class h_2 {
    public final Object i_2;

    public h_2(g_2 impl) {
        this.i_2 = impl;
    }
}
