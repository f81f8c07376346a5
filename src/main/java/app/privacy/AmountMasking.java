package app.privacy;

import androidx.compose.ui.Modifier;
import app.privacy.PrivacyMode;
import standin.compose.Local;
import standin.compose.ModifierNames;

/** Privacy mode (app.privacy.PrivacyMode) under the name SubscriptionListContent reads it by. */
public final class AmountMasking {
    /**
     * The same Local instance as PrivacyMode.LOCAL, so a value provided under either name is read
     * under both.
     */
    public static final Local<Object> LocalHideAmounts = PrivacyMode.LOCAL;

    private AmountMasking() {
    }

    public static ModifierNames mask(Modifier modifier, boolean hidden) {
        return PrivacyMode.mask(modifier, hidden);
    }
}
