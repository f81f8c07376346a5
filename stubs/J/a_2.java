// Stand-in for Material 3's ColorScheme under the scrambled name the app's files use: its colours
// by role (Material's ColorSchemeKeyTokens order), field p the surface colour, and the roles Kotlin
// code reads (primary, surfaceVariant, secondaryContainer). light() is Material's baseline light
// scheme, the default of LocalColorScheme (J.c_2.a).
package J;

import androidx.compose.ui.graphics.Color;

public final class a_2 {
    static final int SURFACE = 34;
    static final int PRIMARY = 25;
    static final int SECONDARY_CONTAINER = 31;
    static final int SURFACE_VARIANT = 43;

    private final long[] roles;
    public final long p;

    public a_2(long[] roles) {
        this.roles = roles.clone();
        this.p = roles[SURFACE];
    }

    /** The colour of a role (a ColorSchemeKeyTokens ordinal). */
    public long role(int ordinal) {
        return roles[ordinal];
    }

    public Color getPrimary() {
        return new Color(roles[PRIMARY]);
    }

    public Color getSurfaceVariant() {
        return new Color(roles[SURFACE_VARIANT]);
    }

    public Color getSecondaryContainer() {
        return new Color(roles[SECONDARY_CONTAINER]);
    }

    /** Material 3's baseline light colour scheme (lightColorScheme()). */
    public static a_2 light() {
        int[] argb = {
            0xFFFEF7FF, 0xFFB3261E, 0xFFF9DEDC, 0xFFF5EFF7, 0xFFD0BCFF, 0xFF322F35, 0xFF1D1B20, 0xFFFFFFFF, 0xFF410E0B, 0xFFFFFFFF,
            0xFF21005D, 0xFF21005D, 0xFF4F378B, 0xFFFFFFFF, 0xFF1D192B, 0xFF1D192B, 0xFF4A4458, 0xFF1D1B20, 0xFF49454F, 0xFFFFFFFF,
            0xFF31111D, 0xFF31111D, 0xFF633B48, 0xFF79747E, 0xFFCAC4D0, 0xFF6750A4, 0xFFEADDFF, 0xFFEADDFF, 0xFFD0BCFF, 0xFF000000,
            0xFF625B71, 0xFFE8DEF8, 0xFFE8DEF8, 0xFFCCC2DC, 0xFFFEF7FF, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA,
            0xFFFFFFFF, 0xFFDED8E1, 0xFF6750A4, 0xFFE7E0EC, 0xFF7D5260, 0xFFFFD8E4, 0xFFFFD8E4, 0xFFEFB8C8,
        };
        long[] roles = new long[argb.length];
        for (int i = 0; i < argb.length; i++) {
            roles[i] = Color.fromArgb(argb[i]);
        }
        return new a_2(roles);
    }
}
