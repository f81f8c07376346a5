// Stand-in for org.commonmark.node.FencedCodeBlock under the scrambled name the app's files use:
// its node in the mirrored tree (see t_2). j is the info string (the language), k the code.
package Z5;

public class i extends a_2 {
    public final String j;
    public final String k;

    i(String j, String k) {
        this.j = j;
        this.k = k;
    }
}
