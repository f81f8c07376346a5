// Stand-in for a class the app's files name in two roles under one scrambled name: in the markdown
// renderer it is commonmark's org.commonmark.internal.Definitions (the link reference definitions
// of a parse; W5.g_2 hands out none, as commonmark's own parser uses them and keeps them private);
// in the drawing code it is compose's draw transform, whose members that stand-in adds; in
// ResultHandler it is ContentInfoCompat.BuilderCompat31Impl (a r1.d_2).
package C2;

public class c_2 implements r1.d_2 {
    /** ContentInfoCompat.BuilderCompat31Impl role: the platform ContentInfo builder. */
    private android.view.ContentInfo.Builder contentBuilder;

    /**
     * The builder stays null here, so a, c and e throw. BuilderCompat31Impl always has one.
     */
    public c_2() {
    }

    /** BuilderCompat31Impl(clip, source) */
    public c_2(android.content.ClipData clip, int source) {
        this.contentBuilder = new android.view.ContentInfo.Builder(clip, source);
    }

    @Override
    public r1.g_2 a() {
        return new r1.g_2(androidx.core.view.ContentInfoCompat.toContentInfoCompat(contentBuilder.build()));
    }

    @Override
    public void c(android.os.Bundle extras) {
        contentBuilder.setExtras(extras);
    }

    @Override
    public void e(android.net.Uri linkUri) {
        contentBuilder.setLinkUri(linkUri);
    }


    /** draw transform: the draw context it transforms */
    public b3.m_2 i_2;

    /** rotate(degrees, pivot); the stand-in draws nothing */
    public void x(float degrees, float pivot) {
    }

    /** draw transform: clipRect(left, top, right, bottom, clipOp); the stand-in draws nothing */
    public void i(float left, float top, float right, float bottom, int clipOp) {
    }
}
