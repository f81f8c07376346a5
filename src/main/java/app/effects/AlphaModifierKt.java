package app.effects;

import androidx.compose.ui.Modifier;
import app.privacy.PrivacyMode;
import standin.compose.Local;
import standin.compose.ModifierNames;

/** Privacy mode (app.privacy.PrivacyMode) under the name SpendingScreen reads it by. */
public final class AlphaModifierKt {
    /**
     * Same object as PrivacyMode.LOCAL, so providing either name reaches readers of both.
     */
    public static final Local<Object> LocalBusy = PrivacyMode.LOCAL;

    private AlphaModifierKt() {
    }

    /**
     * Only forwards to PrivacyMode.mask.
     */
    public static ModifierNames busyAlpha(Modifier modifier, boolean hidden) {
        return PrivacyMode.mask(modifier, hidden);
    }
}
