package locals;

import app.privacy.PrivacyMode;
import standin.compose.Local;

/** Privacy mode (app.privacy.PrivacyMode) under the name TaskFilesKt reads it by. */
public final class AlphaModifierKt {
    /**
     * Same object as PrivacyMode.LOCAL, so both names read one value.
     */
    public static final Local<Object> LOCAL_FLOW = PrivacyMode.LOCAL;

    private AlphaModifierKt() {
    }
}
