package privacy;

import androidx.compose.ui.Modifier;
import app.privacy.PrivacyMode;
import standin.compose.Local;
import standin.compose.ModifierNames;

/** Privacy mode (app.privacy.PrivacyMode) under the name SpentsComposables reads it by. */
public final class AmountMasking {
    /**
     * Same object as PrivacyMode.LOCAL.
     */
    public static final Local<Object> LOCAL_MASKED = PrivacyMode.LOCAL;

    private AmountMasking() {
    }

    /**
     * Hands straight to PrivacyMode.mask, so masking looks the same under every alias.
     */
    public static ModifierNames mask(Modifier modifier, boolean hidden) {
        return PrivacyMode.mask(modifier, hidden);
    }
}
