// Stand-in for Compose's TextLayoutResultProxy (foundation text) under the scrambled name the app's
// files use: a = the text layout result it wraps.
package D;

public final class c1_2 {
    public final G0.G_2 a;

    public c1_2(G0.G_2 value) {
        this.a = value;
    }
}
