package privacy;

import androidx.compose.ui.Modifier;
import app.privacy.PrivacyMode;
import standin.compose.Local;
import standin.compose.ModifierNames;

/** Privacy mode (app.privacy.PrivacyMode) under the name BudgetSnapshotKt reads it by. */
public final class AmountPrivacy {
    /**
     * Same object as PrivacyMode.LOCAL.
     */
    public static final Local<Object> LOCAL_HIDDEN = PrivacyMode.LOCAL;

    private AmountPrivacy() {
    }

    /**
     * Delegates to PrivacyMode.mask unchanged, keeping masking identical across aliases.
     */
    public static ModifierNames mask(Modifier modifier, boolean hidden) {
        return PrivacyMode.mask(modifier, hidden);
    }
}
