// Stand-in for Material 3's MaterialTheme.colorScheme under a made-up name the app's files use:
// the current scheme (J.c_2.a) with the roles the app reads as fields: a surface, b primary,
// d onSurface, i outline (ColorSchemeKeyTokens ordinals 34, 25, 17, 23).
package app.chat.ui;

public final class NoopLambda {
    public final long a;
    public final long b;
    public final long d;
    public final long i;

    private NoopLambda(J.a_2 scheme) {
        this.a = scheme.role(34);
        this.b = scheme.role(25);
        this.d = scheme.role(17);
        this.i = scheme.role(23);
    }

    public static NoopLambda colorScheme(standin.compose.ComposerImpl composer) {
        return new NoopLambda((J.a_2) composer.consume(J.c_2.a));
    }
}
