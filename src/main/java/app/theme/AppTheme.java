package app.theme;

/**
 * The launcher's theme around a screen's content. The screens enter it under three names
 * (apply, Apply, Content); dark is the caller's night flag.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static void apply(boolean dark, U.a_2 content, M.p_2 composer, int changed) {
        composer.V(-1208345234);
        content.j(composer, Integer.valueOf((changed >> 3) & 14));
        composer.q(false);
    }

    public static void Apply(boolean dark, U.a_2 content, M.p_2 composer, int changed) {
        apply(dark, content, composer, changed);
    }

    public static void Content(boolean dark, U.a_2 content, M.p_2 composer, int changed) {
        apply(dark, content, composer, changed);
    }
}
