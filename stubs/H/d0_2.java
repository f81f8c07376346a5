// Stand-in for R8-merged Compose foundation text helpers under the scrambled name the app's files
// use: q = createHandleImage(CacheDrawScope, radius), the circle bitmap of a selection handle. The
// Compose stand-in draws nothing, so the image is an empty ImageBitmap of that radius.
package H;

public final class d0_2 {
    private d0_2() {
    }

    public static f0.h_2 q(c0.d_2 cacheScope, float radius) {
        return new HandleImage(radius);
    }

    /** The handle's (undrawn) image. */
    public static final class HandleImage implements f0.h_2 {
        public final float radius;

        HandleImage(float radius) {
            this.radius = radius;
        }
    }

    /** c = SelectionContainer(modifier, content): the stand-in selects nothing and composes the content. */
    public static void c(Object modifier, kotlin.jvm.functions.Function2 content, standin.compose.ComposerImpl composer, int changed) {
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
    }
}
